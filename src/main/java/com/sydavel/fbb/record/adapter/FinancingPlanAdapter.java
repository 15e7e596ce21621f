/*
 * Shows financing plan entries as label/value rows. bindPlan finds the LRTextView in each
 * item_financing_plan row, then sets the plan's name on the left, its value on the right and the
 * visibility of its line.
 */
package com.sydavel.fbb.record.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.FinancingPlan;
import com.sydavel.fbb.view.LRTextView;

/**
 * 融资方案适配器
 */
public class FinancingPlanAdapter extends BaseQuickAdapter<FinancingPlan, BaseViewHolder> {

    public FinancingPlanAdapter() {
        super(R.layout.item_financing_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancingPlan item) {
        bindPlan(helper, item);
    }

    protected void bindPlan(BaseViewHolder helper, FinancingPlan plan) {
        LRTextView lrTextView = (LRTextView) helper.itemView.findViewById(R.id.ltv_plan);
        lrTextView.setLeftText(plan.name);
        lrTextView.setRightText(plan.value);
        // The last row gets INVISIBLE, which keeps its space; of 4 plans only position 3 shows no
        // line.
        lrTextView.setLineVisible(helper.getAdapterPosition() == mData.size() - 1
                ? View.INVISIBLE : View.VISIBLE);
    }
}
