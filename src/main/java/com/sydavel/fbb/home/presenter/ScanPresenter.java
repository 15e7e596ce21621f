package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.home.contract.ScanContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.HomeApi;

import io.reactivex.disposables.Disposable;

/**
 * Confirms a mail: the order number (its "FB" prefix already cut off) and the EMS number are sent
 * to the server, which records the mail for the order.
 */
public class ScanPresenter extends AbsPresenter<ScanContract.View> implements ScanContract.Presenter {
    @Override
    public void confirmMail(String orderNo, String emsNo) {
        ApiManager.getInstance().getApi(HomeApi.class)
                .confirmMail(orderNo, emsNo)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        getView().hideLoading();
                        getView().onScanFinished();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }
}
