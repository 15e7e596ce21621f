/*
 * Binds each AttachmentBean to an item_saved_attachment row. BaseQuickAdapter calls convert for
 * every item it shows, and convert hands the work to convertAttachment, which a subclass can
 * override while keeping the same row layout.
 */
package com.sydavel.fbb.record.attachment.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.db.record.AttachmentBean;

import java.util.List;
import java.util.Locale;

public class AttachmentAdapter extends BaseQuickAdapter<AttachmentBean, BaseViewHolder> {
    public AttachmentAdapter(@Nullable List data) {
        super(R.layout.item_saved_attachment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentBean item) {
        convertAttachment(helper, item);
    }

    /**
     * 绑定件数据
     */
    protected void convertAttachment(BaseViewHolder helper, AttachmentBean bean) {
        // setVisible hides iv_must as INVISIBLE, so it keeps its space. setGone removes iv_sign
        // entirely when isShowSignIcon is false.
        helper.setText(R.id.tv_attach_name, bean.getEnclosureTypeName())
                .setVisible(R.id.iv_must, bean.isRequire())
                .setGone(R.id.iv_sign, bean.isShowSignIcon());
        // A null file list is shown as "0张照片" instead of failing on size(), and a list of three
        // files gives "3张照片".
        if (bean.getFileList() != null) {
            helper.setText(R.id.tv_pic_num, String.format(Locale.getDefault(), "%d张照片", bean.getFileList().size()));
        } else {
            helper.setText(R.id.tv_pic_num, String.format(Locale.getDefault(), "%d张照片", 0));
        }
    }
}
