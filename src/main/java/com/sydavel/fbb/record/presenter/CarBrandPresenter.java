/*
 * Fetches car brand lists and hands them to the brand view, through one of two endpoints: a
 * filtered lookup on CommonApi or an unfiltered one on DireLeasingCalcApi. Both methods build the
 * same RxJava chain and register the subscription in onSubscribe. On success they pass the
 * unwrapped list to showBrands, and on failure they pass the error text to showMessage, so the
 * view cannot tell which endpoint answered.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CarCategory;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.DireLeasingCalcApi;
import com.sydavel.fbb.record.product.contract.CarBrandContract;

import io.reactivex.disposables.Disposable;

public class CarBrandPresenter extends AbsPresenter<CarBrandContract.View> implements CarBrandContract.Presenter {
    @Override
    public void requestCarBrands(String leasingType, String vin, String orderId) {
        // The three arguments go to getBrands unchanged and in this order; null or empty values
        // are not checked here.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getBrands(leasingType, vin, orderId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The generic cast is unchecked because of erasure, so only the raw
                        // BaseBean type is tested here; a payload of another shape fails only
                        // later, when its data is used as a DataListBean.
                        handleSuccess((BaseBean<DataListBean<CarCategory>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<CarCategory>> bean) {
                        // This relies on the response carrying data; the list is passed on as
                        // returned, so an empty list reaches the view unchanged.
                        getView().showBrands(bean.getData().getDataList());
                    }
                });
    }

    @Override
    public void requestCalcCarBrands() {
        // Same flow as requestCarBrands, but against DireLeasingCalcApi and with no filter arguments.
        ApiManager.getInstance().getApi(DireLeasingCalcApi.class)
                .getBrands()
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<DataListBean<CarCategory>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<CarCategory>> bean) {
                        getView().showBrands(bean.getData().getDataList());
                    }
                });
    }
}
