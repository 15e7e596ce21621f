/*
 * Binds each MsgBean with its news title, creation time and content as text; convert forwards to
 * convertMsg, and the protected constructor lets only subclasses or same-package code create it.
 */
package com.sydavel.fbb.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.MsgBean;

public class HomeMsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        convertMsg(helper, item);
    }

    protected HomeMsgAdapter() {
        super(0);
    }

    protected void convertMsg(BaseViewHolder helper, MsgBean msg) {
        helper.setText(R.id.tv_title, msg.newsTitle)
        .setText(R.id.tv_time, msg.newsCreateTime)
        .setText(R.id.tv_content, msg.newsContent);
    }
}
