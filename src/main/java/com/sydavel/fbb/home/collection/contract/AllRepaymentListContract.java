package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.AllRepaymentListBean;

/**
 * 全部还款列表
 */

public interface AllRepaymentListContract {
    /**
     * Rows are AllRepaymentListBean items delivered through BaseListView.
     */
    interface View extends BaseListView<AllRepaymentListBean> {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Loads one page of all repayments, filtered by customer name, date and status.
         */
        void loadAllRepayments(String customerName, String date, String status, int pageNo, int pageSize);
    }
}
