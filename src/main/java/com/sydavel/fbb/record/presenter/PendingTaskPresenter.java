/*
 * Serves the pending-task screen with two independent OrderApi requests: a keyword search over
 * pending tasks and a lookup of the available task types. Search results go to showData and search
 * errors to the view's onError. The task-type request brackets itself with showLoading and
 * hideLoading. The two methods share no state beyond the base presenter, so they may run in any
 * order.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.PendingTask;
import com.sydavel.fbb.bean.order.TaskType;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.contract.PendingTaskContract;

import io.reactivex.disposables.Disposable;

public class PendingTaskPresenter extends AbsPresenter<PendingTaskContract.View> implements PendingTaskContract.Presenter {
    @Override
    public void searchPendingTasks(String keyword, String taskTypeCode, String pageSize, String pageNo) {
        // All four values, including the paging ones, are passed as strings in this order. Each
        // page is a separate request, and the view receives only that page's list.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getPendingTasks(keyword, taskTypeCode, pageSize, pageNo)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<DataListBean<PendingTask>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Search failures go to onError. No loading state is used on this path.
                        getView().onError(code, errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<PendingTask>> bean) {
                        getView().showData(bean.getData().getDataList());
                    }
                });
    }

    @Override
    public void fetchTaskTypes() {
        ApiManager.getInstance().getApi(OrderApi.class)
                .getTaskTypes()
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<DataListBean<TaskType>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // hideLoading runs on both outcomes, before the message or the list, so
                        // the indicator shown in onSubscribe is cleared once a result or an error
                        // arrives.
                        getView().hideLoading();
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<TaskType>> bean) {
                        getView().hideLoading();
                        getView().showTaskTypes(bean.getData().getDataList());
                    }
                });
    }
}
