/*
 * Drives a product-and-finance form for one record. It reads the record id, loads the stored
 * product plan, requests product info for that plan and the car's frame number, and then restores
 * any saved finance choices into its fields and the view. The view sets the selection fields
 * (financing term, GPS choice, manufacturer, cable product, wireless strategy and count, price
 * range, sales adviser) through setters, and some of them are replaced by server responses. The
 * fetch methods send these selections as request parameters. The calls must run in order:
 * loadRecordId, then loadProduct, then fetchProductInfo. submit does nothing until product info
 * has arrived. It then checks the typed amounts against limits in that info, writes a FinanceBean
 * under the record id, clears the record's other financing list and closes the view with a result.
 */
package com.sydavel.fbb.record.product.presenter;

import android.text.TextUtils;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CableProductBean;
import com.sydavel.fbb.bean.order.FinancingTermBean;
import com.sydavel.fbb.bean.order.GpsManufacturerBean;
import com.sydavel.fbb.bean.order.GpsPriceRangeBean;
import com.sydavel.fbb.bean.order.ProductInfoRespBean;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.order.WhetherGpsBean;
import com.sydavel.fbb.bean.order.WirelessStrategyBean;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.FinanceDao;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.record.product.contract.ProductInfoContract;
import com.sydavel.fbb.utils.NumberCompareUtils;
import com.sydavel.fbb.utils.OrderUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class ProductInfoPresenter extends AbsPresenter<ProductInfoContract.View> implements ProductInfoContract.Presenter {
    /**
     * Key for every DAO read and write, and sent as a string in each request. While it is null,
     * loadProduct, loadFinanceInfo and submit return at once.
     */
    private Long recordId;

    /**
     * The saved plan. It supplies the programme, large class and car model ids for the requests.
     * While it is null, fetchProductInfo and checkRequiredInfo stop without a message.
     */
    private ProductBean product;
    /**
     * Set only by a successful fetchProductInfo. It holds the guiding price and the down-payment
     * limits that submit checks against.
     */
    private ProductInfoRespBean productInfo;

    /**
     * Current selections. loadFinanceInfo fills them from the saved finance row, the view's
     * setters replace them, and submit copies them into the new FinanceBean.
     */
    private FinancingTermBean financingTerm;
    private WhetherGpsBean whetherGps;
    private GpsManufacturerBean gpsManufacturer;
    private CableProductBean cableProduct;
    private WirelessStrategyBean wirelessStrategy;
    /**
     * Kept as text. fetchGpsPriceRange, and submit's GPS branch, treat an empty value the same as
     * no count chosen.
     */
    private String wirelessNum; // 无线产品数量
    private GpsPriceRangeBean gpsPriceRange;
    private SaleAdviserBean saleAdviser;

    @Override
    public void loadRecordId() {
        // Must run before loadProduct and the other methods, which all key on this id.
        recordId = OrderUtils.getOrderId();
    }

    @Override
    public void loadProduct() {
        if (recordId == null) {
            return;
        }

        // A null result means no plan has been saved for this record yet, so the view is left
        // unchanged.
        product = ProductPlanDao.query(recordId);
        if (product == null) {
            return;
        }
        getView().setProduct(product);
    }

    /**
     * 获取产品信息
     */
    @Override
    public void fetchProductInfo() {
        if (product == null) {
            return;
        }
        // The car's frame number is a request parameter, so vehicle info must be entered first.
        // Without it the user is asked to complete it and no request is made.
        CarDetailBean carDetail = CarDetailDao.query(recordId);
        if (carDetail == null) {
            getView().showMessage("请完成车辆信息录入");
            return;
        }
        // The response is unwrapped to its data, then passed through the base presenter's
        // transformer before subscribing. The same chain shape is used by every request below.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getProductInfo(product.getProductProgrammeId(),
                        product.getProductLargeClassId(),
                        product.getCarModelId(),
                        recordId.toString(), carDetail.getCarFrameNumber())
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<ProductInfoRespBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingState();
                        // Hands the subscription to the base presenter so it is tracked with the
                        // others.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProductInfoRespBean response) {
                        if (response == null) {
                            return;
                        }
                        // submit returns early while productInfo is null, so finance can
                        // only be saved after this request has succeeded once.
                        productInfo = response;
                        getView().showProductInfo(response);
                        // Runs after showProductInfo, so any saved finance values are shown on top
                        // of the freshly loaded product info.
                        loadFinanceInfo();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // productInfo stays unchanged here, so if no earlier call succeeded,
                        // submit remains inert.
                        getView().showError(msg);
                    }
                });
    }

    /**
     * Rebuilds the selection beans from the saved finance row and shows that row. It does nothing
     * when there is no record id or no saved row. gpsManufacturer and cableProduct become null
     * when their saved ids are null, so later checks treat them as not chosen. The other beans are
     * always created, even when their contents are null, so after a restore whetherGps passes
     * submit's null check.
     */
    public void loadFinanceInfo() {
        if (recordId == null) {
            return;
        }
        FinanceBean financeBean = FinanceDao.query(recordId);
        if (financeBean == null) {
            return;
        }
        financingTerm = new FinancingTermBean().setTermOfFinancing(financeBean.getTermOfFinancing()).setTermOfFinancingId(financeBean.getTermOfFinancingId());
        whetherGps = new WhetherGpsBean().setWhetherGpsThawing(financeBean.getWhetherGpsThawing()).setWhetherGpsThawingId(financeBean.getWhetherGpsThawingId());
        gpsManufacturer = financeBean.getGpsManufacturerId() == null ? null : new GpsManufacturerBean().setGpsManufacturer(financeBean.getGpsManufacturer()).setGpsManufacturerId(financeBean.getGpsManufacturerId());
        // The cable product carries the manufacturer id from the same row, keeping it tied to the
        // restored manufacturer.
        cableProduct = financeBean.getCableProductSchemeId() == null ? null : new CableProductBean().setGpsManufacturerId(financeBean.getGpsManufacturerId()).setCableProductScheme(financeBean.getCableProductScheme()).setCableProductSchemeCode(financeBean.getCableProductSchemeCode()).setCableProductSchemeId(financeBean.getCableProductSchemeId());
        wirelessStrategy = new WirelessStrategyBean().setGpsManufacturerId(financeBean.getGpsManufacturerId()).setWirelessStrategy(financeBean.getWirelessProductScheme()).setWirelessStrategyCode(financeBean.getWirelessProductSchemeCode()).setWirelessStrategyId(financeBean.getWirelessProductSchemeId());
        wirelessNum = financeBean.getWirelessNum();
        // The saved min and max GPS prices become the current range, which submit writes back
        // unless a new range arrives first.
        gpsPriceRange = new GpsPriceRangeBean().setMinPrice(financeBean.getGpsPriceMix()).setMaxPrice(financeBean.getGpsPriceMax());
        saleAdviser = new SaleAdviserBean().setSaleAdviserId(financeBean.getSaleAdviserId()).setSaleAdviserName(financeBean.getSaleAdviserName());

        getView().showFinanceInfo(financeBean);
    }

    /**
     * 数据校验
     *
     * @return 是否校验通过
     */
    private boolean checkRequiredInfo() {
        if (product == null) {
            return false;
        }

        if (financingTerm == null) {
            getView().showMessage("请选择融资期限");
            return false;
        }

        // Used-car type "1" skips the price and down-payment checks, matching submit, which asks
        // for an intended financing amount in that case instead.
        if ("1".equals(OrderUtils.getUsedCarType())) {
            return true;
        }

        // 车辆销售价
        if (TextUtils.isEmpty(getView().getVehicleSalesPrice())) {
            getView().showMessage("请填写车辆销售价");
            return false;
        }

        // 首付金额
        if (TextUtils.isEmpty(getView().getDownPayment())) {
            getView().showMessage("请填写首付金额");
            return false;
        }

        return true;
    }

    @Override
    public void fetchWhetherGpsList() {
        if (!checkRequiredInfo()) {
            return;
        }
        // For used-car type "1" the down payment and sales price sent here may be empty, because
        // checkRequiredInfo did not check them.
        ApiManager.getInstance().getApi(OrderApi.class)
                .gpsInstallStatus(recordId.toString(), product.getProductProgrammeId(), product.getProductLargeClassId(), getView().getDownPayment(), getView().getVehicleSalesPrice(), financingTerm.getTermOfFinancingId())
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<DataListBean<WhetherGpsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DataListBean<WhetherGpsBean> response) {
                        getView().hideLoading();
                        if (response == null) {
                            return;
                        }
                        // A null or empty list is ignored without a message, so the view keeps
                        // whatever list it already had.
                        if (response.getDataList() == null || response.getDataList().size() == 0) {
                            return;
                        }
                        getView().showWhetherGpsList(response.getDataList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    @Override
    public void fetchGpsManufacturerList() {
        // Needs no prior selections, so it runs without checkRequiredInfo.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getGpsManufacturer()
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<DataListBean<GpsManufacturerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DataListBean<GpsManufacturerBean> response) {
                        getView().hideLoading();
                        if (response == null) {
                            return;
                        }
                        if (response.getDataList() == null || response.getDataList().size() == 0) {
                            return;
                        }
                        getView().showGpsManufacturerList(response.getDataList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    @Override
    public void fetchCableProductList() {
        if (!checkRequiredInfo()) {
            return;
        }

        // The chosen manufacturer's id filters the cable products, so one must be selected first.
        if (gpsManufacturer == null) {
            getView().showMessage("请选择GPS车商");
            return;
        }

        // Also sends the vehicle type id from OrderUtils, a parameter the other GPS requests do
        // not use.
        ApiManager.getInstance().getApi(OrderApi.class)
                .getCableProduct(recordId.toString(), product.getProductProgrammeId(), gpsManufacturer.getGpsManufacturerId(), getView().getVehicleSalesPrice(), product.getCarModelId(), OrderUtils.getVehicleType().getVehicleTypeId())
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<DataListBean<CableProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DataListBean<CableProductBean> response) {
                        getView().hideLoading();
                        if (response == null) {
                            return;
                        }
                        if (response.getDataList() == null || response.getDataList().size() == 0) {
                            return;
                        }
                        getView().showCableProductList(response.getDataList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    @Override
    public void fetchWirelessStrategy() {
        if (!checkRequiredInfo()) {
            return;
        }

        if (gpsManufacturer == null) {
            getView().showMessage("请选择GPS车商");
            return;
        }

        ApiManager.getInstance().getApi(OrderApi.class)
                .getWirelessStrategy(recordId.toString(), product.getProductProgrammeId(), product.getProductLargeClassId(), gpsManufacturer.getGpsManufacturerId(),
                        getView().getDownPayment(), getView().getVehicleSalesPrice(), financingTerm.getTermOfFinancingId())
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<WirelessStrategyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(WirelessStrategyBean response) {
                        getView().hideLoading();
                        if (response == null) {
                            return;
                        }
                        // The server's strategy replaces the current selection, so submit
                        // later writes this one.
                        wirelessStrategy = response;
                        getView().showWirelessStrategy(response);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    @Override
    public void fetchGpsPriceRange() {
        if (product == null) {
            return;
        }

        if (financingTerm == null) {
            return;
        }

        if (gpsManufacturer == null) {
            return;
        }

        if (cableProduct == null) {
            return;
        }

        if (wirelessStrategy == null || TextUtils.isEmpty(wirelessNum)) {
            return;
        }

        ApiManager.getInstance().getApi(OrderApi.class)
                .getGpsPriceRange(recordId.toString(), product.getProductProgrammeId(), product.getProductLargeClassId(), gpsManufacturer.getGpsManufacturerId(), cableProduct.getCableProductSchemeId(), wirelessStrategy.getWirelessStrategyId(), wirelessNum, getView().getDownPayment(), getView().getVehicleSalesPrice(), financingTerm.getTermOfFinancingId())
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<GpsPriceRangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GpsPriceRangeBean response) {
                        getView().hideLoading();
                        if (response == null) {
                            return;
                        }
                        // As with the wireless strategy, the response replaces the stored range
                        // that submit writes out.
                        gpsPriceRange = response;
                        getView().showGpsPriceRange(response);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * These setters only store the value. They start no request, and they do not reset dependent
     * selections; for example, changing the manufacturer leaves cableProduct as it was.
     */
    @Override
    public void setWhetherGps(WhetherGpsBean whetherGps) {
        this.whetherGps = whetherGps;
    }

    @Override
    public WhetherGpsBean getWhetherGps() {
        return whetherGps;
    }

    @Override
    public void setGpsManufacturer(GpsManufacturerBean gpsManufacturer) {
        this.gpsManufacturer = gpsManufacturer;
    }

    @Override
    public GpsManufacturerBean getGpsManufacturer() {
        return gpsManufacturer;
    }

    @Override
    public void setCableProduct(CableProductBean cableProduct) {
        this.cableProduct = cableProduct;
    }

    @Override
    public CableProductBean getCableProduct() {
        return cableProduct;
    }

    @Override
    public void setWirelessStrategy(WirelessStrategyBean wirelessStrategy) {
        this.wirelessStrategy = wirelessStrategy;
    }

    @Override
    public WirelessStrategyBean getWirelessStrategy() {
        return wirelessStrategy;
    }

    @Override
    public void setWirelessNum(String wirelessNum) {
        this.wirelessNum = wirelessNum;
    }

    @Override
    public GpsPriceRangeBean getGpsPriceRange() {
        return gpsPriceRange;
    }

    @Override
    public void setGpsPriceRange(GpsPriceRangeBean gpsPriceRange) {
        this.gpsPriceRange = gpsPriceRange;
    }

    @Override
    public void setFinancingTerm(FinancingTermBean financingTerm) {
        this.financingTerm = financingTerm;
    }

    @Override
    public void setSaleAdviser(SaleAdviserBean saleAdviser) {
        this.saleAdviser = saleAdviser;
    }

    @Override
    public void submit() {
        if (recordId == null) {
            return;
        }

        if (productInfo == null) {
            return;
        }

        if (financingTerm == null) {
            getView().showMessage("请选择融资期限");
            return;
        }

        // Read once and saved as typed text, even for fields the used-car branch does not check.
        String vehicleSalesPrice = getView().getVehicleSalesPrice();
        String downPaymentRatio = getView().getDownPaymentRatio();
        String downPayment = getView().getDownPayment();
        String intenFinancing = getView().getIntenFinancing();
        String assessmentFee = getView().getAssessmentFee();

        // In the used-car type "1" flow only the intended financing amount is required. The sales
        // price, ratio and down payment are saved unchecked.
        if ("1".equals(OrderUtils.getUsedCarType())) {
            if (TextUtils.isEmpty(intenFinancing)) {
                getView().showMessage("请填写意向融资额");
                return;
            }
        } else {
            if (TextUtils.isEmpty(vehicleSalesPrice)) {
                getView().showMessage("请填写车辆销售价");
                return;
            }

            // new BigDecimal throws NumberFormatException for text that is not a decimal number,
            // so this relies on the view returning numeric text.
            BigDecimal vehicleSalesPriceValue = new BigDecimal(vehicleSalesPrice);
            // Zero or a negative price gets the same message as an empty one.
            if (vehicleSalesPriceValue.compareTo(BigDecimal.ZERO) <= 0) {
                getView().showMessage("请填写车辆销售价");
                return;
            }

            // The cap applies only when the server sent a guiding price. Example: guiding price
            // 150000 and sales price 160000 gives a compareTo result above 0, so it is rejected.
            if (!TextUtils.isEmpty(productInfo.getVehicleGuidingPrice())) {
                BigDecimal vehicleGuidingPriceValue = new BigDecimal(productInfo.getVehicleGuidingPrice());
                if (vehicleSalesPriceValue.compareTo(vehicleGuidingPriceValue) > 0) {
                    getView().showMessage(String.format("车辆销售价不得高于%s", productInfo.getVehicleGuidingPrice()));
                    return;
                }
            }

            if (TextUtils.isEmpty(downPaymentRatio)) {
                getView().showMessage("请填写首付比例");
                return;
            }

            BigDecimal downPaymentRatioValue = new BigDecimal(downPaymentRatio);
            // The ratio is a percentage. 100 is allowed and 100.5 is rejected.
            if (downPaymentRatioValue.compareTo(BigDecimal.valueOf(100)) > 0) {
                getView().showMessage("首付比例不能超过100%");
                return;
            }

            // checkNumberLimit returns true when the value breaks the server's limit, after it has
            // already shown the message.
            if (checkNumberLimit("首付比例必须", downPaymentRatio, productInfo.getDownPaymentRatio(), productInfo.getDownPaymentRatioLogic())) {
                return;
            }

            if (TextUtils.isEmpty(downPayment)) {
                getView().showMessage("请填写首付金额");
                return;
            }

            BigDecimal downPaymentValue = new BigDecimal(downPayment);
            // Example: a price of 100000 with a down payment of 120000 is rejected, while a down
            // payment equal to the price passes.
            if (downPaymentValue.compareTo(new BigDecimal(vehicleSalesPrice)) > 0) {
                getView().showMessage("首付金额不能超过车辆销售价");
                return;
            }

            if (checkNumberLimit("首付金额必须", downPayment, productInfo.getDownPayment(), productInfo.getDownPaymentLogic())) {
                return;
            }
        }

        if (whetherGps == null) {
            getView().showMessage("请选择GPS是否可融");
            return;
        }

        // Built before the GPS and adviser checks. If a later check fails, this bean is dropped
        // and nothing is written.
        FinanceBean finance = new FinanceBean();
        finance.setId(recordId);
        finance.setIsDone(true);
        finance.setVehicleSalesPrice(vehicleSalesPrice);
        finance.setDownPaymentRatio(downPaymentRatio);
        finance.setDownPayment(downPayment);
        finance.setIntenFinancing(intenFinancing);
        finance.setAssessmentFee(assessmentFee);
        finance.setTermOfFinancing(financingTerm.getTermOfFinancing());
        finance.setTermOfFinancingId(financingTerm.getTermOfFinancingId());
        finance.setWhetherGpsThawing(whetherGps.getWhetherGpsThawing());
        finance.setWhetherGpsThawingId(whetherGps.getWhetherGpsThawingId());
        // Id "0" is the only case that requires a manufacturer, cable product and wireless count.
        // Any other id leaves those GPS fields unset on the new bean.
        if ("0".equals(whetherGps.getWhetherGpsThawingId())) {
            if (gpsManufacturer == null) {
                getView().showMessage("请选择GPS厂商");
                return;
            }

            if (cableProduct == null) {
                getView().showMessage("请选择有线产品方案");
                return;
            }

            if (TextUtils.isEmpty(wirelessNum)) {
                getView().showMessage("请选择无线产品数量");
                return;
            }

            finance.setGpsManufacturer(gpsManufacturer.getGpsManufacturer());
            finance.setGpsManufacturerId(gpsManufacturer.getGpsManufacturerId());
            finance.setCableProductScheme(cableProduct.getCableProductScheme());
            finance.setCableProductSchemeCode(cableProduct.getCableProductSchemeCode());
            finance.setCableProductSchemeId(cableProduct.getCableProductSchemeId());
            finance.setWirelessNum(wirelessNum);
            // The wireless strategy and price range are optional here and are copied only when
            // present.
            if (wirelessStrategy != null) {
                finance.setWirelessProductScheme(wirelessStrategy.getWirelessStrategy());
                finance.setWirelessProductSchemeCode(wirelessStrategy.getWirelessStrategyCode());
                finance.setWirelessProductSchemeId(wirelessStrategy.getWirelessStrategyId());
            }
            if (gpsPriceRange != null) {
                finance.setGpsPriceMix(gpsPriceRange.getMinPrice());
                finance.setGpsPriceMax(gpsPriceRange.getMaxPrice());
            }
        }

        if (saleAdviser == null) {
            getView().showMessage("请选择销售顾问");
            return;
        }
        finance.setSaleAdviserId(saleAdviser.getSaleAdviserId());
        finance.setSaleAdviserName(saleAdviser.getSaleAdviserName());

        // Stored under the record id, with isDone set to true.
        FinanceDao.insert(finance);

        // When the record exists, its other financing list is set to null and the record is saved
        // back.
        RecordBean record = RecordDao.query(recordId);
        if (record != null) {
            record.setOtherFinancingList(null);
            RecordDao.insert(record);
        }

        // Reached only after the finance row and record have been written.
        getView().finishWithResult();
    }

    /**
     * Returns true when the number breaks the limit, after showing title, relation text and limit
     * joined together. Example: title "首付比例必须", relation text R and limit "30" give "首付比例必须" + R +
     * "30". A null result from NumberCompareUtils counts as passing, so a missing limit never
     * blocks submit.
     */
    private boolean checkNumberLimit(String title, String number, String limit, String limitLogic) {
        NumberCompareUtils.NumberCompareResult result = NumberCompareUtils.compare(number, limit, limitLogic);
        if (result == null || result.isSatisfied()) {
            return false;
        }
        getView().showMessage(String.format("%s%s%s", title, result.getRelationText(), limit));
        return true;
    }
}
