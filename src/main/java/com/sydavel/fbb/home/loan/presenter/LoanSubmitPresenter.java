/*
 * Drives the loan submission screen through two RequestLoanApi calls, each passed through
 * ioToMainTransformer and tracked with addDisposable. loadLoanDetail fetches one LoanBean by id
 * and hands it to the view, showing any error as a message. submitLoanInfo posts the loan as a
 * string and tells the view whether it succeeded, with a loading indicator around the call and a
 * toast on failure.
 */
package com.sydavel.fbb.home.loan.presenter;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.home.loan.contract.LoanSubmitContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.RequestLoanApi;

import io.reactivex.disposables.Disposable;

public class LoanSubmitPresenter extends AbsPresenter<LoanSubmitContract.View>
        implements LoanSubmitContract.Presenter {
    @Override
    public void loadLoanDetail(String id) {
        ApiManager.getInstance()
                .getApi(RequestLoanApi.class)
                .queryLoanDetail(id)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<LoanBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoanBean> loanBeanBaseBean) {
                        showLoanDetail(loanBeanBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showMessage(msg);
                    }

                    private void showLoanDetail(BaseBean<LoanBean> loanBeanModel) {
                        // The LoanBean is taken out of the wrapper and passed on as is, with no
                        // null check here.
                        LoanBean bean = loanBeanModel.getData();
                        getView().showLoanDetail(bean);
                    }
                });
    }

    /**
     * Sends loanJson as the only argument of the submit request. The loading indicator brackets the
     * call: it is shown on subscribe and hidden first in both outcomes.
     */
    @Override
    public void submitLoanInfo(String loanJson) {
        ApiManager.getInstance()
                .getApi(RequestLoanApi.class)
                .submitLoanInfo(loanJson)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<Void>>() {
                    @Override
                    public void onSuccess(BaseBean<Void> voidBaseBean) {
                        onSubmitSuccess(voidBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // showLoading follows addDisposable, so the request is already tracked
                        // when the indicator appears.
                        getView().showLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        // The view gets onSubmitFailure, and the server's message is shown as a
                        // toast rather than through the view.
                        getView().onSubmitFailure();
                        ToastUtils.show(msg);
                    }

                    // The BaseBean carries no data here and is not read; reaching onSuccess is the
                    // only signal.
                    private void onSubmitSuccess(BaseBean<Void> baseBean) {
                        getView().hideLoading();
                        getView().onSubmitSuccess();
                    }
                });
    }
}
