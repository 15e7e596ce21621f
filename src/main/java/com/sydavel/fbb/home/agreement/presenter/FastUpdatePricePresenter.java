/*
 * Submits a quick car-price change. updatePrice sends the order JSON and confirmation flag through
 * ContractApi.submitUpdateCarPrice and shows a loading indicator while the request is in flight.
 * The returned CarPriceSubmit goes to showUpdateResult. On failure the code is only logged, and
 * the view receives the message through showMessage.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.CarPriceSubmit;
import com.sydavel.fbb.home.agreement.contract.FastUpdatePriceContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;

import io.reactivex.disposables.Disposable;

public class FastUpdatePricePresenter extends AbsPresenter<FastUpdatePriceContract.View> implements FastUpdatePriceContract.Presenter {

    @Override
    public void updatePrice(String orderJson, int confirmFlag) {
        // confirmFlag is sent as the int given, with no conversion or range check here.
        ApiManager.getInstance().getApi(ContractApi.class).submitUpdateCarPrice(orderJson, confirmFlag)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<CarPriceSubmit> data) {
                        // The indicator is hidden before the result is shown, so the view is no
                        // longer in its loading state when it handles the result.
                        getView().hideLoading();
                        getView().showUpdateResult(data.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Loading is shown on subscribe and hidden on both the success and the
                        // error path, so each request pairs one showLoading with one hideLoading.
                        getView().showLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        LogUtils.e("FastUpdatePricePresenter","code:"+code);
                        getView().showMessage(msg);
                    }
                });
    }
}
