/*
 * Fetches one page of authorised-entity records from ElecSignApi and hands the list to the view.
 * Unlike the other presenters in this package, it shows no loading indicator. It reports failures
 * through the view's onError rather than showMessage.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.profile.EntAuth;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ElecSignApi;
import com.sydavel.fbb.profile.contract.EntAuthContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EntAuthPresenter extends AbsPresenter<EntAuthContract.View> implements EntAuthContract.Presenter {
    @Override
    public void loadEntAuthList(String entName, int entType, int pageNo, int pageSize) {
        // The contract's authType arrives here as entType and is passed straight through with the
        // paging values. The response envelope is unwrapped to its data list before
        // ioToMainTransformer is applied.
        ApiManager.getInstance().getApi(ElecSignApi.class).queryAuthEntList(entName, entType, pageNo, pageSize)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<List<EntAuth>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<EntAuth> entAuthList) {
                        showEntAuthList(entAuthList);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }

                    private void showEntAuthList(List<EntAuth> entAuthList) {
                        getView().showData(entAuthList);
                    }
                });
    }
}
