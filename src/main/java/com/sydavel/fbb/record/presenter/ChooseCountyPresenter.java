/*
 * Loads the counties of one city from CommonApi for the county view. The subscription is
 * registered with addDisposable in onSubscribe, the unwrapped list goes to showCounties, and
 * failures go to showError with code and message.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.contract.ChooseCountyContract;

import io.reactivex.disposables.Disposable;

public class ChooseCountyPresenter extends AbsPresenter<ChooseCountyContract.View> implements ChooseCountyContract.Presenter {
    @Override
    public void loadCounties(String cityId) {
        // cityId is passed to getCounty as given; nothing is validated or cached, so each call
        // makes a fresh request.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getCounty(cityId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<DataListBean<AddressCountyBean>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showError(code, errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<AddressCountyBean>> bean) {
                        // The list inside the response's data is passed through without filtering,
                        // and the response must carry data for this to work.
                        getView().showCounties(bean.getData().getDataList());
                    }
                });
    }
}
