/*
 * Serves the loan info page from two sources. loadLoanById reads a loan from the local LoanDao
 * store and shows it, or shows a message when none is found. fetchLoanModels asks the server for
 * the order's loan modes and shows them as a list. The server call is scheduled through
 * ioToMainTransformer, and its subscription is added to the presenter's disposables.
 */
package com.sydavel.fbb.home.loan.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.loan.LoanModel;
import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.db.loan.LoanDao;
import com.sydavel.fbb.home.loan.contract.LoanContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.RequestLoanApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The loan info page: the loan as saved locally by the request detail page, and the loan modes
 * the server offers for the order.
 */
public class LoanPresenter extends AbsPresenter<LoanContract.View> implements LoanContract.Presenter {

    @Override
    public void loadLoanById(Long id) {
        // A missing record comes back as null, and the method ends there with a message instead of
        // showing an empty loan.
        LoanBean loan = LoanDao.query(id);
        if (loan == null) {
            getView().showMessage("请款信息不存在");
            return;
        }
        getView().showLoan(loan);
    }

    /**
     * @param key the order number
     */
    @Override
    public void fetchLoanModels(String key) {
        // The data is unwrapped from the envelope before scheduling. A non-success code never
        // reaches map, because ApiManager's converter throws first and the error goes to onError.
        ApiManager.getInstance().getApi(RequestLoanApi.class)
                .queryLoanModels(key)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<List<LoanModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the presenter cancel the call. Loading
                        // starts here, and both onSuccess and onError hide it.
                        addDisposable(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(List<LoanModel> loanModels) {
                        getView().hideLoading();
                        getView().showLoanList(loanModels);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }
}
