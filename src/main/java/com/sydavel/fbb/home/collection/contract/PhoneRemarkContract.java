/*
 * Pairs a list view of PhoneRemarkBean with a presenter that loads the phone remarks for one data
 * key.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.PhoneRemarkBean;

/**
 * 电话备注
 */

public interface PhoneRemarkContract {
    interface View extends BaseListView<PhoneRemarkBean> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadPhoneRemarks(String redisDataKey);
    }
}
