/*
 * Searches contracts by code and telephone with paging. search forwards code, tel, page index and
 * page size unchanged to ContractApi.getGenContraList, then unwraps the response to a list of
 * GenContr and passes it to showData. Errors reach the view's onError with code and message.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.GenContr;
import com.sydavel.fbb.home.agreement.contract.GenContrSearchContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GenContrPresenter extends AbsPresenter<GenContrSearchContract.View>
        implements GenContrSearchContract.Presenter {

    @Override
    public void search(String code, String tel, int index, int size) {
        ApiManager.getInstance().getApi(ContractApi.class).getGenContraList(code, tel, index, size)
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((List) o);
                    }

                    public void handleResult(List<GenContr> data) {
                        getView().showData(data);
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
