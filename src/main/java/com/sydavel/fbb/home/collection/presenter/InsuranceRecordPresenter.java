/*
 * Loads the loss record list for one customer from CuishouApi.queryLosslist and hands it to the
 * view. The response passes through ioToMainTransformer before reaching the anonymous
 * CommonObserver. Success goes to showLossRecords, failure to the view's onError, and the
 * subscription is passed to addDisposable.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.cuishou.InsuranceRecordBean;
import com.sydavel.fbb.home.collection.contract.InsuranceRecordContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

/**
 * 保险记录页Presenter
 */
public class InsuranceRecordPresenter extends AbsPresenter<InsuranceRecordContract.View>
        implements InsuranceRecordContract.Presenter {

    @Override
    public void loadInsuranceRecords(String custKey) {
        ApiManager.getInstance()
                .getApi(CuishouApi.class)
                .queryLosslist(custKey)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<InsuranceRecordBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<InsuranceRecordBean>> data) {
                        showLossRecords(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        InsuranceRecordPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        InsuranceRecordPresenter.this.getView().onError(code, message);
                    }

                    private void showLossRecords(BaseBean<DataListBean<InsuranceRecordBean>> data) {
                        DataListBean<InsuranceRecordBean> bean = data.getData();
                        // A null data bean, a null list and an empty list are all collapsed into
                        // showData(null), so the view has one value to test for the empty state;
                        // only a list with at least one record is passed on as it came.
                        if (bean == null || bean.getDataList() == null
                                || bean.getDataList().size() == 0) {
                            InsuranceRecordPresenter.this.getView().showData(null);
                            return;
                        }

                        InsuranceRecordPresenter.this.getView().showData(bean.getDataList());
                    }
                });
    }
}
