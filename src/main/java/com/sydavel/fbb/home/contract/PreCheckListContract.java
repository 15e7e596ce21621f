/*
 * Pairs the pre-check list view with a presenter that pages pre-check entries filtered by a
 * pre-check number, page number and page size.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.PreCheckListBean;

public interface PreCheckListContract {
    interface View extends BaseListView<PreCheckListBean> {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 加载预审核列表
         */
        void loadPreCheckList(String preCheckNumber, int page, int pageSize);
    }
}
