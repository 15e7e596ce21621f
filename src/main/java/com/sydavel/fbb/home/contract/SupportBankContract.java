/*
 * Pairs the supported bank screen: the presenter loads banks with no arguments, and the view shows
 * the list as pre-check bank beans or an error by code.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.PreCheckBankBean;

import java.util.List;

/**
 * 支持的银行列表契约类
 */

public interface SupportBankContract {
    interface View {

        /**
         * 显示银行列表
         */
        void showSupportBanks(List<PreCheckBankBean> banks);

        /**
         * 显示错误信息
         */
        void showErrorMessage(int code, String message);
    }


    interface Presenter extends BasePresenter<View> {

        void loadSupportBanks();
    }
}
