/*
 * Declares a paged car-system list loaded by brand; the longer overload adds leasing type, VIN and
 * order id filters, and results go to the list view.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarSystem;

public interface CarSystemContract {
    interface View extends BaseListView<CarSystem> {

    }

    interface Presenter extends BasePresenter<View> {
        void requestCarSystems(String brandId, int pageNo, int pageSize);

        void requestCarSystems(String brandId, String leasingType, int pageNo, int pageSize, String vin, String orderId);
    }
}
