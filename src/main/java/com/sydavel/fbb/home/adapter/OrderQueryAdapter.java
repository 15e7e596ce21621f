/*
 * Binds each QueryOrder to an item_query_order row showing customer name, application number and
 * status name; convert only forwards to convertOrder, which a subclass can override to change how
 * a row is filled.
 */
package com.sydavel.fbb.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.QueryOrder;

import java.util.List;

public class OrderQueryAdapter extends BaseQuickAdapter<QueryOrder, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, QueryOrder item) {
        convertOrder(helper, item);
    }

    public OrderQueryAdapter(List<QueryOrder> data) {
        super(R.layout.item_query_order,data);
    }

    protected void convertOrder(BaseViewHolder helper, QueryOrder order) {
        helper.setText(R.id.tv_customer_name, order.customerName)
                .setText(R.id.tv_order_no, order.applicationNumber)
                .setText(R.id.tv_order_status, order.statusName);
    }
}
