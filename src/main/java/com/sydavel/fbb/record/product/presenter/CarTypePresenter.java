/*
 * Serves a car-model list and the step after a model is picked. Two paged variants fetch models
 * for a series, one from CommonApi with leasing type, vin and order id, one from
 * DireLeasingCalcApi with the series id alone, and both feed view.showData and view.onError.
 * selectCarType requests the calculation result for the chosen model and, on success, opens
 * CalcToolActivity with that model. The view must be an Activity, because it is cast to one to
 * build the intent and to launch it.
 */
package com.sydavel.fbb.record.product.presenter;

import android.app.Activity;
import android.content.Intent;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.CalcDireResult;
import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.home.activity.CalcToolActivity;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.DireLeasingCalcApi;
import com.sydavel.fbb.record.product.contract.CarTypeContract;

import io.reactivex.disposables.Disposable;

public class CarTypePresenter extends AbsPresenter<CarTypeContract.View> implements CarTypeContract.Presenter {
    @Override
    public void requestCarTypes(String carSystemId, String leasingType, int offset, int limit, String vin, String orderId) {
        // vin and orderId are sent along with leasing type and paging; the argument between them
        // is always passed as an empty string.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getCarTypes(carSystemId, leasingType, offset, limit, vin, "", orderId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<CarType>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<CarType>> dataListBeanBaseBean) {
                        handleResult(dataListBeanBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // List pages use no loading indicator; failures go to the view with their
                        // code.
                        getView().onError(code, message);
                    }

                    private void handleResult(BaseBean<DataListBean<CarType>> dataListBeanBaseBean) {
                        getView().showData(dataListBeanBaseBean.getData().getDataList());
                    }
                });
    }

    /**
     * Variant needing only the series id and paging; results and errors reach the view the same
     * way as in the CommonApi variant.
     */
    @Override
    public void requestCarTypes(String systemId, int offset, int limit) {
        ApiManager.getInstance().getApi(DireLeasingCalcApi.class)
                .getCarTypes(systemId, offset, limit)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<CarType>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<CarType>> dataListBeanBaseBean) {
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

                    private void handleResult(BaseBean<DataListBean<CarType>> dataListBeanBaseBean) {
                        getView().showData(dataListBeanBaseBean.getData().getDataList());
                    }
                });
    }

    /**
     * carType must be non-null, and its model id is read when the request is built; its name is
     * read only after success.
     */
    @Override
    public void selectCarType(final CarType carType) {
        ApiManager.getInstance().getApi(DireLeasingCalcApi.class)
                .getCalcDireResult(carType.carModelId, "")
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<CalcDireResult>() {
                    @Override
                    public void onSuccess(CalcDireResult calcDireResult) {
                        handleCalcResult(calcDireResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the list requests, this one shows loading, since it leads to
                        // opening another screen.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    // Errors are shown with ToastUtils rather than through the view, and no screen
                    // is opened.
                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        ToastUtils.show(message);
                    }

                    private void handleCalcResult(CalcDireResult calcDireResult) {
                        getView().hideLoading();
                        // The intent carries the model id and name taken from carType; the screen
                        // opens only after the request succeeds.
                        Intent intent = new Intent((Activity) getView(), CalcToolActivity.class);
                        intent.putExtra("carModelId", carType.carModelId);
                        intent.putExtra("carModelName", carType.carModelName);
                        ((Activity) getView()).startActivity(intent);
                    }
                });
    }
}
