/*
 * Drives the vehicle-detail step of an order. It loads the saved product, car detail and hang-up
 * data into the view, fetches picker menus and transfer-time options, and on submit validates the
 * view's inputs and saves a car detail record. loadRecordId has to run first, because
 * loadProductInfo, loadCarDetail and submit return early without a record id. loadProductInfo then
 * supplies the product, car model and programme id that submit and loadTransferTimes rely on. A
 * submit may wait on one of three server checks (run on the io scheduler, observed on the main
 * thread) before finishSubmit validates the hang-up choices and writes all rows.
 */
package com.sydavel.fbb.record2.presenter;

import android.text.TextUtils;

import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.bean.order.Car300JudgeRespBean;
import com.sydavel.fbb.bean.order.Car300ZipBean;
import com.sydavel.fbb.bean.order.CarModelBean;
import com.sydavel.fbb.bean.order.CarVinZipBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.bean.order.LastYearNum;
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailDao;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoBean;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record2.contract.CarDetailContract;
import com.sydavel.fbb.utils.OrderUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VehiclePresenter extends AbsPresenter<CarDetailContract.View> implements CarDetailContract.Presenter {
    /**
     * Order id taken from OrderUtils. It stays null until loadRecordId runs, and the DAO queries
     * and inserts below are keyed by it.
     */
    private Long recordId;
    /**
     * Built from the stored product in loadProductInfo. submit refuses to go on while it is null,
     * although the saved model values come from product.
     */
    private CarModelBean carModel;
    /**
     * Stored product plan for the order. It supplies brand, system, model and frame number to the
     * saved car detail and the programme id to the second-hand check request.
     */
    private ProductBean product;
    /**
     * Sent with the transfer-times request; it stays null when loadProductInfo found no product.
     */
    private String productProgrammeId;
    /**
     * Kept as a field because the save that reads it can run later, after an asynchronous server
     * check has answered.
     */
    private boolean draft;
    /**
     * The hang-up and associate CP selections are filled either from the stored hang-up detail in
     * loadHangUpInfo or by the setters. saveHangUpInfo reads them on submit.
     */
    private HangUpEnterpriseBean hangUpEnterprise;
    private BottomChooseBean hangUpChoice;
    private HangUpEnterpriseBean associateCpEnterprise;

    @Override
    public void loadRecordId() {
        recordId = OrderUtils.getOrderId();
    }

    @Override
    public void loadHangUpInfo() {
        // Returns quietly and leaves the hang-up fields untouched when no info or no detail has
        // been stored.
        HangUpInfoBean hangUpInfo = HangUpInfoDao.query(recordId);
        if (hangUpInfo == null) {
            return;
        }
        HangUpDetailBean hangUpDetail = hangUpInfo.getHangUpDetail();
        if (hangUpDetail == null) {
            return;
        }
        // The selection is rebuilt from the stored name and code, so a later submit without a new
        // pick still passes the null check in saveHangUpInfo.
        hangUpChoice = new BottomChooseBean()
                .setDropDownBoxName(hangUpDetail.getWhetherHangUp())
                .setDropDownBoxCode(hangUpDetail.getWhetherHangUpId());
        // The enterprise is restored only for stored code "0", the same case in which
        // saveHangUpInfo demands one.
        if (isHangUpRequired(hangUpChoice)) {
            hangUpEnterprise = new HangUpEnterpriseBean()
                    .setEnterpriseName(hangUpDetail.getHangUpEnterpriseName())
                    .setEnterpriseId(hangUpDetail.getHangUpEnterpriseId());
        }
        // Restored only while the view shows the associate CP field, matching the condition
        // checked when saving.
        if (getView().isAssociateCpVisible()) {
            associateCpEnterprise = new HangUpEnterpriseBean()
                    .setEnterpriseName(hangUpDetail.getAssociateCpName())
                    .setEnterpriseId(hangUpDetail.getAssociateCpId());
        }
        getView().showHangUpDetail(hangUpDetail);
    }

    @Override
    public void loadProductInfo() {
        if (recordId == null) {
            return;
        }
        product = ProductPlanDao.query(recordId);
        if (product == null) {
            return;
        }
        // Cached for loadTransferTimes.
        productProgrammeId = product.getProductProgrammeId();
        String carFrameNumber = product.getCarFrameNumber();
        // A null or empty frame number leaves the view's field as it is.
        if (!TextUtils.isEmpty(carFrameNumber)) {
            getView().showCarFrameNumber(carFrameNumber);
        }
        // Only id and name are carried over for display; submit takes the model values straight
        // from product.
        carModel = new CarModelBean()
                .setCarModelId(product.getCarModelId())
                .setCarModelName(product.getCarModel());
        getView().showCarModel(carModel);
    }

    @Override
    public void loadCarDetail() {
        if (recordId == null) {
            return;
        }
        // Returns quietly when no car detail has been saved for this order yet.
        CarDetailBean carDetail = CarDetailDao.query(recordId);
        if (carDetail == null) {
            return;
        }
        getView().showCarDetail(carDetail);
    }

    @Override
    public void loadVehicleType() {
        // Reads the vehicle type kept by OrderUtils, not the view's selection; when it is missing
        // the event is only logged.
        VehicleTypeBean vehicleType = OrderUtils.getVehicleType();
        if (vehicleType == null) {
            LogUtils.log("CarDetailPresenter", "vehicleTypeBean:null");
            return;
        }
        getView().showVehicleType(vehicleType);
    }

    @Override
    public void setHangUpChoice(BottomChooseBean choice) {
        // Replaces any choice restored by loadHangUpInfo; a null here makes saveHangUpInfo reject
        // the next submit.
        hangUpChoice = choice;
    }

    @Override
    public void setHangUpEnterprise(HangUpEnterpriseBean enterprise) {
        hangUpEnterprise = enterprise;
    }

    @Override
    public void setAssociateCpEnterprise(HangUpEnterpriseBean enterprise) {
        associateCpEnterprise = enterprise;
    }

    @Override
    public void loadMenu(String menuId) {
        // onSuccess casts the data to DataListBean of BottomChooseBean, so the menu response must
        // have that shape.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getMenu(menuId)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown on subscribe and hidden on both success and error, so
                        // every outcome clears it.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        handleMenu((DataListBean<BottomChooseBean>) obj);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleMenu(DataListBean<BottomChooseBean> resp) {
                        getView().hideLoading();
                        // menuId is handed back so the view can route the options to the right
                        // field.
                        getView().showOptionsPicker(menuId, resp.getDataList());
                    }
                });
    }

    @Override
    public void submit(boolean draft) {
        this.draft = draft;
        //校验车型字段
        VehicleTypeBean vehicleType = getView().getVehicleTypeBean();
        String travelMileage = getView().getTravelMileage();
        String historicalTransferTimes = getView().getHistoricalTransferTimes();
        AddressEvent tradingAddress = getView().getTradingAddress();
        String firstRegistrationDate = getView().getFirstRegistrationDate();
        BottomChooseBean operationMode = getView().getOperationMode();
        BottomChooseBean purchaseUsage = getView().getPurchaseUsage();
        ActualTradingBean actualTradingMode = getView().getActualTradingMode();
        getView().getCarFrameNumber();
        BottomChooseBean vehicleCondition = getView().getVehicleCondition();
        AddressEvent mortgageAddress = getView().getMortgageAddress();
        String latestTransferTimes = getView().getLatestTransferTimes();

        // Without a record id or a loaded product the method stops silently, after the view has
        // already been read.
        if (recordId == null) {
            return;
        }
        if (product == null) {
            return;
        }
        // Required fields are checked in a fixed order and only the first gap is reported. For
        // example, with vehicle type and car model set but no actual trading mode, only the
        // trading-mode message appears.
        if (vehicleType == null) {
            getView().showMessage("请选择车辆类型");
            return;
        } else if (carModel == null) {
            getView().showMessage("请选择车型");
            return;
        } else if (actualTradingMode == null) {
            getView().showMessage("请选择实际销售方");
            return;
        } else if (operationMode == null) {
            getView().showMessage("请选择险种方式");
            return;
        } else if (purchaseUsage == null) {
            getView().showMessage("请选择购车用途");
            return;
        } else if (mortgageAddress == null) {
            getView().showMessage("请完善抵押城市信息");
            return;
        }

        // Keyed by the same record id that loadCarDetail queries with.
        CarDetailBean carDetail = new CarDetailBean();
        carDetail.setId(recordId);
        carDetail.setIsDone(true);
        carDetail.setVehicleType(vehicleType.getVehicleType());
        carDetail.setVehicleTypeId(vehicleType.getVehicleTypeId());
        carDetail.setOperationMode(operationMode.getDropDownBoxName());
        carDetail.setOperationModeId(operationMode.getDropDownBoxCode());
        carDetail.setActualTradingMode(actualTradingMode.getActualTradingMode());
        carDetail.setActualTradingModeId(actualTradingMode.getActualTradingModeId());
        carDetail.setPurchAutUsageCode(purchaseUsage.getDropDownBoxCode());
        carDetail.setPurchAutUsageName(purchaseUsage.getDropDownBoxName());
        // Brand, system and model come from the stored product, not from the view.
        carDetail.setCarBrand(product.getCarBrand());
        carDetail.setCarBrandId(product.getCarBrandId());
        carDetail.setCarSystem(product.getCarSystem());
        carDetail.setCarSystemId(product.getCarSystemId());
        carDetail.setCarModel(product.getCarModel());
        carDetail.setCarModelId(product.getCarModelId());
        // Both mortgage and trading addresses must carry a province bean and a city bean, since
        // their names and codes are read without checks.
        carDetail.setMortgageProvince(mortgageAddress.getProvinceBean().getProvinceName());
        carDetail.setMortgageProvinceCode(mortgageAddress.getProvinceBean().getProvinceCode());
        carDetail.setMortgageCity(mortgageAddress.getCityBean().getCityName());
        carDetail.setMortgageCityCode(mortgageAddress.getCityBean().getCityCode());

        //处理特殊情况
        if ("2".equals(vehicleType.getVehicleTypeId())) {
            //校验车辆类型2字段
            if (TextUtils.isEmpty(firstRegistrationDate)) {
                // Only vehicle type id "2" requires these five fields, again checked in order with
                // the first gap reported.
                getView().showMessage("请选择首次登记日期");
                return;
            } else if (TextUtils.isEmpty(travelMileage)) {
                getView().showMessage("请填写行驶里程");
                return;
            } else if (tradingAddress == null) {
                getView().showMessage("请选择交易城市");
                return;
            } else if (TextUtils.isEmpty(historicalTransferTimes)) {
                getView().showMessage("请填写历史过户次数");
                return;
            } else if (TextUtils.isEmpty(latestTransferTimes)) {
                getView().showMessage("请选择近一年过户次数");
                return;
            }
            // Vehicle condition is required and saved only when the bank type id is also "5";
            // otherwise its fields stay unset.
            if ("5".equals(OrderUtils.getBankTypeId())) {
                if (vehicleCondition == null) {
                    getView().showMessage("请选择车辆状况");
                    return;
                }
                carDetail.setVehicleConditionCode(vehicleCondition.getDropDownBoxCode());
                carDetail.setVehicleConditionName(vehicleCondition.getDropDownBoxName());
            }

            // These extra fields are set only on this branch. For other vehicle types they stay
            // unset, both in the saved detail and in the requests built from it.
            carDetail.setCarFrameNumber(product.getCarFrameNumber());
            carDetail.setFirstRegistrationDate(firstRegistrationDate);
            carDetail.setTravelMileage(travelMileage);
            carDetail.setTradingProvinceAddress(tradingAddress.getProvinceBean().getProvinceName());
            carDetail.setTradingProvinceAddressCode(tradingAddress.getProvinceBean().getProvinceCode());
            carDetail.setTradingCityAddress(tradingAddress.getCityBean().getCityName());
            carDetail.setTradingCityAddressCode(tradingAddress.getCityBean().getCityCode());
            carDetail.setHistoricalAccountNumber(historicalTransferTimes);
            carDetail.setLatestTransferTimes(latestTransferTimes);
        }

        // Exactly one path runs, tested in this order: used-car type "1" goes to checkCar300, then
        // isSecondHandVehicle goes to checkVin, then view vehicle type "2" goes to
        // checkSecondHand, and anything else saves at once. For example, rent type "1" with stored
        // vehicle type "2" still takes the Car300 path when the used-car type is "1".
        if ("1".equals(OrderUtils.getUsedCarType())) {  //判断是否为车300平台
            checkCar300(carDetail);
        } else if (isSecondHandVehicle()) {  //二手车:校验车架号
            checkVin(carDetail);
        } else if ("2".equals(vehicleType.getVehicleTypeId())) {
            checkSecondHand(carDetail);
        } else {
            finishSubmit(carDetail);
        }
    }

    @Override
    public void loadTransferTimes(String carModelId) {
        // productProgrammeId comes from loadProductInfo; the data is cast to a list of LastYearNum
        // in onSuccess.
        ApiManager.getInstance()
                .getApi(CommonApi.class)
                .getTransferTimes(carModelId, productProgrammeId)
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleTransferTimes((List<LastYearNum>) obj);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleTransferTimes(List<LastYearNum> resp) {
                        getView().hideLoading();
                        getView().showTransferTimes(resp);
                    }
                });
    }

    /**
     * Runs only the second-hand check. The response body is not inspected: reaching onSuccess is
     * enough to save.
     */
    private void checkSecondHand(CarDetailBean carDetail) {
        checkSecondHandRequest(carDetail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleCheckResult((BaseBean) obj);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleCheckResult(BaseBean resp) {
                        getView().hideLoading();
                        finishSubmit(carDetail);
                    }
                });
    }

    /**
     * Pairs the Car300 judgment with the second-hand check. zip emits once both have answered, and
     * an error from either ends the stream without saving.
     */
    private void checkCar300(CarDetailBean carDetail) {
        Observable.zip(
                car300JudgeRequest(carDetail),
                checkSecondHandRequest(carDetail),
                Car300ZipBean::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleCar300Result((Car300ZipBean) obj);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    // A non-null judgment stores its assessment fee in OrderUtils before saving.
                    private void handleCar300Result(Car300ZipBean resp) {
                        getView().hideLoading();
                        Car300JudgeRespBean car300JudgeRespBean = resp.car300JudgeRespBean;
                        if (car300JudgeRespBean != null) {
                            OrderUtils.setAssessmentFee(car300JudgeRespBean.getAssessmentFee());
                        }
                        finishSubmit(carDetail);
                    }
                });
    }

    /**
     * Works like checkCar300 but pairs the VIN check with the second-hand check; neither response
     * body is read.
     */
    private void checkVin(CarDetailBean carDetail) {
        Observable.zip(
                checkVinRequest(carDetail),
                checkSecondHandRequest(carDetail),
                CarVinZipBean::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleCarVinResult((CarVinZipBean) obj);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleCarVinResult(CarVinZipBean resp) {
                        getView().hideLoading();
                        finishSubmit(carDetail);
                    }
                });
    }

    /**
     * Reads rent type and vehicle type from OrderUtils rather than from the view. It returns true
     * only for rent type "1" with vehicle type id "2".
     */
    private boolean isSecondHandVehicle() {
        return "1".equals(OrderUtils.getRentTypeId())
                && OrderUtils.getVehicleType() != null
                && "2".equals(OrderUtils.getVehicleType().getVehicleTypeId());
    }

    private void finishSubmit(CarDetailBean carDetail) {
        // 保存挂靠信息
        boolean premature = saveHangUpInfo(carDetail);
        if (premature) {
            return;
        }
        getView().onSubmitSuccess();
    }

    /**
     * Returns true only for code "0", so "1" or null gives false. hangUpChoice itself must be
     * non-null, which loadHangUpInfo and saveHangUpInfo ensure before calling.
     */
    public boolean isHangUpRequired(BottomChooseBean hangUpChoice) {
        return "0".equals(hangUpChoice.getDropDownBoxCode());
    }

    /**
     * Returns true when validation stopped the save after showing a message, and false once the
     * rows are written. It runs after any server check, so a missing hang-up choice is reported
     * only after that check succeeds.
     */
    private boolean saveHangUpInfo(CarDetailBean carDetail) {
        if (hangUpChoice == null) {
            getView().showMessage("请选择是否挂靠或担保");
            return true;
        }
        HangUpDetailBean hangUpDetail = new HangUpDetailBean();
        hangUpDetail.setId(recordId);
        hangUpDetail.setWhetherHangUp(hangUpChoice.getDropDownBoxName());
        hangUpDetail.setWhetherHangUpId(hangUpChoice.getDropDownBoxCode());
        if (isHangUpRequired(hangUpChoice)) {
            if (hangUpEnterprise == null) {
                getView().showMessage("请选择挂靠或担保企业");
                return true;
            }
            hangUpDetail.setHangUpEnterpriseName(hangUpEnterprise.getEnterpriseName());
            hangUpDetail.setHangUpEnterpriseId(hangUpEnterprise.getEnterpriseId());
        }

        // The guarantee detail mirrors the hang-up choice and enterprise under the same record id.
        // When the code is not "0", the enterprise fields are copied unset.
        GuaranteeDetailBean guaranteeDetail = new GuaranteeDetailBean();
        guaranteeDetail.setId(recordId);
        guaranteeDetail.setWhetherGuarantee(hangUpDetail.getWhetherHangUp());
        guaranteeDetail.setWhetherGuaranteeId(hangUpDetail.getWhetherHangUpId());
        guaranteeDetail.setGuaranteeEnterpriseName(hangUpDetail.getHangUpEnterpriseName());
        guaranteeDetail.setGuaranteeEnterpriseId(hangUpDetail.getHangUpEnterpriseId());
        GuaranteeDetailDao.insert(guaranteeDetail);

        // An associate CP is required only while the view shows that field.
        if (getView().isAssociateCpVisible()) {
            if (associateCpEnterprise == null) {
                getView().showMessage("请选择关联CP");
                return true;
            }
            hangUpDetail.setAssociateCpId(associateCpEnterprise.getEnterpriseId());
            hangUpDetail.setAssociateCpName(associateCpEnterprise.getEnterpriseName());
        }
        HangUpDetailDao.insert(hangUpDetail);

        // The done flag and the car detail are written last, after both hang-up rows.
        HangUpInfoBean hangUpInfo = new HangUpInfoBean();
        hangUpInfo.setId(recordId);
        hangUpInfo.setIsDone(true);
        HangUpInfoDao.insert(hangUpInfo);
        CarDetailDao.insert(carDetail);

        // Only a final submit clears the record's other financing list and deletes the guarantee
        // data for the order id; a draft keeps both.
        if (!draft) {
            RecordBean record = RecordDao.query(recordId);
            if (record != null) {
                record.setOtherFinancingList(null);
                RecordDao.insert(record);
            }

            GuaranteeDao.delete(OrderUtils.getOrderId());

            LogUtils.log("CarDetailPresenter", JsonUtils.toJson(hangUpInfo));
        }
        return false;
    }

    /**
     * Sends the programme id with the historical transfer count, mileage and first registration
     * date, which are filled only for vehicle type "2". product is non-null here because submit
     * checks it before any request.
     */
    private Observable<BaseBean> checkSecondHandRequest(CarDetailBean carDetail) {
        return ApiManager.getInstance().getApi(OrderApi.class)
                .checkSecondHandCar(
                        product.getProductProgrammeId(),
                        carDetail.getHistoricalAccountNumber(),
                        carDetail.getTravelMileage(),
                        carDetail.getFirstRegistrationDate())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unwraps BaseBean to the judgment data; recordId.toString() relies on the null check in
     * submit.
     */
    private Observable<Car300JudgeRespBean> car300JudgeRequest(CarDetailBean carDetail) {
        return ApiManager.getInstance()
                .getApi(OrderApi.class)
                .car300Judge(
                        carDetail.getCarFrameNumber(),
                        recordId.toString())
                .subscribeOn(Schedulers.io())
                .map(BaseBean::getData);
    }

    /**
     * Sends the frame number and record id; the BaseBean is passed through without unwrapping,
     * since only success matters.
     */
    private Observable<BaseBean> checkVinRequest(CarDetailBean carDetail) {
        return ApiManager.getInstance().getApi(OrderApi.class)
                .checkCarVin(
                        carDetail.getCarFrameNumber(),
                        recordId.toString())
                .subscribeOn(Schedulers.io());
    }
}
