/*
 * Pairs a list view of DelayCustomerInforBean with a presenter whose load takes no arguments, so
 * every call makes the same overdue-customer request.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.DelayCustomerInforBean;

/**
 * 逾期客户信息
 */

public interface DelayCustomerInforContract {
    interface View extends BaseListView<DelayCustomerInforBean> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadDelayCustomerInfor();
    }
}
