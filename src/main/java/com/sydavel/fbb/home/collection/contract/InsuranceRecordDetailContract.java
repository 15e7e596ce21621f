/*
 * Declares the service-record detail screen. Its view takes MultiItemEntity rows so one list can
 * mix row types, and the rows are loaded for a key and a loss id.
 */
package com.sydavel.fbb.home.collection.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;

/**
 * 保险-服务历史记录-详情
 */

public interface InsuranceRecordDetailContract {
    interface View extends BaseListView<MultiItemEntity> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadInsuranceRecordDetail(String keyInfo, String lossId);
    }
}
