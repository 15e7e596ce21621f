/*
 * Lists overdue customer details as label and value pairs, each item's name on the left and
 * content on the right of one LRTextView; convert forwards to convertDetail.
 */
package com.sydavel.fbb.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.OverdueCustomerDetail;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class OverdueDetailAdapter extends BaseQuickAdapter<OverdueCustomerDetail, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, OverdueCustomerDetail item) {
        convertDetail(helper, item);
    }

    public OverdueDetailAdapter(@Nullable List<OverdueCustomerDetail> data) {
        super(R.layout.item_overdue_customer_detail, data);
    }

    protected void convertDetail(BaseViewHolder helper, OverdueCustomerDetail detail) {
        // The row layout must contain an LRTextView with id lrtv_item, since the found view is
        // assigned to that type with no check.
        LRTextView lrtvItem = helper.itemView.findViewById(R.id.lrtv_item);
        lrtvItem.setLeftText(detail.name);
        lrtvItem.setRightText(detail.content);
    }
}
