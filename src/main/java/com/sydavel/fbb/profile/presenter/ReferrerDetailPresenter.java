/*
 * Loads the current user's referrer details and shows them, with a loading state around the
 * request. The Disposable is registered through addDisposable.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.referrer.ReferrerBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ReferrerApi;
import com.sydavel.fbb.profile.contract.ReferrerDetailContract;

import io.reactivex.disposables.Disposable;

public class ReferrerDetailPresenter extends AbsPresenter<ReferrerDetailContract.View>
        implements ReferrerDetailContract.Presenter {

    @Override
    public void loadReferrerDetail() {
        ApiManager
                .getInstance()
                .getApi(ReferrerApi.class)
                .getReferrer()
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<ReferrerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown on subscribe, and it is hidden on both success and
                        // error.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ReferrerBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Only the error message is shown; the code is ignored.
                        getView().hideLoading();
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(ReferrerBean result) {
                        getView().hideLoading();
                        getView().showReferrerDetail(result);
                    }
                });
    }
}
