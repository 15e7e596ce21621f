package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.agreement.CarPriceSubmit;

public interface FastUpdatePriceContract {
    interface View extends BaseView {

        void showUpdateResult(CarPriceSubmit model);
    }

    interface Presenter extends BasePresenter<FastUpdatePriceContract.View> {
        /**
         * confirmFlag is 0 on the first submit and 1 when it is sent again after the confirmation.
         */
        void updatePrice(String orderJson, int confirmFlag);
    }
}
