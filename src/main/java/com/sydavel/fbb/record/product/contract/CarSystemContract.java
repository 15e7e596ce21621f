package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarSystem;

public interface CarSystemContract {
    interface View extends BaseListView<CarSystem> {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Both methods here take pageSize before pageNum; search also needs the brand id and car
         * code.
         */
        void loadSystems(String carCode, int pageSize, int pageNum);

        void search(String carSystemId, String carName, int pageSize, int pageNum, String brandId, String carCode);
    }
}
