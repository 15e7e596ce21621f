/*
 * Pairs a list view of DelayInforBean with a presenter that loads the overdue records for one data
 * key.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.DelayInforBean;

/**
 * 逾期记录
 */

public interface DelayInforContract {
    interface View extends BaseListView<DelayInforBean> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadDelayInfor(String redisDataKey);
    }
}
