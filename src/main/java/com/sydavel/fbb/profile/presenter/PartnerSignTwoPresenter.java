/*
 * Handles the personal-information signing step. One request sends a verification code for the
 * details in a PartnerSignBean, and the other submits those details. Both serialise the bean to
 * JSON, run as RxJava chains with disposables registered through addDisposable, and report to the
 * view.
 */
package com.sydavel.fbb.profile.presenter;

import com.zalvinia.common_lib.util.JsonUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.partner.MobileCodeBean;
import com.sydavel.fbb.bean.partner.PartnerSignBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ElecSignApi;
import com.sydavel.fbb.profile.contract.PartnerSignTwoContract;

import io.reactivex.disposables.Disposable;

public class PartnerSignTwoPresenter extends AbsPresenter<PartnerSignTwoContract.View>
        implements PartnerSignTwoContract.Presenter {

    /**
     * Sends the whole bean as JSON to getCode. On success only getPersonalIdentity3Key from the
     * reply's data is passed to onValidCodeSent, and failures go to showError with the code and
     * the message.
     */
    @Override
    public void sendValidCode(PartnerSignBean partnerSignBean) {
        ElecSignApi apiElecSign = ApiManager.getInstance().getApi(ElecSignApi.class);
        String signInfo = JsonUtils.toJson(partnerSignBean);
        apiElecSign.getCode(signInfo)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<MobileCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<MobileCodeBean> result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().showError(errorCode, errorMsg);
                    }

                    private void handleSuccess(BaseBean<MobileCodeBean> result) {
                        getView().onValidCodeSent(result.getData().getPersonalIdentity3Key());
                    }
                });
    }

    /**
     * Posts the bean as JSON through submitPersonInfor and ignores the reply's content. Success
     * calls onSignComplete, and failures go to showSignError, which is a different callback from
     * the one sendValidCode uses, so the view can tell which request failed.
     */
    @Override
    public void submitSignInfo(PartnerSignBean partnerSignBean) {
        ElecSignApi apiElecSign = ApiManager.getInstance().getApi(ElecSignApi.class);
        String signInfo = JsonUtils.toJson(partnerSignBean);
        apiElecSign.submitPersonInfor(signInfo)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().showSignError(errorCode, errorMsg);
                    }

                    private void handleSuccess(BaseBean result) {
                        getView().onSignComplete();
                    }
                });
    }
}
