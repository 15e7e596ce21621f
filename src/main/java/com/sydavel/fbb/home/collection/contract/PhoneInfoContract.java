/*
 * Pairs a list view of PhoneInfoSection rows with a presenter that loads phone information for one
 * key.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.PhoneInfoSection;

/**
 * 电话信息
 */

public interface PhoneInfoContract {
    interface View extends BaseListView<PhoneInfoSection> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadPhoneInfo(String keyInfo);
    }
}
