/*
 * Builds and submits a contract record for an order. loadRecords issues the order-entry and
 * contract-info requests in parallel on the io scheduler and waits for both with zip. It then
 * copies order-entry fields into the contract record via fillRecordFromEntry and delivers the
 * record to showRecords on the main thread. submitRecord posts a record as JSON and passes the
 * whole response envelope to showResult, with failures going to showFailure rather than showError.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.ContractRecordBean;
import com.sydavel.fbb.bean.agreement.ResultBean;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.home.agreement.contract.ContractRecordTabContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ContractRecordTabPresenter extends AbsPresenter<ContractRecordTabContract.View>
        implements ContractRecordTabContract.Presenter {
    @Override
    public void loadRecords(String orderId) {
        // zip emits only after both requests have produced their data. An error from either
        // request, or from fillRecordFromEntry, fails the whole load and reaches showError. Each
        // source unwraps its envelope with map, and RxJava 2 treats a null payload there as an
        // error.
        Observable.zip(
                ApiManager.getInstance().getApi(OrderApi.class).getOrderEntry(orderId)
                        .map(BaseBean::getData)
                        .subscribeOn(Schedulers.io()),
                ApiManager.getInstance().getApi(ContractApi.class)
                        .getContractInfo(orderId, UserUtils.getUserId())
                        .map(BaseBean::getData)
                        .subscribeOn(Schedulers.io()),
                this::fillRecordFromEntry
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((ContractRecordBean) o);
                    }

                    public void handleResult(ContractRecordBean data) {
                        getView().showRecords(data);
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

    @Override
    public void submitRecord(String recordJson) {
        ApiManager.getInstance().getApi(ContractApi.class).commitContract(recordJson)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<ResultBean> data) {
                        // The envelope is passed unwrapped, so the view reads the ResultBean from
                        // it itself.
                        getView().showResult(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showFailure(code, msg);
                    }
                });
    }

    /**
     * Mutates and returns the contract-info record itself. The vehicle type id comes only from the
     * first entry of vehicleTypeList, so a null or empty list throws here and the load ends in
     * showError. The other four fields are copied across as they are.
     */
    private ContractRecordBean fillRecordFromEntry(RecordEntry entry, ContractRecordBean record) {
        record.setVehicleTypeId(entry.vehicleTypeList.get(0).getVehicleTypeId());
        record.setProductTypeId(entry.productTypeCode);
        record.setUsedCarTypeId(entry.usedCarType);
        record.setVehicleCategoryId(entry.vehicleCategoryCode);
        record.setRentTypeId(entry.rentTypeId);
        return record;
    }
}
