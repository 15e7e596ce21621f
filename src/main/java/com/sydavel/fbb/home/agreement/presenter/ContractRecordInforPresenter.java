/*
 * Loads the options of a bottom-choice menu. loadMenu requests the menu by code through
 * CommonApi.getMenu, and extractDataList unwraps the two envelope levels to a list of
 * BottomChooseBean. The view's showChooseDialog receives the list together with the menu code, and
 * failures go to showError.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.home.agreement.contract.ContractRecordInforContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ContractRecordInforPresenter extends AbsPresenter<ContractRecordInforContract.View> implements ContractRecordInforContract.Presenter {

    @Override
    public void loadMenu(String menuCode) {
        ApiManager.getInstance().getApi(CommonApi.class).getMenu(menuCode)
                .map(ContractRecordInforPresenter::extractDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((List) o);
                    }

                    public void handleResult(List<BottomChooseBean> data) {
                        // menuCode is passed back so the view can tell which menu the options
                        // belong to.
                        getView().showChooseDialog(menuCode, data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showError(code, msg);
                    }
                });
    }

    private static List<BottomChooseBean> extractDataList(BaseBean<DataListBean<BottomChooseBean>> data)
            throws Exception {
        return data.getData().getDataList();
    }
}
