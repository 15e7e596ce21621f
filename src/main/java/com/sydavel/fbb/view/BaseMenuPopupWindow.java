package com.sydavel.fbb.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.R;

/**
 * A drop-down menu under a search bar. Its content view holds a RecyclerView for the choices.
 * While it shows, the menu title's arrow is highlighted and a shade view under the bar is made
 * visible; both are reset when the popup closes. A touch outside closes it.
 */
public class BaseMenuPopupWindow<T> extends PopupWindow {
    private MenuView menuView;
    private View shadeView;

    public BaseMenuPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setOnDismissListener(this::onMenuDismiss);
    }

    /**
     * Puts the adapter on the first RecyclerView found in the content view.
     */
    public void setAdapter(BaseQuickAdapter<T, ?> adapter) {
        RecyclerView recyclerView = findRecyclerView(getContentView());
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(adapter);
    }

    public void showAsDropDown(MenuView menuView, View anchor, View shadeView) {
        this.menuView = menuView;
        this.shadeView = shadeView;
        menuView.setImageResource(R.drawable.icon_arrow_selected);
        shadeView.setVisibility(View.VISIBLE);
        showAsDropDown(anchor);
    }

    private void onMenuDismiss() {
        if (menuView != null) {
            menuView.setImageResource(R.drawable.icon_arrow_normal);
        }
        if (shadeView != null) {
            shadeView.setVisibility(View.GONE);
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
