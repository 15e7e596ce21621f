/*
 * Loads one pre-check record by id and requests a WeChat link for a QR code. Each is a PreCheckApi
 * Rx request switched to the main thread by ioToMainTransformer before its result reaches the
 * view. Every subscription's Disposable is handed to addDisposable as soon as it starts, so the
 * base presenter holds it for the whole request. Detail failures go to onLoadFailed, while QR
 * failures go to onRequestFailed.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.PreCheckListBean;
import com.sydavel.fbb.bean.home.PreCheckQRBean;
import com.sydavel.fbb.home.contract.PreCheckDetailContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.PreCheckApi;

import io.reactivex.disposables.Disposable;

public class PreCheckDetailPresenter extends AbsPresenter<PreCheckDetailContract.View>
        implements PreCheckDetailContract.Presenter {

    @Override
    public void loadDetail(String id) {
        ApiManager.getInstance().getApi(PreCheckApi.class)
                .preCheckDetail(id)
                .compose(this.<BaseBean<PreCheckListBean>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<PreCheckListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is registered at subscribe time, before any result
                        // arrives, so the request is tracked from its start.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<PreCheckListBean> value) {
                        handleDetail(value);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onLoadFailed(errCode, errMsg);
                    }

                    public void handleDetail(BaseBean<PreCheckListBean> t) {
                        // The data is passed on without a check, so a null payload reaches the
                        // view as null.
                        getView().onDetailLoaded(t.getData());
                    }
                });
    }

    /**
     * The twelve strings are forwarded by position to creatQRCode, so their order here must match
     * the API method's parameter order.
     */
    @Override
    public void createQRCode(String applyNo, String customerName, String idNo, String bankNo, String telephone, String vehicleTypeCode, String vehicleCategoryCode, String productTypeCode, String businessModeCode, String vehicleType, String vehicleKind, String productType) {
        ApiManager.getInstance().getApi(PreCheckApi.class)
                .creatQRCode(applyNo,customerName,idNo,bankNo,telephone,vehicleTypeCode,vehicleCategoryCode,productTypeCode,businessModeCode,vehicleType,vehicleKind,productType)
                .compose(this.<BaseBean<PreCheckQRBean>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<PreCheckQRBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<PreCheckQRBean> value) {
                        handleQRCode(value);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onRequestFailed(errCode, errMsg);
                    }

                    public void handleQRCode(BaseBean<PreCheckQRBean> t) {
                        // Only the WeChat link reaches the view; a null data payload would throw a
                        // NullPointerException here.
                        getView().onQrCodeReady(t.getData().getWeChatLink());
                    }
                });

    }

}
