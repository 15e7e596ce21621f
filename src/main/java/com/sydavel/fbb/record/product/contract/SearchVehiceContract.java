/*
 * Declares a paged car-type keyword search within a car system, further filtered by leasing type,
 * VIN and order id, with results shown through the list view.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarType;

public interface SearchVehiceContract {
    interface View extends BaseListView<CarType>{
    }

    interface Presenter extends BasePresenter<View> {
        void searchCarTypes(String carSystemId, String leasingType, int pageNo, int pageSize, String vin, String key,
                            String orderId);
    }
}
