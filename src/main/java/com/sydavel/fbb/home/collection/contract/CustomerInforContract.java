/*
 * Pairs a list view of CustomerInforBean with a presenter that loads customer information for one
 * data key and delivers it through the view's list callbacks.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.CustomerInforBean;

/**
 * 客户信息
 */

public interface CustomerInforContract {
    interface View extends BaseListView<CustomerInforBean> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadCustomerInfor(String redisDataKey);
    }
}
