/*
 * Contract between the GPS order list view and its presenter. The view gets paged GpsListBean data
 * through BaseListView plus a message, and the presenter loads one page filtered by condition and
 * install state.
 */
package com.sydavel.fbb.home.gps.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.gps.GpsListBean;

import retrofit2.http.Field;

public interface GpsListContract {
    interface View extends BaseListView<GpsListBean> {
        /**
         * GpsListPresenter calls this with the result's count after each page is shown.
         */
        void showMessage(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loadGpsList(@Field("condition") String condition,
                         @Field("installstate") String installstate,
                         @Field("pageNo") int pageNo,
                         @Field("pageSize") int pageSize);
    }
}
