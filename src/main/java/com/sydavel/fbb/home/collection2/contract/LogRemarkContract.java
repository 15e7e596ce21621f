package com.sydavel.fbb.home.collection2.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.LogRemarkBean;

public interface LogRemarkContract {
    interface View extends BaseListView<LogRemarkBean> {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Remarks are fetched per appCode; the view receives the bare list.
         */
        void loadLogRemarks(String appCode);
    }
}
