/*
 * Loads log remarks for an app code and shows them in a LogRemarkContract view. Unlike the sibling
 * presenters, it unwraps the BaseBean with map before the ioToMainTransformer. As a result the
 * CommonObserver is typed on the bare remark list.
 */
package com.sydavel.fbb.home.collection2.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.collection2.LogRemarkBean;
import com.sydavel.fbb.home.collection2.contract.LogRemarkContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LogRemarkPresenter extends AbsPresenter<LogRemarkContract.View>
        implements LogRemarkContract.Presenter {
    @Override
    public void loadLogRemarks(String appCode) {
        ApiManager.getInstance().getApi(CuishouApi.class)
                .getLogRemarks(appCode)
                .map(BaseBean::getData)
                .compose(this.<List<LogRemarkBean>>ioToMainTransformer())
                .subscribe(new CommonObserver<List<LogRemarkBean>>() {
                    @Override
                    public void onSuccess(List<LogRemarkBean> body) {
                        getView().showData(body);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }
}
