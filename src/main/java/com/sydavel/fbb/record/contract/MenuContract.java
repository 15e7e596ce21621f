/*
 * Pairs a view with a presenter that loads a choice menu by type. showMenu gets the type back so
 * one view can handle several menus.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;

import java.util.List;

public interface MenuContract {
    interface Presenter extends BasePresenter<MenuContract.View> {
        void loadMenu(String menuType);
    }

    interface View {
        void showMenu(String menuType, List<BottomChooseBean> data);
        void showError(int code, String msg);
    }
}
