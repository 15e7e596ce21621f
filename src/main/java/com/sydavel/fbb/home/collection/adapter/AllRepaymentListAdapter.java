/*
 * Fills each item_all_repayment_list row from an AllRepaymentListBean: status name, update time,
 * the confirmed repayment amount after a yuan sign and space, and the customer name.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.AllRepaymentListBean;

import java.util.List;

public class AllRepaymentListAdapter extends BaseQuickAdapter<AllRepaymentListBean, BaseViewHolder> {
    public AllRepaymentListAdapter(@Nullable List<AllRepaymentListBean> data) {
        super(R.layout.item_all_repayment_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllRepaymentListBean item) {
        // The name and application number are joined with full-width parentheses, so name X and
        // number 123 become "X（123）". A null getter shows as the text "null".
        helper.setText(R.id.tv_status, item.getStatusName())
                .setText(R.id.tv_time, item.getUpdateTime())
                .setText(R.id.tv_repay_amount, "¥ " + item.getConfirmRepayAmount())
                .setText(R.id.tv_customer_name, item.getCustomerName() + "（" + item.getApplyNo() + "）");
    }
}
