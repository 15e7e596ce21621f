/*
 * Calls CuishouApi's collectionRouter with no arguments and unwraps the DataListBean response to
 * its inner list for the view's showData. Errors go to the view's onError as a code and message,
 * and the subscription is registered through addDisposable.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.cuishou.DelayCustomerInforBean;
import com.sydavel.fbb.home.collection.contract.DelayCustomerInforContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

/**
 * 逾期客户信息
 */

public class DelayCustomerInforPresenter extends AbsPresenter<DelayCustomerInforContract.View>
        implements DelayCustomerInforContract.Presenter {
    @Override
    public void loadDelayCustomerInfor() {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.collectionRouter()
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<DelayCustomerInforBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<DelayCustomerInforBean>> baseBean) {
                        // Requires non-null data, because getDataList is called on it directly.
                        // For example, a response whose data wraps three DelayCustomerInforBean
                        // items shows those three rows.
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
