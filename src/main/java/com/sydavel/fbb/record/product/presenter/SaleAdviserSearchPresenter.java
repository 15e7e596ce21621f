/*
 * Searches sales advisers by name through the order API and passes the matching list to the view.
 * The response wrapper is unwrapped with getData, and the thread switch comes from
 * ioToMainTransformer, so the view callbacks run after that switch. The loading indicator is shown
 * when the subscription starts and hidden on both the success path and the error path. The
 * subscription is registered with addDisposable so that the base presenter holds it.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.SaleAdviserSearchContract;

import io.reactivex.disposables.Disposable;

/**
 * 销售顾问搜索
 */
public class SaleAdviserSearchPresenter extends AbsPresenter<SaleAdviserSearchContract.View> implements SaleAdviserSearchContract.Presenter {
    @Override
    public void searchSaleAdviser(String saleAdviserName) {
        ApiManager.getInstance().getApi(OrderApi.class)
                .findSaleAdviser(saleAdviserName)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showLoading();
                        // Registering here ties the request's lifetime to the presenter's
                        // disposables, so it is tracked from the moment it starts.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The result is the unwrapped data produced by map(BaseBean::getData), so
                        // it is cast to a list bean of advisers rather than a BaseBean.
                        showSaleAdviserList((DataListBean<SaleAdviserBean>) result);
                    }

                    @Override
                    public void onError(int status, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    public void showSaleAdviserList(DataListBean<SaleAdviserBean> result) {
                        getView().hideLoading();
                        // The loading indicator is already hidden, so a null payload ends the
                        // request quietly and leaves the list the view shows unchanged.
                        if (result == null) {
                            return;
                        }
                        getView().showData(result.getDataList());
                    }
                });
    }
}
