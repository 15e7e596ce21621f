/*
 * Fetches the receive detail for one loan and period through
 * CuishouApi.getFaceCollectionListDetail and shows it on the view. The single response object goes
 * straight to showReceiveDetail. Failures are routed to a dedicated showReceiveDetailError instead
 * of the generic onError that the other presenters in this package call.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListDetailBean;
import com.sydavel.fbb.home.collection.contract.ReceiveDetailContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

/**
 * 领用信息页Presenter
 */
public class ReceiveDetailPresenter extends AbsPresenter<ReceiveDetailContract.View>
        implements ReceiveDetailContract.Presenter {

    /**
     * Loads the receive detail for one loan. The argument order, loanNo then periods, is the same
     * as in getFaceCollectionListDetail.
     */
    @Override
    public void loadReceiveDetail(String loanNo, String periods) {
        ApiManager.getInstance()
                .getApi(CuishouApi.class)
                .getFaceCollectionListDetail(loanNo, periods)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<FaceCollectionListDetailBean>>() {
                    @Override
                    public void onSuccess(BaseBean<FaceCollectionListDetailBean> data) {
                        showReceiveDetail(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ReceiveDetailPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Both the numeric code and the message are passed on, so
                        // showReceiveDetailError receives the same pair that onError gets
                        // elsewhere.
                        ReceiveDetailPresenter.this.getView().showReceiveDetailError(code, message);
                    }

                    private void showReceiveDetail(BaseBean<FaceCollectionListDetailBean> data) {
                        // data.getData() is passed on without a null check, so showReceiveDetail
                        // receives null whenever the response carries no detail.
                        ReceiveDetailPresenter.this.getView().showReceiveDetail(data.getData());
                    }
                });
    }
}
