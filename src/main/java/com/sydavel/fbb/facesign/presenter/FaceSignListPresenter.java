/*
 * Loads one page of face-sign records and passes it to a list view. The page number and size go
 * unchanged to FaceSignApi.getList. The response passes through AbsPresenter's
 * ioToMainTransformer. The list inside the response goes to showData, and any failure goes to the
 * view's onError.
 */
package com.sydavel.fbb.facesign.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.facesign.FaceSignListBean;
import com.sydavel.fbb.facesign.contract.FaceSignListContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.FaceSignApi;

import io.reactivex.disposables.Disposable;

/**
 * 人脸识别列表
 */

public class FaceSignListPresenter extends AbsPresenter<FaceSignListContract.View> implements FaceSignListContract.Presenter {

    @Override
    public void loadList(int pageNo, int pageSize) {
        // The subscription is handed to AbsPresenter through onSubscribe, so the presenter can
        // track it.
        ApiManager.getInstance().getApi(FaceSignApi.class).getList(pageNo, pageSize)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<FaceSignListBean>>>() {

                    @Override
                    public void onSuccess(BaseBean<DataListBean<FaceSignListBean>> data) {
                        onListLoaded(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with AbsPresenter's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // The error goes to BaseListView's onError, not to a showError method as
                        // in the other face-sign views.
                        getView().onError(errorCode, msg);
                    }

                    public void onListLoaded(BaseBean<DataListBean<FaceSignListBean>> data) {
                        // Unwraps BaseBean and then DataListBean, and hands only the inner list to
                        // the view.
                        getView().showData(data.getData().getDataList());
                    }
                });
    }
}
