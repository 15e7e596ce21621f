/*
 * Pairs a list view of InsuranceRecordBean with a presenter that loads service-history records
 * from a single customer string.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.InsuranceRecordBean;

/**
 * 服务历史记录
 */

public interface InsuranceRecordContract {
    interface View extends BaseListView<InsuranceRecordBean> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadInsuranceRecords(String customerstr);
    }
}
