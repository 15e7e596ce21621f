/*
 * Requests a car valuation from the order service using trading location, operation mode, mileage
 * and model id, and shows the unwrapped result. A loading indicator is shown when the request
 * subscribes and hidden on both success and error; on error the message is shown and the view
 * receives no valuation.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.order.CarEvaluateBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.CarEvaluateContract;

import io.reactivex.disposables.Disposable;

public class CarEvaluatePresenter extends AbsPresenter<CarEvaluateContract.View> implements CarEvaluateContract.Presenter {
    @Override
    public void evaluateCar(String tradingProvinceAddressId, String tradingProvinceAddress, String tradingCityAddressId, String tradingCityAddress, String operationModeId,
                            String travelMileage, String carModelId) {
        // All seven arguments are passed to the service unchanged and in the same order; nothing
        // is validated here, so empty values reach the server as given.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getCarEvaluate(tradingProvinceAddressId, tradingProvinceAddress, tradingCityAddressId, tradingCityAddress, operationModeId, travelMileage, carModelId)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<CarEvaluateBean>() {
                    @Override
                    public void onSuccess(CarEvaluateBean carEvaluateBean) {
                        handleEvaluate(carEvaluateBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    private void handleEvaluate(CarEvaluateBean carEvaluateBean) {
                        // Loading is hidden before the result is shown, matching the error path so
                        // the indicator is cleared on every outcome.
                        getView().hideLoading();
                        getView().showCarEvaluate(carEvaluateBean);
                    }
                });
    }
}
