/*
 * Searches signers by name and telephone with paging. search forwards name, tel, page index and
 * page size unchanged to ContractApi.getSignerList. The observer unwraps the response and gives
 * the list to showData, or passes the error code and message to onError. Each subscription is
 * registered through addDisposable.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.SignerListBean;
import com.sydavel.fbb.home.agreement.contract.SignerListContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SignerListPresenter extends AbsPresenter<SignerListContract.View>
        implements SignerListContract.Presenter {

    @Override
    public void search(String name, String tel, int index, int size) {
        ApiManager.getInstance().getApi(ContractApi.class).getSignerList(name, tel, index, size)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The raw BaseBean cast is unchecked, so the list's element type is not
                        // verified here; a mismatch appears only when the view reads the elements.
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<List<SignerListBean>> data) {
                        getView().showData(data.getData());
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
