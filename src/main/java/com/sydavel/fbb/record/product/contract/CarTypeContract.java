/*
 * Declares a paged car-type list under a car system, with a short request overload and one adding
 * leasing type, VIN and order id; selectCarType hands the chosen entry to the presenter.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarType;

public interface CarTypeContract {
    interface View extends BaseListView<CarType>{
        void hideLoading();

        void showLoading();
    }

    interface Presenter extends BasePresenter<View> {
        void requestCarTypes(String carSystemId, int pageNo, int pageSize);

        void requestCarTypes(String carSystemId, String leasingType, int pageNo, int pageSize, String vin, String orderId);

        void selectCarType(CarType carType);
    }
}
