package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarFrameNumberBean;

public interface CarFrameNumberSearchContract {
    interface View extends BaseListView<CarFrameNumberBean> {
        String getCarFrameNumber();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the page number before the page size; the frame number comes from the View, not a parameter.
         */
        void searchCarFrameNumber(int pageNo, int pageSize);
    }
}
