/*
 * Loads the overdue details for one order number and shows them as a list. Errors go to the view's
 * onError, and the subscription is registered in AbsPresenter.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.OverdueCustomerDetail;
import com.sydavel.fbb.home.contract.OverdueDetailContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OverdueDetailPresenter extends AbsPresenter<OverdueDetailContract.View>
        implements OverdueDetailContract.Presenter {
    @Override
    public void loadOverdueDetail(String orderNumber) {
        // Here map follows ioToMainTransformer, so unwrapping getData runs after whatever thread
        // switch that transformer applies, unlike the search presenter where it runs before. A
        // null data still fails the stream with an error.
        ApiManager.getInstance().getApi(CuishouApi.class).getOverdueDetail(orderNumber)
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The raw List cast is unchecked and is narrowed to OverdueCustomerDetail
                        // by the helper's parameter.
                        showOverdueDetails((List) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }

                    public void showOverdueDetails(List<OverdueCustomerDetail> list) {
                        getView().showData(list);
                    }
                });
    }
}
