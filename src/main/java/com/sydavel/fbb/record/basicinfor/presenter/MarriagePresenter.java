/*
 * Loads a choice menu of the requested type over the network, unwraps its list and passes it to
 * the marriage view with that type. On failure it passes the error code and message instead.
 */
package com.sydavel.fbb.record.basicinfor.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.basicinfor.contract.MarriageContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MarriagePresenter extends AbsPresenter<MarriageContract.View> implements MarriageContract.Presenter {
    @Override
    public void loadMenu(final String type) {
        ApiManager.getInstance().getApi(CommonApi.class)
                .getMenu(type)
                .map(MarriagePresenter::extractDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<List<BottomChooseBean>>() {

                    @Override
                    public void onSuccess(List<BottomChooseBean> data) {
                        onMenuLoaded(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe runs before any result arrives, so the request is registered
                        // with the presenter through addDisposable first.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showError(code, msg);
                    }

                    public void onMenuLoaded(List<BottomChooseBean> data) {
                        getView().showMenu(type, data);
                    }
                });
    }
    /**
     * Assumes the envelope's data is a DataListBean. If the cast fails or data is null, the
     * exception thrown inside map reaches onError rather than the caller.
     */
    private static List<BottomChooseBean> extractDataList(BaseBean base) throws Exception {
        return ((DataListBean) base.getData()).getDataList();
    }
}
