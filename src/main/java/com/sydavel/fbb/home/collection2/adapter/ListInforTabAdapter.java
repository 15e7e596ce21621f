/*
 * Adapter for the detail screen's tab menu. It draws each menu item as an LRTextView row from the
 * item_list_info_menu layout, labelled with the item's menu name.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.collection2.ListInforTabBean;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

/**
 * @desc 详情Tab菜单Adapter
 */

public class ListInforTabAdapter extends BaseQuickAdapter<ListInforTabBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ListInforTabBean item) {
        convertItem(helper, item);
    }

    public ListInforTabAdapter(@Nullable List<ListInforTabBean> data) {
        super(R.layout.item_list_info_menu, data);
    }

    protected void convertItem(BaseViewHolder helper, ListInforTabBean item) {
        LRTextView lrTextView = helper.getView(R.id.id_item_list_info_text);
        lrTextView.setLeftText(item.getMenuName());
        // Compares the row's layout position with the last data index, so every row but the final
        // one shows a divider line.
        lrTextView.showLine(helper.getLayoutPosition() != getData().size() - 1);
    }
}
