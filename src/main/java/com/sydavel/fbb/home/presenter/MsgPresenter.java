/*
 * Loads message categories and marks message groups as read through MsgApi. Both requests go
 * through ioToMainTransformer and register their Disposable with addDisposable. Categories reach
 * the view through showCategories and errors through showErrorMessage. Marking a group read calls
 * hideLoading2 on success and only shows a toast on failure.
 */
package com.sydavel.fbb.home.presenter;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.MsgCategory;
import com.sydavel.fbb.home.contract.MsgContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.MsgApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MsgPresenter extends AbsPresenter<MsgContract.View>
        implements MsgContract.Presenter {
    /**
     * The second query argument is always "Y"; only type varies between calls. The map comes after
     * compose, and RxJava 2 turns null data into a stream error, which takes the error path
     * instead of showCategories.
     */
    public void loadMsgCategories(String type) {
        ApiManager.getInstance()
                .getApi(MsgApi.class)
                .getMsgCategory(type, "Y")
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver<List<MsgCategory>>() {
                    @Override
                    public void onSuccess(List<MsgCategory> msgCategories) {
                        showMsgCategories(msgCategories);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showErrorMessage(code, msg);
                    }

                    private void showMsgCategories(List<MsgCategory> msgCategories) {
                        // The categories replace the loading view only on success. Errors go to
                        // showErrorMessage alone.
                        getView().showLoading2();
                        getView().showCategories(msgCategories);
                    }
                });
    }

    /**
     * Marks the group as read on the server. The counts on screen are zeroed only after that
     * succeeds, and a failure just shows a toast.
     */
    public void markMsgRead(String groupId) {
        // groupId is sent unchanged, with no check here.
        ApiManager.getInstance()
                .getApi(MsgApi.class)
                .handleMsgReaded(groupId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<Void>>() {
                    @Override
                    public void onSuccess(BaseBean<Void> bean) {
                        onMarkReadSuccess(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failure is not passed to the view; the toast is its only trace.
                        ToastUtils.show(msg);
                    }

                    private void onMarkReadSuccess(BaseBean<Void> bean) {
                        // The response carries no data and is not read; this one call is all the
                        // view gets on success.
                        getView().hideLoading2();
                    }
                });
    }
}
