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
         * Seller-info and menu failures each have their own callback, besides showError.
         */
        void showLoadError(int code, String msg);

        void showMenuError(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loadRepayBanks(String id);

        /**
         * Pay mode code, seller name and seller id are passed as strings in this order.
         */
        void loadSellerInfo(String payModeCode, String sellerName, String sellerId);

        void loadMenu(String id);
    }
}
