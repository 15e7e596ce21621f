/*
 * One info row of an insurance detail, with a name, loss time and content text plus an isLast
 * flag. Its item type is a fixed value taken from its layout id.
 */
package com.sydavel.fbb.bean.cuishou;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.R;

import java.io.Serializable;

public class InsuranceInfoItemBean implements MultiItemEntity,Serializable {
    private static final long serialVersionUID = 173761733375234744L;
    private String name;
    private String lossTime;
    private String content;
    /**
     * False by default and changed only by setLast. Whoever builds the list must mark the last row
     * explicitly.
     */
    private boolean isLast;

    public String getName() {
        return name;
    }

    public InsuranceInfoItemBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getLossTime() {
        return lossTime;
    }

    public InsuranceInfoItemBean setLossTime(String lossTime) {
        this.lossTime = lossTime;
        return this;
    }

    public String getContent() {
        return content;
    }

    /**
     * content is free text. The setters return this, so a row can be built in one chain.
     */
    public InsuranceInfoItemBean setContent(String content) {
        this.content = content;
        return this;
    }

    public boolean isLast() {
        return isLast;
    }

    public InsuranceInfoItemBean setLast(boolean last) {
        isLast = last;
        return this;
    }

    @Override
    public int getItemType() {
        // layout resource id used as the item type
        return R.layout.item_customer_infor;
    }
}
