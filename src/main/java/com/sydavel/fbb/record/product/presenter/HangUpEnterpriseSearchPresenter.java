/*
 * Searches enterprises by the name typed in the view and shows the matching list returned by the
 * order API, with a loading state around the request.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.HangUpEnterpriseSearchContract;

import io.reactivex.disposables.Disposable;

public class HangUpEnterpriseSearchPresenter extends AbsPresenter<HangUpEnterpriseSearchContract.View>
        implements HangUpEnterpriseSearchContract.Presenter {
    @Override
    public void searchEnterprise() {
        // Only null is rejected with a prompt; any other string is sent as the search term
        // unchanged.
        String enterpriseName = getView().getEnterpriseName();
        if (enterpriseName == null) {
            getView().showMessage("请输入搜索内容");
            return;
        }
        // 联网获取搜索企业
        ApiManager.getInstance().getApi(OrderApi.class)
                .getHangUpEnterprise(enterpriseName)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<DataListBean<HangUpEnterpriseBean>>() {
                    @Override
                    public void onSuccess(DataListBean<HangUpEnterpriseBean> enterprises) {
                        handleEnterprises(enterprises);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown on subscribe and hidden again on both success and
                        // error.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    public void handleEnterprises(DataListBean<HangUpEnterpriseBean> result) {
                        getView().hideLoading();
                        // A null payload still calls showSearchResult, with null, so the view gets
                        // a result call for every successful response.
                        if (result == null) {
                            getView().showSearchResult(null);
                            return;
                        }
                        getView().showSearchResult(result.getDataList());
                    }
                });
    }
}
