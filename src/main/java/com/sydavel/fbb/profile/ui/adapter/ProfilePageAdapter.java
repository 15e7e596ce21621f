/*
 * Shows each profile menu entry as a row whose title is the item's name. convert delegates to
 * bindItem, and clicks are handled by the hosting fragment.
 */
package com.sydavel.fbb.profile.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.ItemBean;

import java.util.List;

/**
 * @desc : 个人主页列表适配器
 */
public class ProfilePageAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public ProfilePageAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_profile, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ItemBean itemBean) {
        helper.setText(R.id.tv_title, itemBean.getName());
    }
}
