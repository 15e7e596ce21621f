/*
 * Shows overdue customers as one LRTextView per row, the application code on the left and the
 * customer name on the right; convert forwards to convertCustomer.
 */
package com.sydavel.fbb.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.OverdueCustomer;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class OverdueCustomerAdapter extends BaseQuickAdapter<OverdueCustomer, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, OverdueCustomer item) {
        convertCustomer(helper, item);
    }

    public OverdueCustomerAdapter(List<OverdueCustomer> data) {
        super(R.layout.item_overdue_customer, data);
    }

    protected void convertCustomer(BaseViewHolder helper, OverdueCustomer customer) {
        // This one view holds both the code and the name; its id, lrtv_item, also names the row
        // view in the overdue detail layout.
        LRTextView lrtvOrderNo = helper.itemView.findViewById(R.id.lrtv_item);
        lrtvOrderNo.setLeftText(customer.appCode);
        lrtvOrderNo.setRightText(customer.customerName);
    }
}
