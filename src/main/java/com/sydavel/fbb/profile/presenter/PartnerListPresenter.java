/*
 * Loads the partner list filtered by a keyword and a status. Both are set beforehand through
 * setters and kept between loads, so a reload reuses the last filters. The response envelope is
 * unwrapped and the list inside it is handed to the view.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.partner.PartnerListRespBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.PartnerApi;
import com.sydavel.fbb.profile.contract.PartnerListContract;

import io.reactivex.disposables.Disposable;

public class PartnerListPresenter extends AbsPresenter<PartnerListContract.View> implements PartnerListContract.Presenter {

    /**
     * Both filters stay null until their setters run, and they are passed to partnerList as they
     * are, null included.
     */
    private String keyword;

    private String status;

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void loadPartnerList() {
        ApiManager.getInstance().getApi(PartnerApi.class).partnerList(this.keyword, this.status)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<PartnerListRespBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is hidden again on both the success path and the error path.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PartnerListRespBean partnerListRespBean) {
                        handlePartnerList(partnerListRespBean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handlePartnerList(PartnerListRespBean partnerListRespBean) {
                        getView().hideLoading();
                        // A null data payload still reaches the view as showPartnerList(null), so
                        // the view must accept null as well as a list.
                        if (partnerListRespBean == null) {
                            getView().showPartnerList(null);
                        } else {
                            getView().showPartnerList(partnerListRespBean.getPartner_list());
                        }
                    }
                });
    }
}
