/*
 * Loads the cities under one province from CommonApi and delivers them to the city view. The
 * request runs through ioToMainTransformer, and the subscription is handed to addDisposable as
 * soon as RxJava calls onSubscribe. The outcome reaches the view either as showCities with the
 * unwrapped list or as showError with both the code and the message.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.contract.ChooseCityContract;

import io.reactivex.disposables.Disposable;

public class ChooseCityPresenter extends AbsPresenter<ChooseCityContract.View> implements ChooseCityContract.Presenter {
    @Override
    public void loadCities(String provinceId) {
        ApiManager.getInstance().getApi(CommonApi.class)
                .getCity(provinceId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<DataListBean<AddressCityBean>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Unlike the brand and order presenters, this forwards the numeric error
                        // code as well, so the view can branch on it.
                        getView().showError(code, errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<AddressCityBean>> bean) {
                        getView().showCities(bean.getData().getDataList());
                    }
                });
    }
}
