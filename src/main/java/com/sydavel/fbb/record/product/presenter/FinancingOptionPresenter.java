/*
 * Drives the other-financing step of an application record. It loads the product plan and car
 * detail stored locally for the current order id, then fetches, fee-calculates, trials and saves
 * the list of other-financing items shown by the view. loadApplicationId must run first, then
 * loadProduct and loadCarDetail, because every later call returns silently while applicationId,
 * productBean or carDetail is null. Each request path re-reads FinanceBean from FinanceDao and
 * combines it with the cached product and car fields to build the server parameters. Results end
 * either in view updates or in saveOtherFinancing, which writes the list into the stored
 * RecordBean.
 */
package com.sydavel.fbb.record.product.presenter;

import android.text.TextUtils;

import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.bean.order.FinancingTrialReqBean;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.FinanceDao;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.FinancingOptionContract;
import com.sydavel.fbb.utils.OrderUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FinancingOptionPresenter extends AbsPresenter<FinancingOptionContract.View>
        implements FinancingOptionContract.Presenter {

    /**
     * Order id read by loadApplicationId; while it is null, every load, request and save method
     * returns without doing anything.
     */
    private Long applicationId;

    /**
     * Set only by loadProduct after applicationId was checked, so a non-null value also means an
     * id was present at that time.
     */
    private ProductBean productBean;
    /**
     * Car detail for the same id; it stays null until loadCarDetail finds a stored row, and the
     * request methods give up while it is null.
     */
    private CarDetailBean carDetail;

    @Override
    public void loadApplicationId() {
        applicationId = OrderUtils.getOrderId();
    }

    @Override
    public void loadProduct() {
        if (applicationId == null) {
            return;
        }
        // The view is told only when a stored plan exists; a missing plan leaves productBean null
        // and the screen untouched.
        productBean = ProductPlanDao.query(applicationId);
        if (productBean == null) {
            return;
        }
        getView().onProductLoaded(productBean);
    }

    @Override
    public void loadCarDetail() {
        if (applicationId == null) {
            return;
        }
        // Unlike loadProduct, nothing is pushed to the view here; the car detail is only kept as
        // input for the later requests.
        carDetail = CarDetailDao.query(applicationId);
    }

    /**
     * Shows the other-financing list, preferring the copy already saved in the local RecordBean
     * and asking the server only when that copy is null or empty. applicationId is not checked
     * here, but productBean can only be non-null once loadProduct has seen a non-null id.
     */
    @Override
    public void requestOtherFinancing() {
        if (productBean == null) {
            return;
        }
        if (carDetail == null) {
            return;
        }
        FinanceBean financeBean = FinanceDao.query(applicationId);
        if (financeBean == null) {
            return;
        }
        // 取本地缓存
        RecordBean recordBean = RecordDao.query(applicationId);
        // A saved, non-empty list wins, so items edited earlier are shown again instead of fresh
        // server values; otherwise the request below sends the plan, car and finance fields keyed
        // by the order id.
        if (recordBean != null && recordBean.getOtherFinancingList() != null
                && recordBean.getOtherFinancingList().size() != 0) {
            getView().showFinanceList(recordBean.getOtherFinancingList());
            return;
        }
        // 缓存为空，拉取数据
        // 联网获取其他融资信息
        ApiManager.getInstance().getApi(OrderApi.class)
                .getOtherFinancing(
                        applicationId.toString(),
                        carDetail.getCarFrameNumber(),
                        productBean.getProductProgrammeId(),
                        productBean.getProductLargeClassId(),
                        carDetail.getVehicleTypeId(),
                        productBean.getRentTypeId(),
                        financeBean.getVehicleSalesPrice(),
                        financeBean.getWhetherGpsThawingId(),
                        productBean.getCarModelId(),
                        financeBean.getDownPayment(),
                        carDetail.getFirstRegistrationDate(),
                        financeBean.getCableProductSchemeId(),
                        financeBean.getWirelessProductSchemeId(),
                        financeBean.getWirelessNum(),
                        financeBean.getTermOfFinancingId(),
                        carDetail.getOperationModeId())
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<DataListBean<OtherFinanceBean>>() {
                    @Override
                    public void onSuccess(DataListBean<OtherFinanceBean> otherFinance) {
                        handleOtherFinancing(otherFinance);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading state starts when the request is subscribed, and the
                        // disposable is handed to addDisposable from AbsPresenter.
                        getView().showLoadingState();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showError(msg);
                    }

                    // The list is shown first. Then, for rent type "1" only, the first item with
                    // an empty amount opens the incomplete dialog and the scan stops, so the
                    // dialog opens at most once per response. Example: amounts "500", "", "" give
                    // one dialog, triggered by the second item. A null or empty list adds nothing
                    // further.
                    public void handleOtherFinancing(DataListBean<OtherFinanceBean> otherFinance) {
                        getView().hideLoading();
                        getView().showFinanceList(otherFinance.getDataList());
                        if ("1".equals(productBean.getRentTypeId())) {
                            List<OtherFinanceBean> list = otherFinance.getDataList();
                            if (list == null || list.size() <= 0) {
                                return;
                            }
                            for (OtherFinanceBean otherFinanceBean : list) {
                                // 有金额为空的
                                if (TextUtils.isEmpty(otherFinanceBean.getAmount())) {
                                    getView().showIncompleteDialog();
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server for the platform management fee of the given items and passes a non-null
     * reply to updateFeeAmounts. It needs applicationId, productBean, carDetail and a stored
     * FinanceBean, and returns without any message if one is missing.
     */
    @Override
    public void calculatePlatformFee(List<OtherFinanceBean> financing) {
        if (applicationId == null) {
            return;
        }
        if (productBean == null) {
            return;
        }
        if (carDetail == null) {
            return;
        }
        FinanceBean financeBean = FinanceDao.query(applicationId);
        if (financeBean == null) {
            return;
        }
        // 校验信息
        if (financing != null && financing.size() > 0) {
            for (OtherFinanceBean otherFinance : financing) {
                if ("a14".equals(otherFinance.getFinancingCode()) ||
                        "a15".equals(otherFinance.getFinancingCode())) {
                    // 可以为空
                    continue;
                } else if (TextUtils.isEmpty(otherFinance.getAmount())) {
                    getView().showMessage("请完善页面信息");
                    return;
                }
            }
        }
        // 准备请求参数
        FinancingTrialReqBean param = new FinancingTrialReqBean();
        // Same parameter set as in trialOtherFinancing, serialized to JSON and sent as a single
        // argument.
        param.setApplicationNumber(applicationId.toString())
                .setCarFrameNumber(carDetail.getCarFrameNumber())
                .setIntenFinancing(financeBean.getIntenFinancing())
                .setCarModelId(productBean.getCarModelId())
                .setProductProgrammeId(productBean.getProductProgrammeId())
                .setProductLargeClassId(productBean.getProductLargeClassId())
                .setTermOfFinancing(financeBean.getTermOfFinancing())
                .setTermOfFinancingId(financeBean.getTermOfFinancingId())
                .setOtherFinancingList(financing)
                .setDownPayment(financeBean.getDownPayment())
                .setVehicleTypeId(carDetail.getVehicleTypeId())
                .setVehicleSalesPrice(financeBean.getVehicleSalesPrice())
                .setFirstRegistrationDate(carDetail.getFirstRegistrationDate())
                .setGpsManufacturerId(financeBean.getGpsManufacturerId())
                .setCableProductSchemeId(financeBean.getCableProductSchemeId())
                .setWirelessProductSchemeId(financeBean.getWirelessProductSchemeId())
                .setWirelessNum(financeBean.getWirelessNum())
                .setWhetherGpsThawingId(financeBean.getWhetherGpsThawingId())
                .setOperationModeId(carDetail.getOperationModeId());

        ApiManager.getInstance().getApi(OrderApi.class)
                .findPlatformManagementFee(JsonUtils.toJson(param))
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<CalPlatformFeeRespBean>() {
                    @Override
                    public void onSuccess(CalPlatformFeeRespBean remoteData) {
                        handlePlatformFee(remoteData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // This path uses showLoading, and both the success and error paths call
                        // hideLoading.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    public void handlePlatformFee(CalPlatformFeeRespBean fee) {
                        getView().hideLoading();
                        // A null payload only hides the loading state; the fees already shown stay
                        // as they are.
                        if (fee == null) {
                            return;
                        }
                        getView().updateFeeAmounts(fee);
                    }
                });
    }

    /**
     * Runs the trial for the edited items and then saves them as finished. Validation comes before
     * the state checks, so the amount message can appear even while applicationId or the loaded
     * data are missing.
     */
    @Override
    public void trialOtherFinancing(List<OtherFinanceBean> otherFinancingList) {
        LogUtils.log("FinancingOptionPresenter::otherFinancingTrial", JsonUtils.toJson(otherFinancingList));
        // 校验信息
        if (otherFinancingList != null && otherFinancingList.size() > 0) {
            for (OtherFinanceBean otherFinance : otherFinancingList) {
                // No code is exempt here, so every item needs an amount; this is stricter than the
                // check in calculatePlatformFee.
                if (TextUtils.isEmpty(otherFinance.getAmount())) {
                    getView().showMessage("请完善页面信息");
                    return;
                }
            }
        }
        if (applicationId == null) {
            return;
        }
        if (productBean == null) {
            return;
        }
        if (carDetail == null) {
            return;
        }
        FinanceBean financeBean = FinanceDao.query(applicationId);
        if (financeBean == null) {
            return;
        }
        // Rent type "1" skips the server trial and saves at once; other types save only after the
        // trial call succeeds.
        if ("1".equals(productBean.getRentTypeId())) {
            // 直接保存数据
            saveOtherFinancing(otherFinancingList, true);
            return;
        }
        // 准备请求参数
        FinancingTrialReqBean param = new FinancingTrialReqBean();
        param.setApplicationNumber(applicationId.toString())
                .setCarFrameNumber(carDetail.getCarFrameNumber())
                .setIntenFinancing(financeBean.getIntenFinancing())
                .setCarModelId(productBean.getCarModelId())
                .setProductProgrammeId(productBean.getProductProgrammeId())
                .setProductLargeClassId(productBean.getProductLargeClassId())
                .setTermOfFinancing(financeBean.getTermOfFinancing())
                .setTermOfFinancingId(financeBean.getTermOfFinancingId())
                .setOtherFinancingList(otherFinancingList)
                .setDownPayment(financeBean.getDownPayment())
                .setVehicleTypeId(carDetail.getVehicleTypeId())
                .setVehicleSalesPrice(financeBean.getVehicleSalesPrice())
                .setFirstRegistrationDate(carDetail.getFirstRegistrationDate())
                .setGpsManufacturerId(financeBean.getGpsManufacturerId())
                .setCableProductSchemeId(financeBean.getCableProductSchemeId())
                .setWirelessProductSchemeId(financeBean.getWirelessProductSchemeId())
                .setWirelessNum(financeBean.getWirelessNum())
                .setWhetherGpsThawingId(financeBean.getWhetherGpsThawingId())
                .setOperationModeId(carDetail.getOperationModeId());
        // The response body is never read. Any success saves the same list that was passed into
        // this method, which the observer captures.
        ApiManager.getInstance().getApi(OrderApi.class)
                .otherFinancingTrial(JsonUtils.toJson(param))
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean remoteData) {
                        handleTrialResult(remoteData);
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

                    public void handleTrialResult(BaseBean response) {
                        getView().hideLoading();
                        saveOtherFinancing(otherFinancingList, true);
                    }
                });
    }

    /**
     * Stores the list into the RecordBean for the current id and leaves the screen. With isDone
     * true it marks the record done and finishes with a result; with false it writes the list
     * without touching the done flag and opens the record list. Nothing happens without an id or
     * an existing RecordBean.
     */
    @Override
    public void saveOtherFinancing(List<OtherFinanceBean> list, boolean isDone) {
        LogUtils.log("FinancingOptionPresenter::saveData", JsonUtils.toJson(list));
        if (applicationId == null) {
            return;
        }
        RecordBean recordBean = RecordDao.query(applicationId);
        if (recordBean == null) {
            return;
        }
        // 另融资
        recordBean.setOtherFinancingList(list);
        if (isDone) {
            recordBean.setIsDone(true);
            RecordDao.insert(recordBean);
            getView().finishWithResult();
        } else {
            RecordDao.insert(recordBean);
            getView().openRecordList();
        }
    }
}
