/*
 * Registers a user and then loads that user's profile in one Rx chain, and separately requests a
 * verification code. The registration reply is unwrapped to a LoginRespBean,
 * fetchUserInfoAfterLogin stores its session fields and returns the user-info request, and the
 * resulting UserBean is saved with UserUtils before the view hears of success. Both calls
 * subscribe with a CommonObserver that shows loading on subscribe, registers the Disposable with
 * addDisposable, and on error hides loading and shows the message.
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
import com.sydavel.fbb.profile.contract.RegisterContract;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class RegisterPresenter extends AbsPresenter<RegisterContract.View>
        implements RegisterContract.Presenter {
    @Override
    public void register(String phone, String validCode, String realName, String idCard, String refereePhone,String actualSell) {
        // The steps run in this order: register, take data, chain the user-info request, take
        // data, then the thread transformer. The second request is made only after registration
        // emits, and a failure in either request goes to the same onError.
        ApiManager.getInstance()
                .getApi(ProfileApi.class)
                .userRegister(phone, validCode, realName, idCard, refereePhone,actualSell)
                .map(BaseBean::getData)
                .flatMap((Function<LoginRespBean, ObservableSource<BaseBean<UserBean>>>) RegisterPresenter::fetchUserInfoAfterLogin)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is hidden in both onError and onUserLoaded, so every outcome of
                        // the chain clears it.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserBean data) {
                        onUserLoaded(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    public void onUserLoaded(UserBean data) {
                        getView().hideLoading();
                        // The user info is stored before onRegisterSuccess, so the view already
                        // finds it saved when it is notified.
                        UserUtils.setUserInfo(data);
                        getView().onRegisterSuccess();
                    }
                });
    }

    /**
     * The user info request is built only after the session id, wxOpenId, user id and referee org
     * code from the registration response have been stored.
     */
    private static ObservableSource<BaseBean<UserBean>> fetchUserInfoAfterLogin(LoginRespBean bean)
            throws Exception {
        UserUtils.setSessionId(bean.getSession_id());
        UserUtils.setWxOpenId(bean.getWxOpenId());
        UserUtils.setUserId(bean.getUserId());
        UserUtils.setRefereeOrgCode(bean.getRefereeOrgCode());
        // The returned request is not yet subscribed; flatMap subscribes to it once the four
        // setters above have run.
        return ApiManager.getInstance()
                .getApi(ProfileApi.class)
                .userInfo();
    }

    @Override
    public void sendRegisterCode(String phone, int template) {
        // The template value is passed to getValidCode unchanged; the reply body is not used.
        ApiManager.getInstance()
                .getApi(CommonApi.class)
                .getValidCode(phone, template)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        onCodeSent(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    public void onCodeSent(BaseBean data) {
                        // The BaseBean passed in is ignored; only the fact that the call succeeded
                        // is reported to the view.
                        getView().hideLoading();
                        getView().onCodeSent();
                    }
                });
    }
}
