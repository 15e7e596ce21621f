/*
 * Loads a page of hot products for a car model through DireLeasingCalcApi and shows them in a list
 * view. The response is unwrapped twice, from BaseBean to DataListBean to its list, before
 * ioToMainTransformer is applied. The Disposable goes to addDisposable, and errors pass their code
 * and message to the view's onError.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.HotProduct;
import com.sydavel.fbb.home.contract.DirectLeasingCalcContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.DireLeasingCalcApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CalcLeasingPresenter extends AbsPresenter<DirectLeasingCalcContract.View>
        implements DirectLeasingCalcContract.Presenter {
    /**
     * carModelId is sent unchanged along with page and pageSize.
     */
    @Override
    public void loadHotProducts(int page, int pageSize, String carModelId) {
        ApiManager.getInstance()
                .getApi(DireLeasingCalcApi.class)
                .getHotProduct(page, pageSize, carModelId)
                .map(BaseBean::getData)
                .map(DataListBean::getDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<List<HotProduct>>() {
                    @Override
                    public void onSuccess(List<HotProduct> hotProducts) {
                        showHotProducts(hotProducts);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }

                    private void showHotProducts(List<HotProduct> datas) {
                        getView().showData(datas);
                    }
                });
    }
}
