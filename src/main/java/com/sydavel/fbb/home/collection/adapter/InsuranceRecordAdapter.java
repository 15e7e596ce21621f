package com.sydavel.fbb.home.collection.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.InsuranceRecordBean;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

/**
 * Each row's root view is itself an LRTextView. Its left text is set to the record's loss time,
 * and the divider line is hidden on the last row.
 */
public class InsuranceRecordAdapter extends BaseQuickAdapter<InsuranceRecordBean, BaseViewHolder> {
    public InsuranceRecordAdapter(List<InsuranceRecordBean> data) {
        super(R.layout.item_insurance_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceRecordBean item) {
        LRTextView ltv = (LRTextView) helper.itemView;
        ltv.setLeftText(item.getLossTime());
        ltv.showLine(helper.getLayoutPosition() != getData().size() - 1);
    }
}
