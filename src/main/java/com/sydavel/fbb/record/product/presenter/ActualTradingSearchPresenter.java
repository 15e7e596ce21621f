/*
 * Runs the actual-trading search. search reads the query from the view, calls
 * getPartnerAuthorizeSetting on OrderApi, unwraps the response with BaseBean::getData and applies
 * ioToMainTransformer. handleData then passes the list to the view. Loading is shown on subscribe
 * and hidden on both the success and the error paths.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.ActualTradingSearchContract;

import io.reactivex.disposables.Disposable;

public class ActualTradingSearchPresenter extends AbsPresenter<ActualTradingSearchContract.View> implements
        ActualTradingSearchContract.Presenter {
    @Override
    public void search() {
        String searchContent = getView().getSearchContent();
        // Only null is rejected; an empty string still goes to the server.
        if (searchContent == null) {
            getView().showMessage("请输入搜索内容");
            return;
        }
        ApiManager.getInstance().getApi(OrderApi.class)
                .getPartnerAuthorizeSetting(searchContent)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The untyped observer hands back Object, which is cast here to the list
                        // bean.
                        handleData((DataListBean<ActualTradingBean>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        // Tracks the subscription with the presenter so that it can be disposed
                        // later.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().hideLoading();
                        getView().showMessage(errorMsg);
                    }
                });
    }

    private void handleData(DataListBean<ActualTradingBean> data) {
        getView().hideLoading();
        // A null payload still calls showData, with a null list, rather than leaving old results
        // in place.
        if (data == null) {
            getView().showData(null);
            return;
        }
        getView().showData(data.getDataList());
    }
}
