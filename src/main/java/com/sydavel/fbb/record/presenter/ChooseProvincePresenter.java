/*
 * Loads the full province list, which needs no argument, from CommonApi and delivers it to the
 * province view. As in the city and county presenters, the subscription goes to addDisposable in
 * onSubscribe. Success passes the unwrapped list to showProvinces, and failure passes code and
 * message to showError.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.contract.ChooseProvinceContract;

import io.reactivex.disposables.Disposable;

public class ChooseProvincePresenter extends AbsPresenter<ChooseProvinceContract.View> implements ChooseProvinceContract.Presenter {
    @Override
    public void loadProvinces() {
        ApiManager.getInstance().getApi(CommonApi.class)
                .getProvince()
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // This cast checks only the raw BaseBean type; the element type of the
                        // list is not verified at runtime.
                        handleSuccess((BaseBean<DataListBean<AddressProvinceBean>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showError(code, errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<AddressProvinceBean>> bean) {
                        getView().showProvinces(bean.getData().getDataList());
                    }
                });
    }
}
