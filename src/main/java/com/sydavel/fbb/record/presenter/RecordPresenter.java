/*
 * Drives the order record screen with two reads and three writes. The reads load an order entry
 * and its input data; the writes submit, save or send back an order. Reads forward the response
 * data straight to the view and report failures with showMessage. Each write shows loading in
 * onSubscribe and hides it on both outcomes before calling the matching success or failure
 * callback, and on failure it also shows the error text as a toast. saveOrder and updateOrder
 * share onSaveSuccess and onSaveFailure, so the view cannot tell them apart by callback.
 */
package com.sydavel.fbb.record.presenter;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.contract.RecordContract;

import io.reactivex.disposables.Disposable;

public class RecordPresenter extends AbsPresenter<RecordContract.View> implements RecordContract.Presenter {
    @Override
    public void loadOrder(String orderCode) {
        // This uses getOrderEntry, the same endpoint OrderDetailPresenter zips in, but delivers
        // the entry on its own as a RecordEntry.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getOrderEntry(orderCode)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<RecordEntry>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(BaseBean<RecordEntry> bean) {
                        // The entry is passed as returned; with no map step in this chain, a
                        // missing data field reaches the view as null.
                        getView().showRecordEntry(bean.getData());
                    }
                });
    }

    @Override
    public void fetchOrderDetail(String orderCode) {
        // The same getOrderDetail response that OrderDetailPresenter combines is typed here as
        // OrderInputBean and passed whole to showOrderInput.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getOrderDetail(orderCode)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<OrderInputBean>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(BaseBean<OrderInputBean> bean) {
                        getView().showOrderInput(bean.getData());
                    }
                });
    }

    /**
     * The four search arguments are passed to saveAndUpdateOrder. Results go to onSubmitSuccess
     * (submitted) or onSubmitFailure (failed).
     */
    @Override
    public void submitOrder(String reservedPhone, String taskId, String bankTypeId, String orderInput) {
        ApiManager.getInstance().getApi(OrderApi.class)
                .saveAndUpdateOrder(reservedPhone, taskId, bankTypeId, orderInput)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts when RxJava calls onSubscribe, which happens before the
                        // request can emit, so the indicator covers the whole call.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // hideLoading comes first so the indicator is cleared before
                        // onSubmitFailure runs; the message is shown as a toast here rather than
                        // through the view.
                        getView().hideLoading();
                        getView().onSubmitFailure();
                        ToastUtils.show(errorMsg);
                    }

                    // The response body is not read; reaching onSuccess is enough to report
                    // onSubmitSuccess.
                    private void handleSuccess(BaseBean bean) {
                        getView().hideLoading();
                        getView().onSubmitSuccess();
                    }
                });
    }

    @Override
    public void saveOrder(String applyNo, String approvalType, String approvalContent, String taskId, String reservedPhone, String bankTypeId, String orderInput) {
        // Sends seven values to operateOrder. updateOrder takes the same seven and differs only in
        // calling operateSurveyReturn.
        ApiManager.getInstance().getApi(OrderApi.class)
                .operateOrder(applyNo, approvalType, approvalContent, taskId, reservedPhone, bankTypeId, orderInput)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // This follows the same order as submitOrder's failure path: clear
                        // loading, notify the view, then toast the server message.
                        getView().hideLoading();
                        getView().onSaveFailure();
                        ToastUtils.show(errorMsg);
                    }

                    private void handleSuccess(BaseBean bean) {
                        getView().hideLoading();
                        getView().onSaveSuccess();
                    }
                });
    }

    @Override
    public void updateOrder(String applyNo, String approvalType, String approvalContent, String taskId, String reservedPhone, String bankTypeId, String orderInput) {
        // This reports through the same onSaveSuccess and onSaveFailure as saveOrder, so a view
        // that needs to know which write finished must track that itself.
        ApiManager.getInstance().getApi(OrderApi.class)
                .operateSurveyReturn(applyNo, approvalType, approvalContent, taskId, reservedPhone, bankTypeId, orderInput)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().hideLoading();
                        getView().onSaveFailure();
                        ToastUtils.show(errorMsg);
                    }

                    private void handleSuccess(BaseBean bean) {
                        // As in saveOrder, success comes from reaching onSuccess alone; the
                        // BaseBean is not inspected.
                        getView().hideLoading();
                        getView().onSaveSuccess();
                    }
                });
    }
}
