/*
 * Adapter listing attachment groups. Each row is an LRTextView labelled with the group's type name
 * and its file count in full-width parentheses.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

/**
 * @desc 客户资料Adapter
 */

public class CustomerAttachAdapter extends BaseQuickAdapter<AttachmentBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, AttachmentBean item) {
        convertItem(helper, item);
    }

    public CustomerAttachAdapter(@Nullable List<AttachmentBean> data) {
        super(R.layout.item_customer_attach, data);
    }

    protected void convertItem(BaseViewHolder helper, AttachmentBean item) {
        LRTextView lrTextView = helper.getView(R.id.id_item_list_info_text);
        // getFileList must not be null, since its size becomes the count in the label.
        lrTextView.setLeftText(item.getEnclosureTypeName() + "（" + item.getFileList().size() + "）");
        // Only the last row hides its divider: with four items, positions 0 to 2 show a line and
        // position 3 does not.
        lrTextView.showLine(helper.getLayoutPosition() != getData().size() - 1);
    }
}
