/*
 * Declares a one-request car evaluation screen: evaluateCar takes the trading province and city
 * (each as id plus name), operation mode, mileage and car model as strings, and the view receives
 * one CarEvaluateBean.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.CarEvaluateBean;

public interface CarEvaluateContract {
    interface View extends BaseView {
        void showCarEvaluate(CarEvaluateBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void evaluateCar(String tradingProvinceAddressId, String tradingProvinceAddress, String tradingCityAddressId,
                         String tradingCityAddress, String operationModeId, String travelMileage, String carModelId);
    }
}
