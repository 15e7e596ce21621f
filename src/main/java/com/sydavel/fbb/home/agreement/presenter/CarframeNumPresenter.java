/*
 * Looks up frame-number records for a code. search sends the code through
 * ContractApi.getCarframeNum, and the observer unwraps the response envelope and hands the list to
 * the view's showData, or passes the error code and message to the view's onError. Each
 * subscription is registered with addDisposable so the base presenter holds it.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.CarframeBean;
import com.sydavel.fbb.home.agreement.contract.CarframeNumContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CarframeNumPresenter extends AbsPresenter<CarframeNumContract.View> implements CarframeNumContract.Presenter {

    @Override
    public void search(String code) {
        ApiManager.getInstance().getApi(ContractApi.class).getCarframeNum(code)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The raw cast is unchecked, so the list's element type is not verified
                        // here; a mismatch would surface only when the view reads the elements.
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<List<CarframeBean>> data) {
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
