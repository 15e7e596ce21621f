/*
 * Loads one page of orders matching a keyword and shows its rows in the view. The request goes
 * through ApiManager's OrderApi with the shared thread transformer, and its subscription is
 * registered in AbsPresenter. Errors go straight to the view's onError.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.QueryOrder;
import com.sydavel.fbb.home.contract.OrderQueryContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;

import io.reactivex.disposables.Disposable;

public class OrderQueryPresenter extends AbsPresenter<OrderQueryContract.View>
        implements OrderQueryContract.Presenter {
    @Override
    public void queryOrders(String keyword, int pageNo, int pageSize) {
        // keyword, pageNo and pageSize are passed on unchanged; any paging arithmetic is left to
        // the caller.
        ApiManager.getInstance().getApi(OrderApi.class).getOrderList(keyword, pageNo, pageSize)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        showQueryOrders((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }

                    public void showQueryOrders(BaseBean<DataListBean<QueryOrder>> bean) {
                        // Only the row list reaches the view; other fields of the response and of
                        // the page wrapper are dropped.
                        getView().showData(bean.getData().getDataList());
                    }
                });
    }
}
