/*
 * Binds message detail rows: time, title and content always, a subtitle only when present, and a
 * jump area only when the item has a URL. Tapping a row with a URL routes through ARouter to that
 * URI, passing the business id and order status as extras.
 */
package com.sydavel.fbb.home.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.MsgDetail;

import java.util.List;

public class MsgDetailAdapter extends BaseQuickAdapter<MsgDetail, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MsgDetail item) {
        convertDetail(helper, item);
    }

    public MsgDetailAdapter(@Nullable List<MsgDetail> data) {
        super(R.layout.item_msg_detail, data);
    }

    protected void convertDetail(BaseViewHolder helper, MsgDetail item) {
        helper.setText(R.id.tv_msg_time, item.createTime)
                .setText(R.id.tv_msg_title, item.msgTitle)
                .setText(R.id.tv_msg_content, item.msgContent);
        TextView tvSubTitle = helper.itemView.findViewById(R.id.tv_subtitle);
        LinearLayout llJump = helper.itemView.findViewById(R.id.ll_jump);
        String subtitle = item.msgSubTitle;
        // Visibility is set in both branches because recycled rows may still hold the last item's
        // state.
        if (TextUtils.isEmpty(subtitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subtitle);
        }
        // The jump hint uses the same empty-url test as openDetailUrl, so it shows exactly when a
        // tap will navigate.
        if (TextUtils.isEmpty(item.url)) {
            llJump.setVisibility(View.GONE);
        } else {
            llJump.setVisibility(View.VISIBLE);
        }
        // Every row gets the listener, but tapping a row without a URL does nothing.
        helper.itemView.setOnClickListener(v -> openDetailUrl(item, v));
    }

    private static void openDetailUrl(MsgDetail detail, View v) {
        if (!TextUtils.isEmpty(detail.url)) {
            // The route is parsed from the URL string itself, and the order status travels under
            // the key statusName.
            ARouter.getInstance()
                    .build(Uri.parse(detail.url))
                    .withString("businessId", detail.businessId)
                    .withString("statusName", detail.orderStatus)
                    .navigation();
        }
    }
}
