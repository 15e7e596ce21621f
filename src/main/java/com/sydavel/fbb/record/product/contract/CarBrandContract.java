package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.CarCategory;

import java.util.List;

/**
 * Brand list screen: requestCarBrands loads the order-entry brands, requestCalcCarBrands the
 * calculator brands.
 */
public interface CarBrandContract {
    interface View extends BaseView {
        void showBrands(List<CarCategory> carCategories);
    }

    interface Presenter extends BasePresenter<View> {
        void requestCarBrands(String leasingType, String vin, String orderId);

        void requestCalcCarBrands();
    }
}
