package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.agreement.RepayBankBean;
import com.sydavel.fbb.bean.agreement.SellerInfoBean;

import java.util.List;

public interface CustomerRepayInforContract {
    interface View {

        void showError(int code, String msg);

        void showSellerInfo(SellerInfoBean bean);

        void showChooseDialog(String title, List<BottomChooseBean> items);

        void showBanks(List<RepayBankBean> bean);

        /**
         * Load and submit failures each have their own callback, besides showError.
         */
        void showLoadError(int code, String msg);

        void showSubmitError(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loadCustomer(String id);

        /**
         * Bank, branch and account are passed as strings in this order.
         */
        void submitRepay(String bank, String branch, String account);

        void loadBanks(String id);
    }
}
