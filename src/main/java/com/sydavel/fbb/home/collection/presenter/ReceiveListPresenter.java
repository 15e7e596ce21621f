/*
 * Loads one page of the in-progress receive list from CuishouApi.getReceiveList and shows it on
 * the view. The query string, page index and page size go to the API unchanged, so paging state
 * lives with the caller; errors go to the view's onError.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.ReceiveListBean;
import com.sydavel.fbb.home.collection.contract.ReceiveListContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 领用中列表页Presenter
 */
public class ReceiveListPresenter extends AbsPresenter<ReceiveListContract.View>
    implements ReceiveListContract.Presenter {

    @Override
    public void loadReceiveList(String param, int pageIndex, int fetchCount) {
        ApiManager.getInstance()
            .getApi(CuishouApi.class)
            .getReceiveList(param, pageIndex, fetchCount)
            .compose(ioToMainTransformer())
            .subscribe(new CommonObserver<BaseBean<List<ReceiveListBean>>>() {
                @Override
                public void onSuccess(BaseBean<List<ReceiveListBean>> data) {
                    showReceiveList(data);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    ReceiveListPresenter.this.addDisposable(disposable);
                }

                @Override
                public void onError(int code, String message) {
                    ReceiveListPresenter.this.getView().onError(code, message);
                }

                private void showReceiveList(BaseBean<List<ReceiveListBean>> data) {
                    // Each page's list is forwarded as returned, without a null or empty check, so
                    // the view decides how a null list or an empty page ends paging or shows an
                    // empty state.
                    ReceiveListPresenter.this.getView().showData(data.getData());
                }
            });
    }
}
