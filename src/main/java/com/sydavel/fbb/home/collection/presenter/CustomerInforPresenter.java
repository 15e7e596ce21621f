/*
 * Requests customer information for one data key from CuishouApi. The response data is already a
 * list, so it is handed straight to the view's showData. Failures pass their code and message to
 * the view's onError, and the subscription is registered through addDisposable.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.CustomerInforBean;
import com.sydavel.fbb.home.collection.contract.CustomerInforContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 客户信息
 */

public class CustomerInforPresenter extends AbsPresenter<CustomerInforContract.View>
        implements CustomerInforContract.Presenter {
    @Override
    public void loadCustomerInfor(String redisDataKey) {
        CuishouApi api = ApiManager.getInstance().getApi(CuishouApi.class);
        api.getCustomerInfor(redisDataKey)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<CustomerInforBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CustomerInforBean>> baseBean) {
                        // The data is not unwrapped further, unlike the delay presenters, which
                        // take getDataList from a DataListBean.
                        getView().showData(baseBean.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter, the same as in every
                        // other load method here.
                        addDisposable(d);
                    }
                });
    }
}
