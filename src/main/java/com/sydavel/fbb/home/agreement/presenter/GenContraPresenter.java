/*
 * Loads an order in two independent forms for the view. loadRecordEntry fetches the order's
 * RecordEntry through OrderApi.getOrderEntry and passes it to showRecord. loadOrderDetail fetches
 * its OrderInputBean through OrderApi.getOrderDetail and passes it to showInput. The two calls
 * share no state, may run in either order or together, and both report failures through
 * showMessage.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.home.agreement.contract.GenContrContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;

import io.reactivex.disposables.Disposable;

public class GenContraPresenter extends AbsPresenter<GenContrContract.View>
        implements GenContrContract.Presenter {

    @Override
    public void loadRecordEntry(String orderId) {
        ApiManager.getInstance()
                .getApi(OrderApi.class)
                .getOrderEntry(orderId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<RecordEntry> data) {
                        // Only the payload of the envelope reaches the view, and it is passed on
                        // without a null check.
                        getView().showRecord(data.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    @Override
    public void loadOrderDetail(String orderId) {
        ApiManager.getInstance()
                .getApi(OrderApi.class)
                .getOrderDetail(orderId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<OrderInputBean> data) {
                        // As with the record entry, the OrderInputBean is handed over without a
                        // null check.
                        getView().showInput(data.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // As in loadRecordEntry, failures report the message only and the code is
                        // dropped.
                        getView().showMessage(msg);
                    }
                });
    }

}
