/*
 * Loads the remarks recorded for a customer's contacts from CuishouApi.getPhoneRemark and passes
 * the list to the view. The request runs through ioToMainTransformer, its subscription goes to
 * addDisposable, and failures reach the view's onError.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.PhoneRemarkBean;
import com.sydavel.fbb.home.collection.contract.PhoneRemarkContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 联系人备注Presenter
 */
public class PhoneRemarkPresenter extends AbsPresenter<PhoneRemarkContract.View>
        implements PhoneRemarkContract.Presenter {
    @Override
    public void loadPhoneRemarks(String custkey) {
        ApiManager.getInstance()
                .getApi(CuishouApi.class)
                .getPhoneRemark(custkey)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<PhoneRemarkBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PhoneRemarkBean>> data) {
                        showPhoneRemarks(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered through addDisposable, which this
                        // presenter inherits from AbsPresenter.
                        PhoneRemarkPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        PhoneRemarkPresenter.this.getView().onError(code, message);
                    }

                    private void showPhoneRemarks(BaseBean<List<PhoneRemarkBean>> data) {
                        // The list is forwarded unchanged with no null or empty check, so showData
                        // must handle both a null list and an empty one itself.
                        PhoneRemarkPresenter.this.getView().showData(data.getData());
                    }
                });
    }
}
