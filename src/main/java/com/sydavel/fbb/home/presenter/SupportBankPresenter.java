/*
 * Loads the list of supported banks with one Rx request whose result is delivered on the main
 * thread. The BaseBean and DataListBean wrappers are stripped, and only the bank list is shown by
 * the view. The subscription is registered with the base presenter via addDisposable, and failures
 * go to showErrorMessage.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.PreCheckBankBean;
import com.sydavel.fbb.home.contract.SupportBankContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.PreCheckApi;

import io.reactivex.disposables.Disposable;

public class SupportBankPresenter extends AbsPresenter<SupportBankContract.View>
        implements SupportBankContract.Presenter {
    @Override
    public void loadSupportBanks() {
        ApiManager.getInstance().getApi(PreCheckApi.class)
                .getSupportBank("0")
                .compose(this.<BaseBean<DataListBean<PreCheckBankBean>>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<PreCheckBankBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<DataListBean<PreCheckBankBean>> value) {
                        handleBanks(value);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        getView().showErrorMessage(errCode, errMsg);
                    }

                    public void handleBanks(BaseBean<DataListBean<PreCheckBankBean>> t) {
                        // The view receives the list alone, and a null data payload would throw a
                        // NullPointerException here.
                        getView().showSupportBanks(t.getData().getDataList());
                    }
                });
    }
}
