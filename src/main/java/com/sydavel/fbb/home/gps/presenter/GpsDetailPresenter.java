/*
 * Handles the detail screen's four server calls through GpsApi: loading, cancelling, committing
 * and modifying a GPS order. Each call passes through ioToMainTransformer and registers its
 * subscription with addDisposable. Its success and failure each go to that operation's own pair of
 * view callbacks. loadDetail unwraps the response to its data payload. The other three keep the
 * whole BaseBean and report only its message, so the view can tell which action succeeded or
 * failed.
 */
package com.sydavel.fbb.home.gps.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.gps.GpsDetailBean;
import com.sydavel.fbb.home.gps.contract.GpsDetailContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.GpsApi;

import io.reactivex.disposables.Disposable;

public class GpsDetailPresenter extends AbsPresenter<GpsDetailContract.View> implements GpsDetailContract.Presenter {

    @Override
    public void loadDetail(String appCode) {
        // map(BaseBean::getData) strips the response envelope, so the observer is typed on
        // GpsDetailBean rather than BaseBean.
        ApiManager.getInstance()
                .getApi(GpsApi.class)
                .getGpsDetail(appCode)
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver<GpsDetailBean>() {
                    @Override
                    public void onSuccess(GpsDetailBean data) {
                        handleDetail(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the subscription with the base presenter lets it track this
                        // request alongside the presenter's others.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        // Load failures go to onDetailError with the status and message, kept
                        // apart from the cancel, commit and modify errors.
                        getView().onDetailError(status, msg);
                    }

                    public void handleDetail(GpsDetailBean bean){
                        getView().showDetail(bean);
                    }
                });
    }

    @Override
    public void cancelGps(String appCode) {
        // No map step is used here, because the result the view needs is the envelope's message,
        // not a data payload.
        ApiManager.getInstance()
                .getApi(GpsApi.class)
                .gpsCancel(appCode)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        handleCancelResult (data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        getView().onCancelError(status, msg);
                    }

                    public void handleCancelResult(BaseBean bean){
                        // Only the message text of the response reaches the view. Any data in the
                        // BaseBean is ignored.
                        getView().showCancelResult(bean.getMsg());
                    }
                });
    }

    @Override
    public void commitGps(String detailJson) {
        // The detail arrives as a JSON string built by the caller and is passed to gpsCommit
        // unchanged.
        ApiManager.getInstance()
                .getApi(GpsApi.class)
                .gpsCommit(detailJson)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        handleCommitResult(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        // Commit failures use onCommitError, so the view can treat a failed commit
                        // differently from a failed modify.
                        getView().onCommitError(status, msg);
                    }

                    public void handleCommitResult(BaseBean bean){
                        getView().showCommitResult(bean.getMsg());
                    }
                });
    }

    @Override
    public void modifyGps(String detailJson) {
        // Same flow as commitGps, but the request goes to gpsModify and the result goes to the
        // modify callbacks.
        ApiManager.getInstance()
                .getApi(GpsApi.class)
                .gpsModify(detailJson)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        handleModifyResult(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        getView().onModifyError(status, msg);
                    }

                    public void handleModifyResult(BaseBean bean){
                        // Like cancel and commit, the view gets bean.getMsg() rather than the
                        // response object.
                        getView().showModifyResult(bean.getMsg());
                    }
                });
    }
}
