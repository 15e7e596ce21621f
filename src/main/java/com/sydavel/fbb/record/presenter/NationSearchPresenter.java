/*
 * Fetches a list from OrderApi's getNations endpoint with a fixed argument and shows it through
 * showNations. The items are typed as CarCategory, the same bean the brand presenter uses. The
 * subscription is registered in onSubscribe, and errors pass code and message to showError.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CarCategory;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.contract.NationSearchContract;

import io.reactivex.disposables.Disposable;

public class NationSearchPresenter extends AbsPresenter<NationSearchContract.View> implements NationSearchContract.Presenter {
    @Override
    public void fetchNations() {
        ApiManager.getInstance().getApi(OrderApi.class)
                .getNations("nation")
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((BaseBean<DataListBean<CarCategory>>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showError(code, errorMsg);
                    }

                    private void handleSuccess(BaseBean<DataListBean<CarCategory>> bean) {
                        getView().showNations(bean.getData().getDataList());
                    }
                });
    }
}
