/*
 * Drives a financing-details form for the order id returned by OrderUtils. It reads the product
 * plan, car detail and saved finance record from local DAOs, asks OrderApi for product limits,
 * cable and wireless GPS schemes, a GPS price range, other financing items and a platform fee, and
 * hands each result to FinancingContract.View. Calls depend on order: loadData sets orderId first,
 * loadProduct and loadCarDetail fill the product and carDetail fields that most later steps need,
 * and a successful fetchProductInfo both stores productInfo and restores saved selections through
 * loadFinanceData. The view returns picker choices through the setters, isValid turns the form
 * into a FinanceBean held in memory, and saveOtherFinancing writes that bean and the other
 * financing list to the database. Every network call hands its Disposable to addDisposable and
 * composes ioToMainTransformer.
 */
package com.sydavel.fbb.record2.presenter;

import android.text.TextUtils;

import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.CableProductBean;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.bean.order.FinancingTermBean;
import com.sydavel.fbb.bean.order.FinancingTrialReqBean;
import com.sydavel.fbb.bean.order.GpsPriceRangeBean;
import com.sydavel.fbb.bean.order.ProductInfoRespBean;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.order.WirelessStrategyBean;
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
import com.sydavel.fbb.record2.contract.FinancingContract;
import com.sydavel.fbb.utils.NumberCompareUtils;
import com.sydavel.fbb.utils.OrderUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

public class FinancingPresenter extends AbsPresenter<FinancingContract.View> implements FinancingContract.Presenter {
    /**
     * Key for every DAO query and the application number sent to OrderApi; set by loadData, and
     * while it is null most methods return early.
     */
    private Long orderId;
    private ProductBean product;
    private CarDetailBean carDetail;
    /**
     * Form built by isValid, or the stored record taken by loadOtherFinances, saveOtherFinances or
     * setOtherFinances while this is still null; saveOtherFinancing writes it to FinanceDao.
     */
    private FinanceBean finance;
    /**
     * Limits from getProductInfo; isValid returns false without any prompt until a
     * fetchProductInfo call has succeeded and set this.
     */
    private ProductInfoRespBean productInfo;
    /**
     * Current picker selections: seeded from the stored finance by loadFinanceData, replaced by
     * the setters or by fetch results, and copied into the FinanceBean by isValid.
     */
    private FinancingTermBean financingTerm;
    private CableProductBean cableProduct;
    private WirelessStrategyBean wirelessStrategy;
    //无线产品数量
    private String wirelessNum;
    // 销售顾问
    private SaleAdviserBean saleAdviser;
    /**
     * Optional in isValid: copied into the finance bean only when non-null; set from the saved
     * record or by fetchGpsPriceRange.
     */
    private GpsPriceRangeBean gpsPriceRange;

    @Override
    public void loadData() {
        // Must run before the methods that query the database or call the API, since they all need
        // orderId directly or through product.
        orderId = OrderUtils.getOrderId();
    }

    @Override
    public void loadProduct() {
        // product is set only here, and fetchProductInfo, fetchCableProductList and
        // loadOtherFinances do nothing until it is.
        if (orderId == null) return;
        product = ProductPlanDao.query(orderId);
        if (product == null) return;
        getView().showProduct(product);
    }

    @Override
    public void fetchProductInfo() {
        if (product == null) return;
        // This local shadows the carDetail field and is used only for the frame number, so the
        // field keeps whatever loadCarDetail set. Without a stored car record the user is told to
        // finish the vehicle info and no request is sent.
        CarDetailBean carDetail = CarDetailDao.query(orderId);
        if (carDetail == null) {
            getView().showMessage("请完成车辆信息录入");
            return;
        }

        ApiManager.getInstance().getApi(OrderApi.class).getProductInfo(
                product.getProductProgrammeId(), product.getProductLargeClassId(),
                product.getCarModelId(), orderId.toString(), carDetail.getCarFrameNumber()
        ).map(BaseBean::getData).compose(ioToMainTransformer()).subscribe(new CommonObserver() {
            @Override
            public void onSuccess(Object o) {
                onProductInfo((ProductInfoRespBean) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoadingState();
                addDisposable(d);
            }

            @Override
            public void onError(int code, String message) {
                getView().showError(message);
            }

            // Stores the limits used by isValid, shows them, then restores the saved selections,
            // so loadFinanceData runs only after product info has arrived; a null payload stops
            // all three steps.
            public void onProductInfo(ProductInfoRespBean data) {
                if (data == null) return;
                productInfo = data;
                getView().showProductInfo(data);
                loadFinanceData();
            }
        });
    }

    /**
     * Rebuilds the picker beans from the stored FinanceBean columns so later fetches and isValid
     * see the same choices the view shows. A stored record always yields non-null beans, even when
     * its columns are empty, so the null checks on financingTerm, cableProduct and
     * wirelessStrategy pass after this runs. With no stored record the view gets showEmptyState
     * and the fields keep their earlier values. Cable and wireless beans both take the
     * manufacturer id from the same stored column.
     */
    public void loadFinanceData() {
        if (orderId == null) return;
        FinanceBean data = FinanceDao.query(orderId);
        if (data == null) {
            getView().showEmptyState();
            return;
        }
        financingTerm = new FinancingTermBean()
                .setTermOfFinancing(data.getTermOfFinancing())
                .setTermOfFinancingId(data.getTermOfFinancingId());
        gpsPriceRange = new GpsPriceRangeBean().setMinPrice(data.getGpsPriceMix()).setMaxPrice(data.getGpsPriceMax());
        cableProduct = new CableProductBean().setGpsManufacturerId(data.getGpsManufacturerId())
                .setCableProductScheme(data.getCableProductScheme())
                .setCableProductSchemeCode(data.getCableProductSchemeCode())
                .setCableProductSchemeId(data.getCableProductSchemeId());
        wirelessStrategy = new WirelessStrategyBean().setGpsManufacturerId(data.getGpsManufacturerId())
                .setWirelessStrategy(data.getWirelessProductScheme())
                .setWirelessStrategyCode(data.getWirelessProductSchemeCode())
                .setWirelessStrategyId(data.getWirelessProductSchemeId());
        wirelessNum = data.getWirelessNum();
        saleAdviser = new SaleAdviserBean().setSaleAdviserId(data.getSaleAdviserId())
                .setSaleAdviserName(data.getSaleAdviserName());
        getView().showFinance(data);
    }

    /**
     * Gate for the cable and wireless fetches. It returns false silently without a product and
     * prompts when no term is chosen. For used-car type "1" it accepts without price or down
     * payment, so those requests go out with whatever the view holds; otherwise both fields must
     * be non-empty, and their numeric values are checked only by isValid.
     */
    private boolean validateInputs() {
        if (product == null) return false;
        if (financingTerm == null) {
            getView().showMessage("请选择融资期限");
            return false;
        }
        if ("1".equals(OrderUtils.getUsedCarType())) return true;
        if (TextUtils.isEmpty(getView().getVehicleSalesPrice())) {
            getView().showMessage("请填写车辆销售价");
            return false;
        }
        if (TextUtils.isEmpty(getView().getDownPayment())) {
            getView().showMessage("请填写首付金额");
            return false;
        }
        return true;
    }

    /**
     * Requests cable schemes priced against the current sales price. loadCarDetail must have found
     * a stored record first, because the vehicle type id is read from the carDetail field.
     */
    @Override
    public void fetchCableProductList() {
        // carDetail here is the field set by loadCarDetail.
        if (!validateInputs()) return;

        ApiManager.getInstance().getApi(OrderApi.class)
                .getCableProduct(orderId.toString(),
                        product.getProductProgrammeId(), "002",
                        getView().getVehicleSalesPrice(),
                        product.getCarModelId(), carDetail.getVehicleTypeId())
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onCableProducts((DataListBean<CableProductBean>) o);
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

                    public void onCableProducts(DataListBean<CableProductBean> data) {
                        getView().hideLoading();
                        // Null, missing and zero-size lists all end here, so the view never gets
                        // an empty picker and cableProduct keeps its earlier value.
                        if (data == null || data.getDataList() == null || data.getDataList().size() == 0) {
                            return;
                        }
                        getView().showCableProducts(data.getDataList());
                    }
                });
    }

    /**
     * Requests a single wireless scheme for the current down payment, price and term. Unlike the
     * cable list, which is only shown, a non-null result here replaces wirelessStrategy directly.
     */
    @Override
    public void fetchWirelessStrategy() {
        if (!validateInputs()) return;
        ApiManager.getInstance().getApi(OrderApi.class).getWirelessStrategy(
                orderId.toString(),
                product.getProductProgrammeId(),
                product.getProductLargeClassId(),
                "002",
                getView().getDownPayment(),
                getView().getVehicleSalesPrice(),
                financingTerm.getTermOfFinancingId()
        ).map(BaseBean::getData).compose(ioToMainTransformer()).subscribe(new CommonObserver() {
            @Override
            public void onSuccess(Object o) {
                onWirelessStrategy((WirelessStrategyBean) o);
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

            public void onWirelessStrategy(WirelessStrategyBean data) {
                getView().hideLoading();
                if (data == null) return;
                wirelessStrategy = data;
                getView().showWirelessStrategy(data);
            }
        });
    }

    /**
     * None of these setters validates its argument or starts a fetch, so dependent data such as
     * the GPS price range has to be requested separately after a change.
     */
    @Override
    public void setCableProduct(CableProductBean data) {
        cableProduct = data;
    }

    @Override
    public CableProductBean getCableProduct() {
        return cableProduct;
    }

    @Override
    public void setWirelessStrategy(WirelessStrategyBean data) {
        wirelessStrategy = data;
    }

    @Override
    public WirelessStrategyBean getWirelessStrategy() {
        return wirelessStrategy;
    }

    /**
     * Kept as a string; an empty value counts as unset in both isValid and fetchGpsPriceRange.
     */
    @Override
    public void setWirelessNum(String productNum) {
        wirelessNum = productNum;
    }

    @Override
    public void setFinancingTerm(FinancingTermBean data) {
        financingTerm = data;
    }

    @Override
    public void setSaleAdviser(SaleAdviserBean data) {
        saleAdviser = data;
    }

    @Override
    public boolean isValid() {
        if (orderId == null) return false;
        if (productInfo == null) return false;
        if (financingTerm == null) {
            getView().showMessage("请选择融资期限");
            return false;
        }

        String vehicleSalesPrice = getView().getVehicleSalesPrice();
        String downPaymentRatio = getView().getDownPaymentRatio();
        String downPayment = getView().getDownPayment();
        String intenFinancing = getView().getIntenFinancing();
        String assessmentFee = getView().getAssessmentFee();
        if ("1".equals(OrderUtils.getUsedCarType())) {
            if (TextUtils.isEmpty(intenFinancing)) {
                getView().showMessage("请填写意向融资额");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(vehicleSalesPrice)) {
                getView().showMessage("请填写车辆销售价");
                return false;
            }

            // "0" or "-5" fail with the same prompt as an empty field; "120000" passes.
            BigDecimal carPrice = new BigDecimal(vehicleSalesPrice);
            if (carPrice.compareTo(BigDecimal.ZERO) <= 0) {
                getView().showMessage("请填写车辆销售价");
                return false;
            }

            // Applied only when the product has a guiding price: with "150000", a sales price of
            // 160000 fails and 150000 passes, since compareTo returns 0 for equal values.
            if (!TextUtils.isEmpty(productInfo.getVehicleGuidingPrice())
                    && carPrice.compareTo(new BigDecimal(productInfo.getVehicleGuidingPrice())) > 0) {
                getView().showMessage(String.format("车辆销售价不得高于%s", productInfo.getVehicleGuidingPrice()));
                return false;
            }

            if (TextUtils.isEmpty(downPaymentRatio)) {
                getView().showMessage("请填写首付比例");
                return false;
            }

            // The ratio is a percentage: "100" passes and "100.5" fails; compareTo ignores scale,
            // so "100.00" also passes.
            if (new BigDecimal(downPaymentRatio).compareTo(BigDecimal.valueOf(100)) > 0) {
                getView().showMessage("首付比例不能超过100%");
                return false;
            }

            // The bound and its comparison logic both come from productInfo; checkNumberRange
            // prompts and returns true when the rule fails.
            if (checkNumberRange("首付比例必须", downPaymentRatio, productInfo.getDownPaymentRatio(),
                    productInfo.getDownPaymentRatioLogic())) {
                return false;
            }

            if (TextUtils.isEmpty(downPayment)) {
                getView().showMessage("请填写首付金额");
                return false;
            }

            // With a sales price of 100000, a down payment of 100000 passes and 100001 fails.
            if (new BigDecimal(downPayment).compareTo(new BigDecimal(vehicleSalesPrice)) > 0) {
                getView().showMessage("首付金额不能超过车辆销售价");
                return false;
            }

            if (checkNumberRange("首付金额必须", downPayment, productInfo.getDownPayment(),
                    productInfo.getDownPaymentLogic())) {
                return false;
            }
        }

        // The new bean is built in a local and replaces the field only when every check passes, so
        // a false return from here on leaves the previous finance in place.
        FinanceBean finance = new FinanceBean();
        // Values are copied as the raw strings read from the view; for used cars the price, ratio
        // and down payment may be empty and are stored as read.
        finance.setId(orderId);
        finance.setIsDone(true);
        finance.setVehicleSalesPrice(vehicleSalesPrice);
        finance.setDownPaymentRatio(downPaymentRatio);
        finance.setDownPayment(downPayment);
        finance.setIntenFinancing(intenFinancing);
        finance.setAssessmentFee(assessmentFee);

        finance.setTermOfFinancing(financingTerm.getTermOfFinancing());
        finance.setTermOfFinancingId(financingTerm.getTermOfFinancingId());

        // These fixed GPS values are written whatever the user picked; "002" is the same
        // manufacturer id sent by fetchCableProductList, fetchWirelessStrategy and
        // fetchGpsPriceRange, so change them together.
        finance.setGpsManufacturerId("002");
        finance.setGpsManufacturer("中瑞");
        finance.setWhetherGpsThawing("是");
        finance.setWhetherGpsThawingId("0");
        // Cable scheme, wireless count and sales adviser are required here, while the wireless
        // scheme and GPS price range are copied only when present, leaving those columns unset
        // otherwise.
        if (cableProduct == null) {
            getView().showMessage("请选择有线产品方案");
            return false;
        }
        if (TextUtils.isEmpty(wirelessNum)) {
            getView().showMessage("请选择无线产品数量");
            return false;
        }
        finance.setCableProductScheme(cableProduct.getCableProductScheme());
        finance.setCableProductSchemeCode(cableProduct.getCableProductSchemeCode());
        finance.setCableProductSchemeId(cableProduct.getCableProductSchemeId());

        finance.setWirelessNum(wirelessNum);
        if (wirelessStrategy != null) {
            finance.setWirelessProductScheme(wirelessStrategy.getWirelessStrategy());
            finance.setWirelessProductSchemeCode(wirelessStrategy.getWirelessStrategyCode());
            finance.setWirelessProductSchemeId(wirelessStrategy.getWirelessStrategyId());
        }
        if (gpsPriceRange != null) {
            finance.setGpsPriceMix(gpsPriceRange.getMinPrice());
            finance.setGpsPriceMax(gpsPriceRange.getMaxPrice());
        }

        if (saleAdviser == null) {
            getView().showMessage("请选择销售顾问");
            return false;
        }
        finance.setSaleAdviserId(saleAdviser.getSaleAdviserId());
        finance.setSaleAdviserName(saleAdviser.getSaleAdviserName());
        this.finance = finance;

        return true;
    }

    // 校验不通过时提示并返回 true
    private boolean checkNumberRange(String prefix, String input, String bound, String condition) {
        // A null result is treated as no rule and passes. The prompt joins prefix, the result's
        // operator text and the bound, so a failed ratio check against bound "20" shows the ratio
        // prefix, then the operator text, then 20.
        NumberCompareUtils.NumberCompareResult result = NumberCompareUtils.compare(input, bound, condition);
        if (result != null && !result.isSatisfied()) {
            getView().showMessage(String.format("%s%s%s", prefix, result.getOperatorText(), bound));
            return true;
        }
        return false;
    }

    @Override
    public GpsPriceRangeBean getGpsPriceRange() {
        return gpsPriceRange;
    }

    @Override
    public void setGpsPriceRange(GpsPriceRangeBean data) {
        gpsPriceRange = data;
    }

    @Override
    public void loadCarDetail() {
        if (orderId == null) return;
        // The carDetail field is assigned only here, so fetchCableProductList, loadOtherFinances,
        // saveOtherFinances and setOtherFinances do nothing or use a null field until this has run.
        carDetail = CarDetailDao.query(orderId);
    }

    /**
     * Shows the other financing items, preferring the list stored on the RecordBean unless force
     * is true. If still null, the finance field falls back to the stored FinanceBean so the
     * request uses the last validated or saved form. Returns silently without product or
     * carDetail, and before the request when no finance is available.
     */
    @Override
    public void loadOtherFinances(boolean force) {
        if (product == null) return;
        if (carDetail == null) return;

        FinanceBean data = FinanceDao.query(orderId);
        if (finance == null) finance = data;

        RecordBean record = RecordDao.query(orderId);
        // A record with three stored items and force false shows those three and returns; force
        // true, or an empty or absent list, goes on to the network.
        if (!(record == null || record.getOtherFinancingList() == null || record.getOtherFinancingList().size() == 0) && !force) {
            getView().showOtherFinances(record.getOtherFinancingList());
            LogUtils.info("FinancingPresenter", "db other financing list");
            return;
        }

        if (finance == null) return;

        // Every parameter comes from product, carDetail and the finance field rather than the
        // view, so values typed after the finance field was last set are not sent.
        ApiManager.getInstance().getApi(OrderApi.class).getOtherFinancing(orderId.toString(),
                carDetail.getCarFrameNumber(),
                product.getProductProgrammeId(),
                product.getProductLargeClassId(),
                carDetail.getVehicleTypeId(),
                product.getRentTypeId(),
                finance.getVehicleSalesPrice(),
                finance.getWhetherGpsThawingId(),
                product.getCarModelId(),
                finance.getDownPayment(),
                carDetail.getFirstRegistrationDate(),
                finance.getCableProductSchemeId(),
                finance.getWirelessProductSchemeId(),
                finance.getWirelessNum(),
                finance.getTermOfFinancingId(),
                carDetail.getOperationModeId()
        ).map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {

                    @Override
                    public void onSuccess(Object o) {
                        onOtherFinances((DataListBean<OtherFinanceBean>) o);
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

                    public void onOtherFinances(DataListBean<OtherFinanceBean> data) {
                        getView().hideLoading();
                        // The list is shown before the rent-type check, so the view receives it
                        // even when it then reports it incomplete.
                        getView().showOtherFinances(data.getDataList());
                        LogUtils.info("FinancingPresenter", "net other financing list");

                        // For rent type "1" the first item with an empty amount triggers
                        // showFinanceIncomplete and stops the scan; a list with every amount filled
                        // triggers nothing further.
                        if ("1".equals(product.getRentTypeId())) {
                            List<OtherFinanceBean> dataList = data.getDataList();
                            if (dataList != null && dataList.size() > 0) {
                                for (OtherFinanceBean item : dataList) {
                                    if (TextUtils.isEmpty(item.getAmount())) {
                                        getView().showFinanceIncomplete();
                                        LogUtils.info("FinancingPresenter", "financing list not allowed empty");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Needs a product, term, cable scheme, wireless scheme and non-empty count, and returns
     * without a prompt otherwise, so it can be called after each selection and sends a request
     * only once all are set. Price and down payment are read from the view without the checks
     * validateInputs applies to the cable and wireless fetches.
     */
    @Override
    public void fetchGpsPriceRange() {
        if (product == null) return;
        if (financingTerm == null) return;
        if (cableProduct == null) return;
        if (wirelessStrategy == null || TextUtils.isEmpty(wirelessNum)) return;

        ApiManager.getInstance().getApi(OrderApi.class).getGpsPriceRange(
                orderId.toString(),
                product.getProductProgrammeId(),
                product.getProductLargeClassId(),
                "002",
                cableProduct.getCableProductSchemeId(),
                wirelessStrategy.getWirelessStrategyId(),
                wirelessNum,
                getView().getDownPayment(), getView().getVehicleSalesPrice(),
                financingTerm.getTermOfFinancingId()
        ).map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onGpsPriceRange((GpsPriceRangeBean) o);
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

                    public void onGpsPriceRange(GpsPriceRangeBean data) {
                        getView().hideLoading();
                        if (data == null) return;
                        // A non-null range replaces gpsPriceRange, which isValid then copies into
                        // the finance bean.
                        gpsPriceRange = data;
                        getView().showGpsPriceRange(data);
                    }
                });
    }

    /**
     * Requires an amount on every item, then for rent type "1" saves directly, and otherwise posts
     * a trial calculation and saves only after it succeeds; a trial error leaves the database
     * untouched and the screen open. A null or empty list skips the amount check.
     */
    @Override
    public void saveOtherFinances(List<OtherFinanceBean> dataList) {
        LogUtils.debug("FinancingOptionPresenter::otherFinancingTrial", JsonUtils.toJson(dataList));
        if (dataList != null && dataList.size() > 0) {
            for (OtherFinanceBean item : dataList) {
                if (TextUtils.isEmpty(item.getAmount())) {
                    getView().showMessage("请完善页面信息");
                    return;
                }
            }
        }

        if (orderId == null) return;
        if (product == null) return;
        if (carDetail == null) return;
        // Same fallback as loadOtherFinances: the in-memory bean from isValid wins over the stored
        // one.
        FinanceBean data = FinanceDao.query(orderId);
        if (finance == null) finance = data;

        if ("1".equals(product.getRentTypeId())) {
            saveOtherFinancing(dataList, true);
            return;
        }

        // Carries the same fields as the platform-fee request in setOtherFinances, built from the
        // finance bean rather than the live view.
        FinancingTrialReqBean trialParam = new FinancingTrialReqBean();
        trialParam.setApplicationNumber(orderId.toString())
                .setCarFrameNumber(carDetail.getCarFrameNumber())
                .setIntenFinancing(finance.getIntenFinancing())
                .setCarModelId(product.getCarModelId())
                .setProductProgrammeId(product.getProductProgrammeId())
                .setProductLargeClassId(product.getProductLargeClassId())
                .setTermOfFinancing(finance.getTermOfFinancing())
                .setTermOfFinancingId(finance.getTermOfFinancingId())
                .setOtherFinancingList(dataList)
                .setDownPayment(finance.getDownPayment())
                .setVehicleTypeId(carDetail.getVehicleTypeId())
                .setVehicleSalesPrice(finance.getVehicleSalesPrice())
                .setFirstRegistrationDate(carDetail.getFirstRegistrationDate())
                .setGpsManufacturerId(finance.getGpsManufacturerId())
                .setCableProductSchemeId(finance.getCableProductSchemeId())
                .setWirelessProductSchemeId(finance.getWirelessProductSchemeId())
                .setWirelessNum(finance.getWirelessNum())
                .setWhetherGpsThawingId(finance.getWhetherGpsThawingId())
                .setOperationModeId(carDetail.getOperationModeId());
        // Not mapped through getData, so onSuccess receives the BaseBean itself, and its contents
        // are not inspected before saving.
        ApiManager.getInstance().getApi(OrderApi.class).otherFinancingTrial(JsonUtils.toJson(trialParam))
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onTrialSuccess((BaseBean) o);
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

                    public void onTrialSuccess(BaseBean data) {
                        getView().hideLoading();
                        saveOtherFinancing(dataList, true);
                    }
                });
    }

    /**
     * Stores the list on the existing RecordBean and the finance bean, then closes the screen
     * through finishWithResult. With no stored RecordBean it stops before writing anything,
     * finance included, and the screen stays open.
     */
    public void saveOtherFinancing(List<OtherFinanceBean> dataList, boolean isNet) {
        LogUtils.debug("FinancingOptionPresenter::saveData", JsonUtils.toJson(dataList));
        if (orderId == null) return;
        RecordBean record = RecordDao.query(orderId);
        if (record == null) return;
        record.setOtherFinancingList(dataList);
        RecordDao.insert(record);

        if (finance != null)
            FinanceDao.insert(finance);

        getView().finishWithResult();
    }

    /**
     * Asks for the platform management fee for the current items and shows it without saving
     * anything. Its amount check matches saveOtherFinances except for the skipped codes, and a
     * non-null finance is also required before the request.
     */
    @Override
    public void setOtherFinances(List<OtherFinanceBean> dataList) {
        if (orderId == null) return;
        if (product == null) return;
        if (carDetail == null) return;
        FinanceBean data = FinanceDao.query(orderId);
        if (finance == null) finance = data;
        if (dataList != null && dataList.size() > 0) {
            for (OtherFinanceBean item : dataList) {
                // An item coded a14 or a15 with no amount is skipped; any other item with no
                // amount prompts and stops.
                if ("a14".equals(item.getFinancingCode()) || "a15".equals(item.getFinancingCode()))
                    continue;

                if (TextUtils.isEmpty(item.getAmount())) {
                    getView().showMessage("请完善页面信息");
                    return;
                }
            }
        }

        if (finance == null) return;

        FinancingTrialReqBean trialParam = new FinancingTrialReqBean();
        trialParam.setApplicationNumber(orderId.toString())
                .setCarFrameNumber(carDetail.getCarFrameNumber())
                .setIntenFinancing(finance.getIntenFinancing())
                .setCarModelId(product.getCarModelId())
                .setProductProgrammeId(product.getProductProgrammeId())
                .setProductLargeClassId(product.getProductLargeClassId())
                .setTermOfFinancing(finance.getTermOfFinancing())
                .setTermOfFinancingId(finance.getTermOfFinancingId())
                .setOtherFinancingList(dataList)
                .setDownPayment(finance.getDownPayment())
                .setVehicleTypeId(carDetail.getVehicleTypeId())
                .setVehicleSalesPrice(finance.getVehicleSalesPrice())
                .setFirstRegistrationDate(carDetail.getFirstRegistrationDate())
                .setGpsManufacturerId(finance.getGpsManufacturerId())
                .setCableProductSchemeId(finance.getCableProductSchemeId())
                .setWirelessProductSchemeId(finance.getWirelessProductSchemeId())
                .setWirelessNum(finance.getWirelessNum())
                .setWhetherGpsThawingId(finance.getWhetherGpsThawingId())
                .setOperationModeId(carDetail.getOperationModeId());
        ApiManager.getInstance().getApi(OrderApi.class).findPlatformManagementFee(JsonUtils.toJson(trialParam))
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onPlatformFee((CalPlatformFeeRespBean) o);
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

                    public void onPlatformFee(CalPlatformFeeRespBean data) {
                        getView().hideLoading();
                        // A null fee result only hides the loading indicator and shows nothing.
                        if (data == null) return;
                        getView().showPlatformFee(data);
                    }
                });
    }
}
