/*
 * Searches overdue customers for a sales ID and condition, one page at a time, and hands the
 * resulting list to the view. Errors go to the view's onError, and the subscription is registered
 * in AbsPresenter.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.OverdueCustomer;
import com.sydavel.fbb.home.contract.OverdueSearchContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OverdueCustomerPresenter extends AbsPresenter<OverdueSearchContract.View>
        implements OverdueSearchContract.Presenter {
    @Override
    public void searchOverdueCustomers(String salesId, String condition, int pageNo, int pageSize) {
        // getData is mapped before ioToMainTransformer, so the observer receives the list itself.
        // A null data instead fails the stream inside map, because RxJava 2 rejects a null mapped
        // value.
        ApiManager.getInstance().getApi(CuishouApi.class).getOverdueCustomerList(salesId, condition, pageNo, pageSize)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The raw List cast is unchecked; showOverdueCustomers's parameter type
                        // narrows it to OverdueCustomer elements.
                        showOverdueCustomers((List) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }

                    public void showOverdueCustomers(List<OverdueCustomer> list) {
                        getView().showData(list);
                    }
                });
    }
}
