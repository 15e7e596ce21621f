/*
 * Lists HomeFunc entries as item_small_tool rows, each showing only the entry's content text in
 * tv_title.
 */
package com.sydavel.fbb.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.profile.HomeFunc;

import java.util.List;

/**
 * 小工具
 */

public class SmallToolAdapter extends BaseQuickAdapter<HomeFunc, BaseViewHolder> {

    public SmallToolAdapter(@Nullable List<HomeFunc> data) {
        super(R.layout.item_small_tool, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFunc item) {
        bindToolItem(helper, item);
    }

    protected void bindToolItem(BaseViewHolder helper, HomeFunc item) {
        // Only content is bound; no other HomeFunc field reaches the row.
        helper.setText(R.id.tv_title, item.content);
    }
}
