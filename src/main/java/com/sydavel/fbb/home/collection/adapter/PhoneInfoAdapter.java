/*
 * Shows contacts in sections. Header entries show their header text in the category slot, and item
 * entries show a PhoneInfoBean's name on the left and phone number on the right. A bean marked
 * empty shows the placeholder "暂无信息" ("no information yet") with no right text and no divider.
 */
package com.sydavel.fbb.home.collection.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.PhoneInfoBean;
import com.sydavel.fbb.bean.cuishou.PhoneInfoSection;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class PhoneInfoAdapter extends BaseSectionQuickAdapter<PhoneInfoSection, BaseViewHolder> {
    public PhoneInfoAdapter(List<PhoneInfoSection> data) {
        super(R.layout.item_phone_info, R.layout.item_phone_info_head, data);

    }

    @Override
    protected void convertHead(BaseViewHolder helper, PhoneInfoSection item) {
        helper.setText(R.id.tv_category, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneInfoSection item) {
        LRTextView itemView = (LRTextView) helper.itemView;
        PhoneInfoBean phoneBean = item.t;
        // The early return leaves empty beans' name and phone unread, and clears the right text a
        // recycled row may still hold.
        if (phoneBean.isEmpty()) {
            itemView.setLeftText("暂无信息");
            itemView.setRightText("");
            itemView.showLine(false);
            return;
        }
        // The bean's own isLast flag decides the divider, so each section can end without a line.
        itemView.showLine(!phoneBean.isLast());
        itemView.setLeftText(phoneBean.getName());
        itemView.setRightText(phoneBean.getPhone());

    }
}
