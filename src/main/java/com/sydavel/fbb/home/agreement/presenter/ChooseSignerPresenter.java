/*
 * Loads the signer types for the current contract order. loadSigners reads the order id from
 * ContractUtils at call time and requests the list through ContractApi.getSignerTypeList. The
 * unwrapped list goes to the view's showData, or the error code and message go to the view's
 * onError. The subscription is registered through addDisposable.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.SignerBean;
import com.sydavel.fbb.home.agreement.contract.ChooseSignerContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;
import com.sydavel.fbb.utils.ContractUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChooseSignerPresenter extends AbsPresenter<ChooseSignerContract.View>
        implements ChooseSignerContract.Presenter {

    @Override
    public void loadSigners() {
        // The id is read once per call, so a later change in ContractUtils does not affect a
        // request already sent.
        String id = ContractUtils.getContractOrderId();
        ApiManager.getInstance().getApi(ContractApi.class).getSignerTypeList(id)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<List<SignerBean>> data) {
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
