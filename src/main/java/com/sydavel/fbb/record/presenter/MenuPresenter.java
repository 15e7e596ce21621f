/*
 * Loads a selection list for a given key from CommonApi and returns it to the view together with
 * that key. Unwrapping is done by extractDataList inside the stream, so the observer works with a
 * plain list.
 */
package com.sydavel.fbb.record.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.contract.MenuContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MenuPresenter extends AbsPresenter<MenuContract.View> implements MenuContract.Presenter {
    @Override
    public void loadMenu(final String key) {
        ApiManager.getInstance().getApi(CommonApi.class)
                .getMenu(key)
                .map(MenuPresenter::extractDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((List<BottomChooseBean>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        getView().showError(code, errorMsg);
                    }

                    private void handleSuccess(List<BottomChooseBean> beans) {
                        getView().showMenu(key, beans);
                    }
                });
    }

    /**
     * This is declared to throw Exception so the method reference fits the RxJava Function that
     * map takes. It uses raw types, so the element type is not checked.
     */
    private static List extractDataList(BaseBean bean) throws Exception {
        return ((DataListBean) bean.getData()).getDataList();
    }
}
