/*
 * Requests financing plans from OrderApi and unwraps the response inside the stream, so the
 * observer receives a plain list rather than the BaseBean wrapper. The loading indicator is shown
 * when the subscription starts. The plans or the error message are then passed to the view.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.FinancingPlan;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.contract.FinancingPreviewContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads the financing plans for a used-car type and an order input.
 */
public class FinancingPresenter extends AbsPresenter<FinancingPreviewContract.View> implements FinancingPreviewContract.Presenter {
    @Override
    public void loadFinancingPlans(String usedCarType, String orderInput) {
        ApiManager.getInstance().getApi(OrderApi.class)
                .getFinancingPlan(usedCarType, orderInput)
                .map(BaseBean::getData)
                .map(DataListBean::getDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((List<FinancingPlan>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showMessage(errorMsg);
                    }

                    private void handleSuccess(List<FinancingPlan> plans) {
                        getView().showFinancingPlans(plans);
                    }
                });
    }
}
