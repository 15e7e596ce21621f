/*
 * Fetches one page of repayments from CuishouApi, passing the name, date and status filters and
 * the page number and size through unchanged. The request runs through ioToMainTransformer, its
 * subscription is registered with the presenter, and the result reaches the view either as a list
 * for showData or as a code and message for onError.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.AllRepaymentListBean;
import com.sydavel.fbb.home.collection.contract.AllRepaymentListContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 全部还款列表
 */

public class AllRepaymentListPresenter extends AbsPresenter<AllRepaymentListContract.View>
        implements AllRepaymentListContract.Presenter {
    @Override
    public void loadAllRepayments(String customerName, String date, String status, int pageNo, int pageSize) {
        // The API object is fetched from the ApiManager singleton on each call instead of being
        // kept in a field.
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.getAllRepayment(customerName, date, status, pageNo, pageSize)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<AllRepaymentListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AllRepaymentListBean>> stringListBaseBean) {
                        // The list goes to the view exactly as returned. No null or empty check is
                        // made here, so the view must handle both.
                        getView().showData(stringListBaseBean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription through AbsPresenter's addDisposable, so it
                        // is tracked with the presenter's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }
                });
    }
}
