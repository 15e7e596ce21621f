/*
 * Looks up addresses for the current contract order. search sends the contract order id, read from
 * ContractUtils at call time, followed by the four caller-supplied codes in the order given, to
 * ContractApi.getSpecialAddress. It hands the unwrapped list of SpecialAddressBean to showData,
 * and failures reach the view's onError with code and message.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.SpecialAddressBean;
import com.sydavel.fbb.home.agreement.contract.SpecialAddressContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;
import com.sydavel.fbb.utils.ContractUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 特殊地区接口
 */
public class SpecialAddressPresenter extends AbsPresenter<SpecialAddressContract.View> implements SpecialAddressContract.Presenter {

    @Override
    public void search(String allPrintCode, String commonCode, String areaDegree, String parentCode) {
        // The order id is not a parameter, so the search depends on the contract order that
        // ContractUtils holds when search is called.
        ApiManager.getInstance().getApi(ContractApi.class).getSpecialAddress(ContractUtils.getContractOrderId(), allPrintCode, commonCode, areaDegree, parentCode)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<List<SpecialAddressBean>> data) {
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
