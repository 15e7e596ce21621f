/*
 * Fetches one page of pre-check records filtered by a keyword, through an Rx request switched to
 * the main thread. The page data is unwrapped and only the record list goes to the view. The
 * request's Disposable is registered with the base presenter at subscribe time, and errors are
 * forwarded as a code and message.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.PreCheckListBean;
import com.sydavel.fbb.home.contract.PreCheckListContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.PreCheckApi;

import io.reactivex.disposables.Disposable;

public class PreCheckListPresenter extends AbsPresenter<PreCheckListContract.View>
        implements PreCheckListContract.Presenter {
    @Override
    public void loadPreCheckList(String keyword, int pageIndex, int pageSize) {
        // keyword, pageIndex and pageSize pass through unchanged; no paging state is kept here, so
        // the caller must track which page comes next.
        ApiManager.getInstance().getApi(PreCheckApi.class)
                .getPreCheckList(keyword, pageIndex, pageSize)
                .compose(this.<BaseBean<DataListBean<PreCheckListBean>>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<PreCheckListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<DataListBean<PreCheckListBean>> value) {
                        handleList(value);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().onError(errCode, errMsg);
                    }

                    public void handleList(BaseBean<DataListBean<PreCheckListBean>> t) {
                        // Unwraps two layers, BaseBean and then DataListBean, so the view receives
                        // the bare list and none of the wrapper's other fields.
                        getView().showData(t.getData().getDataList());
                    }

                });
    }
}
