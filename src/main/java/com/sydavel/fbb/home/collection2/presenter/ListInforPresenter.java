/*
 * Loads ListInforBean rows for an app code and type from CuishouApi and delivers them to a
 * ListInforContract view. The request goes through the presenter's ioToMainTransformer into a
 * CommonObserver. Its success, subscribe and error callbacks map to showData, addDisposable and
 * the view's onError.
 */
package com.sydavel.fbb.home.collection2.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.collection2.ListInforBean;
import com.sydavel.fbb.home.collection2.contract.ListInforContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ListInforPresenter extends AbsPresenter<ListInforContract.View> implements ListInforContract.Presenter {

    /**
     * appCode and type go out unchanged; the list is shown exactly as returned.
     */
    @Override
    public void loadListInfor(String appCode, String type) {
        ApiManager.getInstance().getApi(CuishouApi.class)
                .getListInfor(appCode, type)
                .compose(this.<BaseBean<List<ListInforBean>>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<ListInforBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ListInforBean>> bean) {
                        getView().showData(bean.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the in-flight request with the presenter before any result
                        // comes back.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Failures reach the view as a numeric code plus message, already split
                        // out by CommonObserver.
                        getView().onError(code, msg);
                    }
                });
    }
}
