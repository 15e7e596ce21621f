/*
 * Loads and saves the partner authorisation setting through PartnerApi. Loading hands the server's
 * bean to the view unchanged. Saving first checks the four checkbox states and maps them to string
 * flags; when the choice is incomplete it shows a prompt and sends nothing. Both calls show
 * loading while in flight and route errors to showMessage.
 */
package com.sydavel.fbb.profile.presenter;

import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.partner.PartnerAuthSettingBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.PartnerApi;
import com.sydavel.fbb.profile.contract.PartnerAuthSettingContract;

import io.reactivex.disposables.Disposable;

public class PartnerAuthSettingPresenter extends AbsPresenter<PartnerAuthSettingContract.View> implements PartnerAuthSettingContract.Presenter {
    @Override
    public void loadAuthSetting() {
        ApiManager.getInstance().getApi(PartnerApi.class).getPartnerAuthorizeSetting()
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<PartnerAuthSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PartnerAuthSettingBean authSettingBean) {
                        handleAuthSetting(authSettingBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleAuthSetting(PartnerAuthSettingBean authSettingBean) {
                        getView().hideLoading();
                        getView().showAuthSetting(authSettingBean);
                    }
                });
    }

    @Override
    public void saveAuthSetting(boolean option1Checked, boolean option2Checked, boolean option2_1Checked, boolean option2_2Checked) {
        String authMode, authRecord, authPreaudit;
        // Neither top-level option is checked: the prompt is shown and the method returns before
        // any request is built.
        if (!(option1Checked || option2Checked)) {
            getView().showMessage("请选择授权内容");
            return;
        }
        // Record and pre-audit flags are only sent when the second option is chosen
        if (option2Checked) {
            // Option 2 wins when both top-level options are checked, giving authMode "1". Example:
            // option 2 with only its first sub-option gives mode "1", record "1", preaudit "0".
            authMode = "1";
            // Option 2 needs at least one sub-option; otherwise the same prompt is shown and
            // nothing is sent.
            if (!(option2_1Checked || option2_2Checked)) {
                getView().showMessage("请选择授权内容");
                return;
            }
            if (option2_1Checked) {
                authRecord = "1";
            } else {
                authRecord = "0";
            }
            if (option2_2Checked) {
                authPreaudit = "1";
            } else {
                authPreaudit = "0";
            }
        } else {
            // Option 1 alone gives mode "0" and null for both sub-flags, whatever the sub-option
            // checkboxes say.
            authMode = "0";
            authRecord = null;
            authPreaudit = null;
        }

        // Logs the three values before the request; a null flag appears as the text "null" through
        // string concatenation.
        LogUtils.log("putAuthSetting::params ---> ", "authMode:" + authMode, "authRecord:" + authRecord, "authPreaudit:" + authPreaudit);
        ApiManager.getInstance().getApi(PartnerApi.class).putPartnerAuthorizeSetting(authMode, authRecord, authPreaudit)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean o) {
                        handleSaveAuthSetting(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleSaveAuthSetting(BaseBean o) {
                        getView().hideLoading();
                        // The view gets the msg field of the response envelope, not a locally
                        // built text.
                        getView().showSaveMessage(o.getMsg());
                    }
                });
    }
}
