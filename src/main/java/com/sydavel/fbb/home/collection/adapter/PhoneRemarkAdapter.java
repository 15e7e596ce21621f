/*
 * Shows call remarks as a timeline, with phone, remark text and customer name for each entry.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.PhoneRemarkBean;

import java.util.List;

public class PhoneRemarkAdapter extends BaseQuickAdapter<PhoneRemarkBean, BaseViewHolder> {
    public PhoneRemarkAdapter(@Nullable List<PhoneRemarkBean> data) {
        super(R.layout.item_phone_remark, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneRemarkBean item) {
        // getTime must hold a date and a time split by a space. The first part goes to tv_date,
        // the second to tv_time; with no space, times[1] throws ArrayIndexOutOfBoundsException.
        String[] times = item.getTime().split(" ");
        // The top connector view is hidden only on the first row, so the timeline starts there.
        helper.setVisible(R.id.view_top, helper.getLayoutPosition() != 0)
                .setText(R.id.tv_date, times[0])
                .setText(R.id.tv_time, times[1])
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_remark, item.getContent())
                .setText(R.id.tv_customer_name, item.getName());


    }
}
