/*
 * Represents one named group of attachments as a list row. getItemType returns a fixed layout id,
 * so every instance renders with the same row layout in a multi-type adapter.
 */
package com.sydavel.fbb.bean.cuishou;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.R;

import java.io.Serializable;
import java.util.List;

public class InsuranceAttachmentItemBean implements MultiItemEntity,Serializable {
    private static final long serialVersionUID = -3376112643347744818L;
    private String name;
    /**
     * A plain flag that stays false unless setFirst(true) is called, and nothing in this class
     * sets it.
     */
    private boolean isFirst;
    /**
     * Must hold a Serializable List implementation, or serializing this item fails.
     */
    private List<InsuranceAttachmentBean> content;

    public String getName() {
        return name;
    }

    public InsuranceAttachmentItemBean setName(String name) {
        this.name = name;
        return this;
    }

    public List<InsuranceAttachmentBean> getContent() {
        return content;
    }

    public InsuranceAttachmentItemBean setContent(List<InsuranceAttachmentBean> content) {
        this.content = content;
        return this;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public InsuranceAttachmentItemBean setFirst(boolean first) {
        isFirst = first;
        return this;
    }

    @Override
    public int getItemType() {
        // layout resource id used as the item type
        return R.layout.item_item_insurance_detail_attachment;
    }
}
