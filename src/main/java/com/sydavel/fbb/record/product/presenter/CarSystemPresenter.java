/*
 * Backs a car-series list with two paged request variants that deliver results the same way. Each
 * registers its disposable, passes the list inside the response's data to view.showData and
 * forwards failures with their code to view.onError, without a loading indicator. The caller
 * chooses which variant runs; the presenter keeps no state between calls.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CarSystem;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.DireLeasingCalcApi;
import com.sydavel.fbb.record.product.contract.CarSystemContract;

import io.reactivex.disposables.Disposable;

/**
 * Loads car series for a brand from one of two services. CommonApi also takes type, vin and
 * orderId, while DireLeasingCalcApi takes only the brand and paging.
 */
public class CarSystemPresenter extends AbsPresenter<CarSystemContract.View> implements CarSystemContract.Presenter {
    /**
     * Every argument, including vin and orderId, is sent to CommonApi as given, and offset and
     * limit are left to the caller for paging.
     */
    @Override
    public void requestCarSystems(String carBrandId, String type, int offset, int limit, String vin, String orderId) {
        ApiManager.getInstance().getApi(CommonApi.class)
                .getCarSystems(carBrandId, type, offset, limit, vin, orderId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<CarSystem>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<CarSystem>> dataListBeanBaseBean) {
                        handleResult(dataListBeanBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }

                    private void handleResult(BaseBean<DataListBean<CarSystem>> dataListBeanBaseBean) {
                        // The series list is taken from the response's data wrapper and handed to
                        // the view unchanged.
                        getView().showData(dataListBeanBaseBean.getData().getDataList());
                    }
                });
    }

    /**
     * Variant needing only the brand id and paging; success and failure reach the view exactly as
     * in the CommonApi variant.
     */
    @Override
    public void requestCarSystems(String brandId, int offset, int limit) {
        ApiManager.getInstance().getApi(DireLeasingCalcApi.class)
                .getCarSystems(brandId, offset, limit)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<CarSystem>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<CarSystem>> dataListBeanBaseBean) {
                        handleResult(dataListBeanBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }

                    private void handleResult(BaseBean<DataListBean<CarSystem>> dataListBeanBaseBean) {
                        getView().showData(dataListBeanBaseBean.getData().getDataList());
                    }
                });
    }
}
