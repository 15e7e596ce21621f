/*
 * Requests the overdue records for one data key from CuishouApi and unwraps the DataListBean
 * response to its list before passing it to showData. Failures reach the view's onError, and the
 * subscription is registered with the presenter.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.cuishou.DelayInforBean;
import com.sydavel.fbb.home.collection.contract.DelayInforContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

/**
 * 逾期记录
 */

public class DelayInforPresenter extends AbsPresenter<DelayInforContract.View>
        implements DelayInforContract.Presenter {
    @Override
    public void loadDelayInfor(String redisDataKey) {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.getDelayInfor(redisDataKey)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<DelayInforBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<DelayInforBean>> baseBean) {
                        // getData must be non-null here, because the list is taken from it without
                        // a check.
                        getView().showData(baseBean.getData().getDataList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }
                });
    }
}
