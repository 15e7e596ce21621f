/*
 * Pairs the overdue detail list view with a presenter that loads overdue customer details for one
 * order number, with no paging parameters.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.OverdueCustomerDetail;

/**
 * 逾期详情契约类
 */

public interface OverdueDetailContract {

    interface View extends BaseListView<OverdueCustomerDetail> {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取逾期详情列表
         */
        void loadOverdueDetail(String orderNumber);
    }
}
