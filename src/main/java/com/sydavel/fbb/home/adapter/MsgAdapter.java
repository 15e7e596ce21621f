/*
 * Lists message categories, each showing its name, an icon loaded through GlideUtils and an
 * unread-count badge.
 */
package com.sydavel.fbb.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.MsgCategory;
import com.sydavel.fbb.utils.GlideUtils;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgCategory, BaseViewHolder> {
    /**
     * Held for GlideUtils image loading in convertCategory.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, MsgCategory item) {
        convertCategory(helper, item);
    }

    public MsgAdapter(Context context, @Nullable List<MsgCategory> data) {
        super(R.layout.item_msg_category, data);
        this.context = context;
    }

    protected void convertCategory(BaseViewHolder helper, MsgCategory category) {
        helper.setText(R.id.tv_msg_title, category.msgCategoryName);
        ImageView ivFunc = helper.itemView.findViewById(R.id.iv_func_icon);
        TextView tvUnreadCount = helper.itemView.findViewById(R.id.tv_sign_count);
        String count = category.msgCount;
        // Only the exact string "0" hides the badge; any other value, such as "12", is shown as
        // given. Visibility is set both ways because rows are recycled and may keep the previous
        // category's state.
        if ("0".equals(count)) {
            tvUnreadCount.setVisibility(View.GONE);
        } else {
            tvUnreadCount.setVisibility(View.VISIBLE);
            tvUnreadCount.setText(count);
        }
        // R.mipmap.ic_default_icon is passed alongside the category's icon as the default image
        // argument.
        GlideUtils.loadImage(context, category.icon, ivFunc, R.mipmap.ic_default_icon);
    }
}
