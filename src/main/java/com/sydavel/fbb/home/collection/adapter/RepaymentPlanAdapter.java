package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.RepaymentBean;

import java.util.List;

/**
 * Supplies RepaymentPlanActivity's rows. Each item_repayment row shows a RepaymentListBean's date,
 * status and amount as the bean's strings, with no formatting. The activity's two header views sit
 * above these rows.
 */
public class RepaymentPlanAdapter extends BaseQuickAdapter<RepaymentBean.RepaymentListBean, BaseViewHolder> {
    public RepaymentPlanAdapter(@Nullable List<RepaymentBean.RepaymentListBean> data) {
        super(R.layout.item_repayment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentBean.RepaymentListBean item) {
        helper.setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_amount, item.getAmount());
    }
}
