package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.ReceiveListBean;

import java.util.List;

/**
 * Fills each item_receive_list row with a ReceiveListBean's status name, creation time and
 * confirmed repayment amount. Unlike AllRepaymentListAdapter, the amount is shown as given, with
 * no currency sign.
 */
public class ReceiveListAdapter extends BaseQuickAdapter<ReceiveListBean, BaseViewHolder> {

    public ReceiveListAdapter(@Nullable List<ReceiveListBean> data) {
        super(R.layout.item_receive_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveListBean item) {
        helper.setText(R.id.tv_status,item.getStatusName())
                .setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_repay_amount,item.getConfirmRepayAmount());
    }
}
