/*
 * A category row that holds only a name. Its item type is its own layout id, which differs from
 * the attachment and info rows, so a multi-type adapter can pick the category layout.
 */
package com.sydavel.fbb.bean.cuishou;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.R;

import java.io.Serializable;

public class InsuranceCateBean implements MultiItemEntity,Serializable {
    private static final long serialVersionUID = 1539026700068155665L;
    private String name;

    public String getName() {
        return name;
    }

    public InsuranceCateBean setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public int getItemType() {
        // layout resource id used as the item type
        return R.layout.item_item_insurance_detail_category;
    }
}
