/*
 * Base list adapter that holds a search keyword for subclasses to read while binding rows.
 * Changing it through setKeyword rebinds every row via notifyDataSetChanged.
 */
package com.sydavel.fbb.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseFormAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected String keyword = "";

    public BaseFormAdapter(int layoutResId, List<T> data, String keyword) {
        super(layoutResId, data);
        this.keyword = keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }
}
