package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.FaceCollectionBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionQrBean;
import com.sydavel.fbb.home.collection.contract.FaceCollectionContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 面签收款
 */

public class FaceCollectionPresenter extends AbsPresenter<FaceCollectionContract.View>
        implements FaceCollectionContract.Presenter {
    /**
     * The info, QR and continue-QR requests each report failure to their own view callback, so
     * the screen can tell which part failed; the list shares the info's.
     */
    @Override
    public void loadFaceCollectionInfor(String redisDataKey) {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.getFaceCollectionInfor(redisDataKey)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<FaceCollectionBean>>() {
                    @Override
                    public void onSuccess(BaseBean<FaceCollectionBean> baseBean) {
                        getView().showFaceCollectionInfor(baseBean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Info failures go to showInforError, not to the QR error callbacks.
                        getView().showInforError(code, message);
                    }
                });
    }

    /**
     * Loads the collection list for redisDataKey. It has no error callback of its own: a failure
     * goes to showInforError, whose retry reloads the info and the list together.
     */
    @Override
    public void loadFaceCollectionList(String redisDataKey) {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.getFaceCollectionList(redisDataKey)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<FaceCollectionListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<FaceCollectionListBean>> baseBean) {
                        // The response data is a plain list, not a DataListBean, so it is shown
                        // directly.
                        getView().showFaceCollectionList(baseBean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().showInforError(code, message);
                    }
                });
    }

    /**
     * Sends the application number, the amounts and the pay type. The result goes to
     * showQrcode and failures go to showQrError.
     */
    @Override
    public void loadQrcode(String applicationNumber, String shouldRepayAmount, String confirmAmount, String payType) {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.getQrcode(applicationNumber, shouldRepayAmount, confirmAmount, payType)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<FaceCollectionQrBean>>() {
                    @Override
                    public void onSuccess(BaseBean<FaceCollectionQrBean> baseBean) {
                        getView().showQrcode(baseBean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().showQrError(code, message);
                    }
                });
    }

    /**
     * Requests a QR code using only appOrderNumber. The result goes to the showContinue callbacks,
     * not to showQrcode.
     */
    @Override
    public void continueQrcode(String appOrderNumber) {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.continueQrcode(appOrderNumber)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<FaceCollectionQrBean>>() {
                    @Override
                    public void onSuccess(BaseBean<FaceCollectionQrBean> baseBean) {
                        getView().showContinueQrcode(baseBean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with addDisposable so the presenter keeps track of this
                        // request.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().showContinueQrError(code, message);
                    }
                });
    }
}
