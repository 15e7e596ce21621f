/*
 * Loads one page of GPS orders for the list and search screens. Each request combines the caller's
 * filter and paging values with the current user's id and referee org code from UserUtils,
 * switches threads through ioToMainTransformer and unwraps the response to a GpsDataBean. On
 * success the view gets the page's list and then the count. On failure it gets the status and
 * message through the list view's onError.
 */
package com.sydavel.fbb.home.gps.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.gps.GpsDataBean;
import com.sydavel.fbb.home.gps.contract.GpsListContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.GpsApi;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class GpsListPresenter extends AbsPresenter<GpsListContract.View> implements GpsListContract.Presenter {

    @Override
    public void loadGpsList(String condition, String installstate, int pageNo, int pageSize) {
        // The user id and referee org code are read from UserUtils on every call, so each page
        // reflects the currently signed-in user.
        ApiManager.getInstance()
                .getApi(GpsApi.class)
                .getGpsList(condition, installstate, pageNo, pageSize,
                        UserUtils.getUserId(), UserUtils.getRefereeOrgCode())
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver<GpsDataBean>() {
                    @Override
                    public void onSuccess(GpsDataBean data) {
                        handleListResult(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        // Errors go to BaseListView's generic onError, since this contract has no
                        // list-specific error callback.
                        getView().onError(status, msg);
                    }

                    public void handleListResult(GpsDataBean bean) {
                        // The list is shown before the count is passed to showMessage, so the
                        // adapter already holds the page when the count arrives.
                        getView().showData(bean.getList());
                        getView().showMessage(bean.getCount());
                    }
                });
    }
}
