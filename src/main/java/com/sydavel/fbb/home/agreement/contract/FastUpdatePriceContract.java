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
         * The price is an int, so callers must convert any decimal or text input before calling.
         */
        void updatePrice(String id, int price);
    }
}
