/*
 * Pairs the marriage view with a presenter that loads choice menus by type, reporting either the
 * menu with its type or an error.
 */
package com.sydavel.fbb.record.basicinfor.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;

import java.util.List;

public interface MarriageContract {
    interface View {

        void showMenu(String type, List<BottomChooseBean> data);
        void showError(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loadMenu(String menuType);
    }
}
