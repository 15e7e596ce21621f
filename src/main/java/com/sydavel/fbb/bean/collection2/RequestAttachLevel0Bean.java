package com.sydavel.fbb.bean.collection2;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Expandable group row (item type 0) of the requested-attachment list; its sub items are the
 * level-1 rows.
 */
public class RequestAttachLevel0Bean extends AbstractExpandableItem<RequestAttachLevel1Bean> implements MultiItemEntity {
    private String name;
    private String count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
