/*
 * Runs a paged search of vehicle info by the frame number currently entered in the view. It shows
 * no loading indicator and forwards errors with their code to view.onError, leaving their display
 * to the view.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CarFrameNumberBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.CarFrameNumberSearchContract;

import io.reactivex.disposables.Disposable;

public class CarFrameNumberSearchPresenter extends AbsPresenter<CarFrameNumberSearchContract.View> implements CarFrameNumberSearchContract.Presenter {
    @Override
    public void searchCarFrameNumber(int offset, int limit) {
        // offset and limit pass straight through to the service, so the caller drives paging; the
        // frame number is read from the view at each call, not stored.
        String carFrameNumber = getView().getCarFrameNumber();
        ApiManager.getInstance().getApi(OrderApi.class)
                .getCarVinInfo(carFrameNumber, offset, limit)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<CarFrameNumberBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<DataListBean<CarFrameNumberBean>> dataListBeanBaseBean) {
                        handleSearchResult(dataListBeanBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().onError(code, message);
                    }

                    private void handleSearchResult(BaseBean<DataListBean<CarFrameNumberBean>> dataListBeanBaseBean) {
                        // A response without data is dropped: the view gets neither data nor an
                        // error.
                        if (dataListBeanBaseBean.getData() == null) return;
                        getView().showData(dataListBeanBaseBean.getData().getDataList());
                    }
                });
    }
}
