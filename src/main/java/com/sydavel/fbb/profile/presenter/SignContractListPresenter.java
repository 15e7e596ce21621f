/*
 * Loads a user's signed-contract list one page at a time and fetches the URL of a single contract,
 * both from ElecSignApi. Each request passes through ioToMainTransformer, unwraps BaseBean data
 * with map, and reports to the view through a CommonObserver. The list call shows no loading
 * indicator and reports failures with their code through the view's onError. The URL call pairs
 * showLoading and hideLoading and shows the error message.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.ContractBean;
import com.sydavel.fbb.bean.home.ContractUrl;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ElecSignApi;
import com.sydavel.fbb.profile.contract.SignListContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SignContractListPresenter
        extends AbsPresenter<SignListContract.View>
        implements SignListContract.Presenter {
    @Override
    public void loadSignList(String userNum, int pageNum, int pageSize) {
        // userNum, pageNum and pageSize go to the API unchanged; the presenter keeps no paging
        // state.
        ApiManager.getInstance()
                .getApi(ElecSignApi.class)
                .getSignContractList(userNum, pageNum, pageSize)
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver<List<ContractBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<ContractBean> data) {
                        onContractsLoaded(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The numeric code is kept and passed on, unlike loadSignUrl, which shows
                        // only the message.
                        getView().onError(code, message);
                    }

                    public void onContractsLoaded(List<ContractBean> data) {
                        // The page is handed over as received; merging pages or replacing the list
                        // is left to the view.
                        getView().showData(data);
                    }
                });
    }

    /**
     * Fetches the URL for one contract; appCode and signingType are passed through unchanged.
     */
    @Override
    public void loadSignUrl(String loginTelephone, String account,String appCode,String signingType) {
        ApiManager.getInstance()
                .getApi(ElecSignApi.class)
                .getContractUrl(loginTelephone, account,appCode,signingType)
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver<ContractUrl>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is hidden in both onError and onContractUrlLoaded.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ContractUrl data) {
                        onContractUrlLoaded(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    public void onContractUrlLoaded(ContractUrl data) {
                        getView().hideLoading();
                        getView().showContractUrl(data);
                    }
                });
    }
}
