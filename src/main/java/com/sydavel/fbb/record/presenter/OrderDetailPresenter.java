/*
 * Builds one OrderDetail for an order code from three OrderApi calls made in parallel: status
 * detail, order detail and order entry. Each call is subscribed on the io scheduler and unwrapped
 * from BaseBean. zip waits until all three have emitted, then the combined object is delivered on
 * the Android main thread to showOrderDetail. Any failure goes to showMessage.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.order.OrderDetail;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.contract.OrderDetailContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailPresenter extends AbsPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    @Override
    public void loadOrderDetail(String orderCode) {
        // zip pairs the first item of each source and passes them to the OrderDetail constructor
        // in argument order, so the sources must stay in status, detail, entry order. If any
        // source errors, zip errors and disposes the others. In RxJava 2 a null from any getData
        // map also ends the whole chain in onError.
        Observable.zip(ApiManager.getInstance().getApi(OrderApi.class)
                        .getOrderStatusDetail(orderCode)
                        .subscribeOn(Schedulers.io())
                        .map(BaseBean::getData),
                ApiManager.getInstance().getApi(OrderApi.class)
                        .getOrderDetail(orderCode)
                        .subscribeOn(Schedulers.io())
                        .map(BaseBean::getData),
                ApiManager.getInstance().getApi(OrderApi.class)
                        .getOrderEntry(orderCode)
                        .subscribeOn(Schedulers.io())
                        .map(BaseBean::getData),
                OrderDetail::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((OrderDetail) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(OrderDetail d) {
                        getView().showOrderDetail(d);
                    }
                });
    }
}
