/*
 * Drives the car-detail step of an order. It reads the current order id, fills the screen from
 * locally stored car detail, vehicle type and product plan, and fetches option menus from the
 * server. On submit it checks the view's inputs and builds a CarDetailBean from them. initOrderId
 * must run before the load and submit methods, and loadProduct must run before submit, because
 * submit returns silently while orderId or product is null. Depending on order flags, submit first
 * runs a remote judge or VIN check and saves only if that request succeeds; saving replaces the
 * stored car detail, clears related per-order records and finishes the view.
 */
package com.sydavel.fbb.record.product.presenter;

import android.text.TextUtils;

import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.bean.order.Car300JudgeRespBean;
import com.sydavel.fbb.bean.order.CarModelBean;
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.CarDetailContract;
import com.sydavel.fbb.utils.OrderUtils;

import io.reactivex.disposables.Disposable;

public class CarDetailPresenter extends AbsPresenter<CarDetailContract.View> implements CarDetailContract.Presenter {
    /**
     * Current order id, set only by initOrderId; every load and the submit path return without
     * action while it is null.
     */
    private Long orderId;
    /**
     * Product plan cached by loadProduct; submit copies brand, series and model fields from it and
     * stops if it is null.
     */
    private ProductBean product;
    /**
     * Model built from the product plan's id and name; submit only checks that it is non-null and
     * takes the model values from product instead.
     */
    private CarModelBean carModel;

    @Override
    public void initOrderId() {
        orderId = OrderUtils.getOrderId();
    }

    @Override
    public void loadCarDetail() {
        if (orderId == null) return;
        CarDetailBean carDetailBean = CarDetailDao.query(orderId);
        // A missing stored record leaves the form unchanged rather than showing empty values.
        if (carDetailBean == null) return;
        getView().showCarDetail(carDetailBean);
    }

    @Override
    public void loadVehicleType() {
        // Vehicle type comes from order-wide state in OrderUtils, not from the database; a null
        // value is only logged and the view is not notified.
        VehicleTypeBean vehicleTypeBean = OrderUtils.getVehicleType();
        if (vehicleTypeBean == null) {
            LogUtils.log("CarDetailPresenter", "vehicleTypeBean:null");
            return;
        }
        getView().onVehicleTypeChanged(vehicleTypeBean);
    }

    @Override
    public void loadProduct() {
        if (orderId == null) return;
        product = ProductPlanDao.query(orderId);
        if (product == null) return;
        String carFrameNumber = product.getCarFrameNumber();
        // The frame number is pushed only when non-empty, so an empty stored value does not
        // overwrite what the view already shows.
        if (!TextUtils.isEmpty(carFrameNumber)) {
            getView().showCarFrameNumber(carFrameNumber);
        }
        // Built anew on every call, so a reload reflects the current product plan.
        carModel = new CarModelBean()
                .setCarModelId(product.getCarModelId())
                .setCarModelName(product.getCarModel());
        getView().showCarModel(carModel);
    }

    @Override
    public void loadMenu(final String menuId) {
        // Fetches the option list for menuId, with the response unwrapped by BaseBean::getData and
        // the result delivered through ioToMainTransformer.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getMenu(menuId)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<DataListBean<BottomChooseBean>>() {
                    @Override
                    public void onSuccess(DataListBean<BottomChooseBean> bottomChooseBeanDataListBean) {
                        showMenu(bottomChooseBeanDataListBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        // Registering the disposable hands the request to the base presenter; the
                        // loading shown here is hidden again on both success and error.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    private void showMenu(DataListBean<BottomChooseBean> bottomChooseBeanDataListBean) {
                        getView().hideLoading();
                        // menuId is handed back so the view knows which picker the list belongs
                        // to, since every menu goes through this one method.
                        getView().showOptionsPicker(menuId, bottomChooseBeanDataListBean.getDataList());
                    }
                });
    }

    @Override
    public void submit() {
        // All view values are read up front, before the orderId and product checks.
        VehicleTypeBean vehicleType = getView().getVehicleType();
        String travelMileageKm = getView().getTravelMileage();
        String historicalAccountNumber = getView().getHistoricalAccountNumber();
        AddressEvent addressEvent = getView().getTradingAddress();
        String firstRegistrationDate = getView().getFirstRegistrationDate();
        BottomChooseBean modeOfOperation = getView().getSelectedOperationMode();
        BottomChooseBean carPurchase = getView().getSelectedPurchAutUsage();
        ActualTradingBean actualTrading = getView().getSelectedActualTradingMode();
        String carVin = getView().getCarFrameNumber();
        BottomChooseBean carCondition = getView().getSelectedVehicleCondition();
        if (orderId == null) return;
        if (product == null) return;
        // Required choices are checked in a fixed order and only the first missing one is
        // reported; each failure shows a prompt and returns without saving.
        if (vehicleType == null) {
            getView().showMessage("请选择车辆类型");
            return;
        }
        if (carModel == null) {
            getView().showMessage("请选择车型");
            return;
        }
        if (modeOfOperation == null) {
            getView().showMessage("请选择险种方式");
            return;
        }
        if (actualTrading == null) {
            getView().showMessage("请选择实际交易方");
            return;
        }
        if (carPurchase == null) {
            getView().showMessage("请选择购车用途");
            return;
        }
        final CarDetailBean carDetailBean = new CarDetailBean();
        carDetailBean.setId(orderId);
        // The record is marked done and keyed by the order id, so inserting it stands in for any
        // earlier car detail of this order.
        carDetailBean.setIsDone(true);
        carDetailBean.setVehicleType(vehicleType.getVehicleType());
        carDetailBean.setVehicleTypeId(vehicleType.getVehicleTypeId());
        carDetailBean.setOperationMode(modeOfOperation.getDropDownBoxName());
        carDetailBean.setOperationModeId(modeOfOperation.getDropDownBoxCode());
        carDetailBean.setActualTradingMode(actualTrading.getActualTradingMode());
        carDetailBean.setActualTradingModeId(actualTrading.getActualTradingModeId());
        carDetailBean.setPurchAutUsageCode(carPurchase.getDropDownBoxCode());
        carDetailBean.setPurchAutUsageName(carPurchase.getDropDownBoxName());
        // Brand, series and model always come from the product plan, not from the view.
        carDetailBean.setCarBrand(product.getCarBrand());
        carDetailBean.setCarBrandId(product.getCarBrandId());
        carDetailBean.setCarSystem(product.getCarSystem());
        carDetailBean.setCarSystemId(product.getCarSystemId());
        carDetailBean.setCarModel(product.getCarModel());
        carDetailBean.setCarModelId(product.getCarModelId());
        // Vehicle type id "2" additionally requires frame number, first registration date,
        // mileage, trading city and transfer count; for other types these fields stay unset on the
        // bean.
        if ("2".equals(vehicleType.getVehicleTypeId())) {
            if (TextUtils.isEmpty(carVin)) {
                getView().showMessage("请填写车架号");
                return;
            }
            if (TextUtils.isEmpty(firstRegistrationDate)) {
                getView().showMessage("请选择首次登记日期");
                return;
            }
            if (TextUtils.isEmpty(travelMileageKm)) {
                getView().showMessage("请填写行驶里程");
                return;
            }
            if (addressEvent == null) {
                getView().showMessage("请选择交易城市");
                return;
            }
            if (TextUtils.isEmpty(historicalAccountNumber)) {
                getView().showMessage("请填写历史过户次数");
                return;
            }
            // Bank type id "5" additionally requires a vehicle condition choice, checked after the
            // other fields for type "2".
            if ("5".equals(OrderUtils.getBankTypeId())) {
                if (carCondition == null) {
                    getView().showMessage("请选择车辆状况");
                    return;
                }
                carDetailBean.setVehicleConditionCode(carCondition.getDropDownBoxCode());
                carDetailBean.setVehicleConditionName(carCondition.getDropDownBoxName());
            }
            carDetailBean.setCarFrameNumber(carVin);
            carDetailBean.setFirstRegistrationDate(firstRegistrationDate);
            carDetailBean.setTravelMileage(travelMileageKm);
            // addressEvent was checked non-null above; province and city names and codes are both
            // read from it.
            carDetailBean.setTradingProvinceAddress(addressEvent.getProvinceBean().getProvinceName());
            carDetailBean.setTradingProvinceAddressCode(addressEvent.getProvinceBean().getProvinceCode());
            carDetailBean.setTradingCityAddress(addressEvent.getCityBean().getCityName());
            carDetailBean.setTradingCityAddressCode(addressEvent.getCityBean().getCityCode());
            carDetailBean.setHistoricalAccountNumber(historicalAccountNumber);
        }
        // Used-car type "1" takes precedence: the judge request runs and the VIN check below is
        // skipped even if isUsedVehicle would also hold.
        if ("1".equals(OrderUtils.getUsedCarType())) {
            checkCar300Judge(carDetailBean);
            return;
        }
        if (isUsedVehicle()) {
            verifyCarVin(carDetailBean);
            return;
        }
        // Orders matching neither condition are saved at once without a network call.
        saveCarDetail(carDetailBean);
    }

    /**
     * Sends the frame number set in submit and the order id to the judge service; saving happens
     * only on success, so an error stores nothing and leaves the user on the screen.
     */
    private void checkCar300Judge(final CarDetailBean carDetailBean) {
        ApiManager.getInstance().getApi(OrderApi.class)
                .car300Judge(carDetailBean.getCarFrameNumber(), orderId.toString())
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<Car300JudgeRespBean>>() {
                    @Override
                    public void onSuccess(BaseBean<Car300JudgeRespBean> data) {
                        handleJudgeResult(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    private void handleJudgeResult(BaseBean<Car300JudgeRespBean> data) {
                        getView().hideLoading();
                        // A response without data still proceeds to save; the assessment fee in
                        // OrderUtils is updated only when data is present.
                        if (data.getData() != null) {
                            OrderUtils.setAssessmentFee(data.getData().getAssessmentFee());
                        }
                        saveCarDetail(carDetailBean);
                    }
                });
    }

    /**
     * Sends frame number and order id to the VIN check; success saves without inspecting the
     * response body, while an error shows the message and saves nothing.
     */
    private void verifyCarVin(final CarDetailBean carDetailBean) {
        ApiManager.getInstance().getApi(OrderApi.class)
                .checkCarVin(carDetailBean.getCarFrameNumber(), orderId.toString())
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        handleVerifyResult(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }

                    private void handleVerifyResult(BaseBean data) {
                        getView().hideLoading();
                        saveCarDetail(carDetailBean);
                    }
                });
    }

    private boolean isUsedVehicle() {
        // True only when the order's rent type id is "1" and the order-wide vehicle type id is
        // "2"; it reads OrderUtils, not the type currently chosen in the view.
        return "1".equals(OrderUtils.getRentTypeId()) && OrderUtils.getVehicleType() != null && "2".equals(OrderUtils.getVehicleType().getVehicleTypeId());
    }

    /**
     * Writes the new detail, then deletes the hang-up detail, guarantee detail and hang-up info
     * stored for the order and clears the record's other financing list, so those steps must be
     * filled in again; finally closes the view with a result.
     */
    private void saveCarDetail(CarDetailBean carDetailBean) {
        CarDetailDao.insert(carDetailBean);
        HangUpDetailDao.delete(orderId);
        GuaranteeDetailDao.delete(orderId);
        HangUpInfoDao.delete(orderId);
        RecordBean recordBean = RecordDao.query(orderId);
        // The record is written back only if one exists; no record is created here.
        if (recordBean != null) {
            recordBean.setOtherFinancingList(null);
            RecordDao.insert(recordBean);
        }
        getView().finishWithResult();
    }
}
