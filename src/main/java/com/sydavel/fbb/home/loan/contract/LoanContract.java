/*
 * Pairs a presenter that loads one loan by id or fetches loan models for a search key with a view
 * that receives either a LoanModel list or a single LoanBean.
 */
package com.sydavel.fbb.home.loan.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.loan.LoanModel;
import com.sydavel.fbb.db.loan.LoanBean;

import java.util.List;

public interface LoanContract {
    interface Presenter extends BasePresenter<View> {
        void loadLoanById(Long id);

        void fetchLoanModels(String key);
    }

    interface View extends BaseView {
        void showLoanList(List<LoanModel> list);

        void showLoan(LoanBean loan);
    }
}
