/*
 * Pairs a view that reports errors as a code and message and opens a titled dialog of
 * BottomChooseBean choices with a presenter whose loadMenu takes an id.
 */
package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;

import java.util.List;

public interface ContractRecordInforContract {

    interface View {
        void showError(int code, String msg);

        void showChooseDialog(String title, List<BottomChooseBean> items);
    }

    interface Presenter extends BasePresenter<View> {
        void loadMenu(String id);
    }
}
