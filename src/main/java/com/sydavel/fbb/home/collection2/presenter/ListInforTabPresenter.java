/*
 * Requests the tab list for a given type from CuishouApi and shows it in a ListInforTabContract
 * view. The single method wires the request through the presenter's ioToMainTransformer into a
 * CommonObserver. That observer forwards the data list, the Disposable, or the error code and
 * message.
 */
package com.sydavel.fbb.home.collection2.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.collection2.ListInforTabBean;
import com.sydavel.fbb.home.collection2.contract.ListInforTabContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ListInforTabPresenter extends AbsPresenter<ListInforTabContract.View>
        implements ListInforTabContract.Presenter {

    @Override
    public void loadTabList(String type) {
        // type is the only request parameter; unlike the sibling list presenters, no app code is
        // sent.
        ApiManager.getInstance().getApi(CuishouApi.class)
                .getTabList(type)
                .compose(this.<BaseBean<List<ListInforTabBean>>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<ListInforTabBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ListInforTabBean>> bean) {
                        getView().showData(bean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the view gets no empty list, only onError.
                        getView().onError(code, msg);
                    }
                });
    }
}
