/*
 * Runs a paged customer search against CuishouApi and feeds the result to a CollectionContract
 * view. searchCustomers builds the request and passes it through the presenter's
 * ioToMainTransformer. A CommonObserver then forwards the data list or the error code and message
 * to getView().
 */
package com.sydavel.fbb.home.collection2.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.collection2.CollectionSearchBean;
import com.sydavel.fbb.home.collection2.contract.CollectionContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ColletionSearchPresenter extends AbsPresenter<CollectionContract.View>
        implements CollectionContract.Presenter {

    @Override
    public void searchCustomers(String str, int page, int size) {
        // str, page and size are passed to getCustomerSearchList unchanged; no paging bounds are
        // checked here.
        ApiManager.getInstance().getApi(CuishouApi.class)
                .getCustomerSearchList(str, page, size)
                .compose(this.<BaseBean<List<CollectionSearchBean>>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<CollectionSearchBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CollectionSearchBean>> bean) {
                        getView().showData(bean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the presenter's addDisposable as soon as the
                        // stream starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }
}
