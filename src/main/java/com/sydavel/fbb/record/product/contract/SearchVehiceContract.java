package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarType;

public interface SearchVehiceContract {
    interface View extends BaseListView<CarType>{
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes pageNum before pageSize, matching CarTypeContract.search but not loadCarTypes.
         */
        void search(String carSystemId, String key, int pageNum, int pageSize, String brandId, String carCode,
                    String provinceName);
    }
}
