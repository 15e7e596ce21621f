/*
 * Adapter showing one image per row from a list of URL strings. Each URL is loaded into the
 * item_request_attachment ImageView through GlideUtils.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.utils.GlideUtils;

import java.util.List;

/**
 * @desc 影像图片Activity Adapter
 */

public class RequestAttachImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        convertItem(helper, item);
    }

    public RequestAttachImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_request_attachment, data);
    }

    protected void convertItem(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv);
        // Each bind reloads into the recycled ImageView, so a reused row takes the new URL's
        // image, with defult_image handed to the loader alongside it.
        GlideUtils.loadImageWithSession(mContext, item, imageView, R.drawable.defult_image);
    }
}
