package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarFrameNumberBean;

public interface CarFrameNumberSearchContract {
    interface View extends BaseListView<CarFrameNumberBean> {
        String getFrameNumber();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes pageSize before pageNum; the frame number comes from the View, not a parameter.
         */
        void search(int pageSize, int pageNum);
    }
}
