/*
 * Shows one partner's detail and offers two follow-up actions, authorising and unbinding, that
 * reuse the partner id remembered from the last load. A successful load also derives
 * authorizeStatus from the partner's authorised flag. Both getAuthorizeStatus and
 * savePartnerAuthorize read that value. So loadPartnerDetail must run first, and for saving it
 * must also have succeeded.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.partner.PartnerBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.PartnerApi;
import com.sydavel.fbb.net.api.ReferrerApi;
import com.sydavel.fbb.profile.contract.PartnerDetailContract;

import io.reactivex.disposables.Disposable;

public class PartnerDetailPresenter extends AbsPresenter<PartnerDetailContract.View> implements PartnerDetailContract.Presenter {
    /**
     * Set at the start of each loadPartnerDetail, before the request, so it keeps the id even if
     * that load fails. It is null until the first load.
     */
    private String partnerId;
    /**
     * Null until a detail load succeeds; after that it is 0 if the partner was already authorised
     * and 1 otherwise. Only a new load changes it; a save does not.
     */
    private Integer authorizeStatus;

    @Override
    public void loadPartnerDetail(String partnerId) {
        this.partnerId = partnerId;
        ApiManager.getInstance().getApi(PartnerApi.class).partnerDetail(partnerId)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<PartnerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PartnerBean partnerBean) {
                        handlePartnerDetail(partnerBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handlePartnerDetail(PartnerBean partnerBean) {
                        // The view is updated before authorizeStatus is set. A getAuthorizeStatus
                        // call made inside showPartnerDetail therefore still sees the previous
                        // value, which is null on the first load.
                        getView().hideLoading();
                        getView().showPartnerDetail(partnerBean);
                        if (partnerBean.isAuthorize()) {
                            //已授权
                            authorizeStatus = 0;
                        } else {
                            authorizeStatus = 1;
                        }
                    }
                });
    }

    @Override
    public Integer getAuthorizeStatus() {
        return authorizeStatus;
    }

    @Override
    public void savePartnerAuthorize(boolean appBorrowAuthorize, boolean loanAuthorize) {
        // Returns silently, with no message, when no load has succeeded or no id is stored.
        if (authorizeStatus == null) {
            return;
        }
        if (partnerId == null) {
            return;
        }
        Integer appBorrow = null;
        Integer loan = null;
        // Only status 1 requires and sends the two choices, each as 1 or 0. Status 0 sends null
        // for both and ignores the checkboxes. Example: status 1 with only appBorrow checked sends
        // (id, 1, 1, 0).
        if (authorizeStatus.equals(1)) {
            if (!(appBorrowAuthorize || loanAuthorize)) {
                getView().showMessage("请选择授权内容");
                return;
            }
            appBorrow = appBorrowAuthorize ? 1 : 0;
            loan = loanAuthorize ? 1 : 0;
        }
        ApiManager.getInstance().getApi(PartnerApi.class).partnerAuthorize(partnerId, authorizeStatus, appBorrow, loan)

                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean o) {
                        handleAuthorizeResult(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleAuthorizeResult(BaseBean o) {
                        getView().hideLoading();
                        getView().showAuthorizeMessage(o.getMsg());
                    }
                });
    }

    @Override
    public void unbindReferrer() {
        // Sends whatever id the last loadPartnerDetail stored, together with the fixed value 1.
        ApiManager.getInstance().getApi(ReferrerApi.class).unbind(partnerId, 1)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean o) {
                        handleUnbindResult(o);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleUnbindResult(BaseBean o) {
                        getView().hideLoading();
                        // As with saving, the view gets the server's msg text from the response
                        // envelope.
                        getView().showUnbindMessage(o.getMsg());
                    }
                });
    }
}
