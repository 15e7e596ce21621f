/*
 * Loads one page of a repayment plan from CuishouApi.getPlanList and splits the response between
 * two view calls. The optional head summary goes to showRepaymentHead and the plan rows go to
 * showData. Paging arguments are passed through unchanged, and failures go to the view's onError.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.RepaymentBean;
import com.sydavel.fbb.home.collection.contract.RepaymentPlanContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

/**
 * 还款计划页Presenter
 */
public class RepaymentPlanPresenter extends AbsPresenter<RepaymentPlanContract.View>
        implements RepaymentPlanContract.Presenter {
    @Override
    public void loadRepaymentPlan(String param, int pageIndex, int fetchCount) {
        ApiManager.getInstance()
                .getApi(CuishouApi.class)
                .getPlanList(param, pageIndex, fetchCount)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<RepaymentBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RepaymentBean> data) {
                        showRepaymentPlan(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RepaymentPlanPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        RepaymentPlanPresenter.this.getView().onError(code, message);
                    }

                    private void showRepaymentPlan(BaseBean<RepaymentBean> data) {
                        // The response's data object is dereferenced directly, while the head bean
                        // inside it is optional: a null head only skips the showRepaymentHead
                        // call.
                        RepaymentBean.RepaymentHeadBean headBean = data.getData().getHeadBean();
                        if (headBean != null) {
                            RepaymentPlanPresenter.this.getView().showRepaymentHead(headBean);
                        }

                        // The row list is sent to showData on every success, even when the head
                        // was null and even if the list itself is null.
                        RepaymentPlanPresenter.this.getView().showData(data.getData().getDataList());
                    }
                });
    }
}
