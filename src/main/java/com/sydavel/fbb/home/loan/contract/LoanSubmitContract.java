/*
 * Pairs a presenter that loads a loan's detail by id and submits loan info as a string with a view
 * that shows the LoanBean and is told whether the submission succeeded.
 */
package com.sydavel.fbb.home.loan.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.db.loan.LoanBean;

public interface LoanSubmitContract {
    interface Presenter extends BasePresenter<View> {
        void loadLoanDetail(String id);

        void submitLoanInfo(String info);
    }

    interface View extends BaseView {

        void showLoanDetail(LoanBean loanBean);

        void onSubmitSuccess();

        void onSubmitFailure();
    }
}
