/*
 * Saves a new face-sign record. The face ID, application number and creator go to
 * FaceSignApi.saveFaceSignRecord through AbsPresenter's ioToMainTransformer. The view is told only
 * that the save succeeded, or given the error code and message.
 */
package com.sydavel.fbb.facesign.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.facesign.contract.NewFaceSignContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.FaceSignApi;

import io.reactivex.disposables.Disposable;

/**
 * 新建人脸识别单
 */

public class NewFaceSignPresenter extends AbsPresenter<NewFaceSignContract.View> implements NewFaceSignContract.Presenter {

    @Override
    public void saveFaceSignRecord(String faceId, String applyNo, String creator) {
        // Arguments are positional, so their order must match the saveFaceSignRecord parameters.
        ApiManager.getInstance().getApi(FaceSignApi.class).saveFaceSignRecord(faceId, applyNo, creator)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        onSaveSuccess(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with AbsPresenter's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        getView().showError(errorCode, msg);
                    }

                    // The returned BaseBean is not inspected; reaching onSuccess alone counts as
                    // saved.
                    public void onSaveSuccess(BaseBean data) {
                        getView().showSaveSuccess();
                    }
                });
    }
}
