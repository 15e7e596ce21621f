/*
 * Ties a CarframeBean list view to a presenter bound to it, whose only call is search by a car
 * series id.
 */
package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.CarframeBean;

public interface CarframeNumContract {
    interface View extends BaseListView<CarframeBean> {
    }

    interface Presenter extends BasePresenter<CarframeNumContract.View> {
        void search(String carSeriesId);
    }
}
