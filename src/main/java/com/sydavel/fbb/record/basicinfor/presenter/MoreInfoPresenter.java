/*
 * Requests extra precheck information for an order and gives the view the unwrapped MoreInfoBean,
 * or the error code and message when the request fails.
 */
package com.sydavel.fbb.record.basicinfor.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.order.MoreInfoBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.basicinfor.contract.MoreInfoContract;

import io.reactivex.disposables.Disposable;

public class MoreInfoPresenter extends AbsPresenter<MoreInfoContract.View>
        implements MoreInfoContract.Presenter {

    @Override
    public void loadMorePrecheckInfo(String orderId) {
        // Unlike the menu presenters, there is no map step here. The observer receives the whole
        // BaseBean envelope and unwraps it only in onInfoLoaded.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getMorePrecheckInfo(orderId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<MoreInfoBean>>() {

                    @Override
                    public void onSuccess(BaseBean<MoreInfoBean> data) {
                        onInfoLoaded(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe runs before any result, so the request is registered with
                        // the presenter through addDisposable first.
                        addDisposable(disposable);
                    }

                    @Override public void onError(int code, String msg) {
                        getView().showError(code, msg);
                    }

                    public void onInfoLoaded(BaseBean<MoreInfoBean> data) {
                        getView().showMoreInfo(data.getData());
                    }
                });
    }
}
