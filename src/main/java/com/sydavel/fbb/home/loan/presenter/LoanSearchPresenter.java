/*
 * Runs a paged loan-customer search through RequestLoanApi and hands the result to a list view.
 * The request passes through ioToMainTransformer and its Disposable is registered with
 * addDisposable. The response's data list goes to showData, and failures pass their code and
 * message to the view's onError.
 */
package com.sydavel.fbb.home.loan.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.loan.LoanCustomer;
import com.sydavel.fbb.home.loan.contract.LoanSearchContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.RequestLoanApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LoanSearchPresenter extends AbsPresenter<LoanSearchContract.View>
        implements LoanSearchContract.Presenter {
    @Override
    public void searchLoanCustomers(String key, int pageIndex, int pagesize) {
        ApiManager.getInstance()
                .getApi(RequestLoanApi.class)
                .searchLoanCustomers(key, pageIndex, pagesize)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<LoanCustomer>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<LoanCustomer>> listBaseBean) {
                        showSearchResult(listBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }

                    private void showSearchResult(BaseBean<List<LoanCustomer>> customers) {
                        // Only the unwrapped data list reaches the view; the rest of the BaseBean
                        // is dropped.
                        getView().showData(customers.getData());
                    }
                });
    }
}
