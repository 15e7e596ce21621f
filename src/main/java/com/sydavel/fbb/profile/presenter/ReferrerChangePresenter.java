/*
 * Changes the current user's referrer to the given number over the network. A loading state is
 * shown while the request runs. On success the server's message is shown, and any returned user is
 * stored through UserUtils.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ReferrerApi;
import com.sydavel.fbb.profile.contract.ReferrerChangeContract;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ReferrerChangePresenter extends AbsPresenter<ReferrerChangeContract.View>
        implements ReferrerChangeContract.Presenter {

    @Override
    public void changeReferrer(String number) {
        ApiManager.getInstance()
                .getApi(ReferrerApi.class)
                .changeReferrer(number)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the request is subscribed. Both the success
                        // path and the error path hide it again.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<UserBean> result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().hideLoading();
                        // Only the message text reaches the view; the error code is not used.
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(BaseBean<UserBean> result) {
                        getView().hideLoading();
                        // With a null reply, loading is still hidden first, but no message is
                        // shown and the stored user stays unchanged.
                        if (result == null) return;
                        getView().showChangeResult(result.getMsg());
                        // The stored user is replaced only when the reply carries data, and only
                        // after the message has been shown.
                        if (result.getData() != null) UserUtils.setUserInfo(result.getData());
                    }
                });
    }
}
