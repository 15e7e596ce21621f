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
        void loadCarTypes(String carSystemId, int pageSize, int pageNum);

        /**
         * Note the order: search takes pageNum before pageSize, the reverse of loadCarTypes.
         */
        void search(String carSystemId, String key, int pageNum, int pageSize, String carCode, String provinceName);

        void selectCarType(CarType carType);
    }
}
