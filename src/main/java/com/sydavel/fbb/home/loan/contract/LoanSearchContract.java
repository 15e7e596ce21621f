/*
 * Pairs a presenter that searches loan customers by key, page and page size with a list view that
 * receives LoanCustomer results.
 */
package com.sydavel.fbb.home.loan.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.loan.LoanCustomer;

public interface LoanSearchContract {
    interface Presenter extends BasePresenter<View> {
        void searchLoanCustomers(String key, int page, int size);
    }

    interface View extends BaseListView<LoanCustomer> {
    }
}
