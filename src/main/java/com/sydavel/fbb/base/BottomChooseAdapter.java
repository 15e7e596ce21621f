/*
 * Shows a list of BottomChooseBean rows in the item_bottom_choose layout, each row showing the
 * bean's drop-down box name as its only text.
 */
package com.sydavel.fbb.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.BottomChooseBean;

import java.util.List;

public class BottomChooseAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive as raw Objects, so any list element that is not a BottomChooseBean makes
        // this cast throw.
        convertBean(helper, (BottomChooseBean) item);
    }

    public BottomChooseAdapter(@Nullable List data) {
        super(R.layout.item_bottom_choose, data);
    }

    protected void convertBean(BaseViewHolder helper, BottomChooseBean item) {
        helper.setText(R.id.tv_drop_down_box_name, item.getDropDownBoxName());
    }
}
