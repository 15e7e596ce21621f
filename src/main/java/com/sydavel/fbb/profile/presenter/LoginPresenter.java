/*
 * Drives login with two calls: a code request, and a login chain that saves the login response
 * into UserUtils before fetching and storing the user profile. The chain is sequential:
 * userLogin's data feeds saveSessionAndFetchUser, whose profile request is flattened into the same
 * stream. As a result, the view hears just one success or one error for the whole login. Each
 * observer shows loading on subscribe and hides it on either outcome.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.profile.LoginRespBean;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.ProfileApi;
import com.sydavel.fbb.profile.contract.LoginContract;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends AbsPresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void sendValidCode(String mobile, int sendType) {
        ApiManager.getInstance().getApi(CommonApi.class)
                .getValidCode(mobile, sendType)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        handleValidCodeSent(baseBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    // The response body is not used; any success just hides loading and tells the
                    // view the code went out.
                    private void handleValidCodeSent(BaseBean baseBean) {
                        getView().hideLoading();
                        getView().onValidCodeSent();
                    }
                });
    }

    @Override
    public void login(String mobile, String validCode) {
        // The third argument is the fixed value 1. If this call errors, the flatMap step never
        // runs, so no session values are written.
        ApiManager.getInstance().getApi(ProfileApi.class).userLogin(mobile, validCode, 1)
                .map(BaseBean::getData)
                .flatMap(LoginPresenter::saveSessionAndFetchUser)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        handleLoginSuccess(userBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleLoginSuccess(UserBean user) {
                        getView().hideLoading();
                        // User info is stored before onLoginSuccess, so it is already in UserUtils
                        // by the time the view reacts.
                        UserUtils.setUserInfo(user);
                        getView().onLoginSuccess();
                    }
                });
    }

    /**
     * Runs as the flatMap step: it writes four login fields into UserUtils, then returns the
     * profile request. If that profile request later fails, these four values stay written while
     * setUserInfo is never called.
     */
    private static ObservableSource<BaseBean<UserBean>> saveSessionAndFetchUser(LoginRespBean respBean) throws Exception {
        UserUtils.setSessionId(respBean.getSession_id());
        UserUtils.setWxOpenId(respBean.getWxOpenId());
        UserUtils.setUserId(respBean.getUserId());
        UserUtils.setRefereeOrgCode(respBean.getRefereeOrgCode());
        return ApiManager.getInstance().getApi(ProfileApi.class).userInfo();
    }
}
