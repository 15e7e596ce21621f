/*
 * Pairs the overdue search list view with a presenter that pages overdue customers by sales id and
 * an overdue condition string, using pageNum and pageSize.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.OverdueCustomer;

/**
 * 查询逾期契约类
 */

public interface OverdueSearchContract {

    interface View extends BaseListView<OverdueCustomer> {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 查询逾期客户
         */
        void searchOverdueCustomers(String salesId, String overdueCondition, int pageNum, int pageSize);
    }
}
