/*
 * Adapter showing name-value pairs as LRTextView rows. Values recognised as a mobile or landline
 * number are tinted blue and open the dialer when tapped, while other values stay grey and
 * unclickable.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.common_lib.util.RegexUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.collection2.ListInforBean;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class ListInforAdapter extends BaseQuickAdapter<ListInforBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ListInforBean item) {
        convertItem(helper, item);
    }

    public ListInforAdapter(@Nullable List<ListInforBean> data) {
        super(R.layout.item_list_info, data);
    }

    protected void convertItem(BaseViewHolder helper, ListInforBean item) {
        String value = item.getValue();
        LRTextView lrTextView = helper.getView(R.id.id_item_list_info_text);
        lrTextView.setLeftText(item.getName());
        lrTextView.setRightText(value);
        // Hides the divider on the last row only.
        lrTextView.showLine(helper.getLayoutPosition() != getData().size() - 1);
        if (RegexUtils.isMobile(value) || RegexUtils.isPhone(value)) {
            //可点击高亮
            lrTextView.setRightTextColor(ContextCompat.getColor(mContext, R.color.blue2));
            lrTextView.setOnClickListener(v -> dial(value, v));
        } else {
            // Both branches reset colour and listener because rows are recycled. Without the else,
            // a reused row could keep a previous phone number's highlight and click action.
            lrTextView.setRightTextColor(ContextCompat.getColor(mContext, R.color.grey));
            lrTextView.setOnClickListener(null);
        }
    }

    private void dial(String phone, View view) {
        // ACTION_DIAL only fills the dialer with the number, and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }
}
