/*
 * Loads a page of car types for a car system and forwards the list to the view. The full set of
 * filters is passed through to the API. Unlike the adviser search, it shows no loading indicator
 * and does not unwrap the response in the stream, so the success handler receives the whole
 * BaseBean.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.product.contract.SearchVehiceContract;

import io.reactivex.disposables.Disposable;

public class SearchVihicePresenter extends AbsPresenter<SearchVehiceContract.View> implements SearchVehiceContract.Presenter {

    @Override
    public void searchCarTypes(String carSystemId, String leasingType, int pageNum, int pageSize, String vin, String keyword, String orderId) {
        // The call passes the page number and page size straight through, so paging is driven
        // entirely by the caller's arguments.
        ApiManager.getInstance().getApi(CommonApi.class).getCarTypes(carSystemId, leasingType, pageNum, pageSize, vin, keyword, orderId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        showCarTypeList((BaseBean<DataListBean<CarType>>) result);
                    }

                    @Override
                    public void onError(int status, String message) {
                        // Errors go to the view with their numeric status as well as the message,
                        // which leaves it to the view to decide how to react.
                        getView().onError(status, message);
                    }

                    public void showCarTypeList(BaseBean<DataListBean<CarType>> result) {
                        // The list is taken from inside the wrapper, BaseBean → data → dataList,
                        // because there is no map step upstream.
                        getView().showData(result.getData().getDataList());
                    }
                });
    }
}
