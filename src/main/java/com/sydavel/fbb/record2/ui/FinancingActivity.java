/*
 * Collects the financing figures for the current order: sale price, down payment and ratio, term,
 * cable product, wireless count, GPS price range, sales adviser and a list of other finance items.
 * initView reads order state, wires the adapter and price watchers, then asks the presenter to
 * load data, which returns through the View callbacks such as showProduct, showProductInfo,
 * showFinance and showOtherFinances. Editing price, ratio or down payment recomputes the other two
 * and the risk amount, then drops GPS-dependent choices and the finance list, so the check button
 * must be pressed again. Saving from the header action needs presenter.isValid() and a non-null
 * finance list. Pickers are built lazily and fetch their lists through the presenter on first
 * open; showCableProducts and showWirelessStrategy then fill and show them.
 */
package com.sydavel.fbb.record2.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CableProductBean;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.bean.order.FinancingTermBean;
import com.sydavel.fbb.bean.order.GpsManufacturerBean;
import com.sydavel.fbb.bean.order.GpsPriceRangeBean;
import com.sydavel.fbb.bean.order.ProductInfoRespBean;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.order.WhetherGpsBean;
import com.sydavel.fbb.bean.order.WirelessStrategyBean;
import com.sydavel.fbb.bus.event.FastUpdateFinanceEvent;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.record.product.ui.activity.SaleAdviserSearchActivity;
import com.sydavel.fbb.record.product.ui.adapter.FinancingOptionAdapter;
import com.sydavel.fbb.record2.contract.FinancingContract;
import com.sydavel.fbb.record2.presenter.FinancingPresenter;
import com.sydavel.fbb.utils.NumberCompareUtils;
import com.sydavel.fbb.utils.NumberLimitTextWatcher;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;
import com.sydavel.fbb.R;

import io.reactivex.Completable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FinancingActivity extends BaseActivity implements FinancingContract.View {
    @BindView(R.id.ll_container)
    ModeLinearLayout llContainer;
    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.fl_operation)
    FrameLayout flOperation;
    @BindView(R.id.btn_cal_platform_fee)
    Button btnCalPlatformFee;
    @BindView(R.id.btn_check_financing)
    Button btnCheckFinancing;
    @BindView(R.id.tv_product_price)
    LRTextView tvProductPrice;
    @BindView(R.id.lrt_risk_financing_price)
    LRTextView lrtRiskFinancingPrice;
    @BindView(R.id.tv_down_payment_ratio)
    LRTextView tvDownPaymentRatio;
    @BindView(R.id.tv_down_payment_price)
    LRTextView tvDownPaymentPrice;
    @BindView(R.id.tv_financing_term)
    LRTextView tvFinancingTerm;
    @BindView(R.id.tv_cable_product)
    LRTextView tvCableProduct;
    @BindView(R.id.tv_wireless_num)
    LRTextView tvWirelessNum;
    @BindView(R.id.tv_gps_price)
    LRTextView tvGpsPrice;
    @BindView(R.id.tv_sale_adviser)
    LRTextView tvSaleAdviser;
    @BindView(R.id.tv_inten_financing)
    LRTextView tvIntenFinancing;
    @BindView(R.id.tv_assessment_fee)
    LRTextView tvAssessmentFee;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Built on the first term-field tap and reused after that; its items are reset from
     * financingTerms on every open.
     */
    private OptionsPickerView<FinancingTermBean> financingTermPicker;
    /**
     * Filled from the product info's term list; the term picker's selected index is looked up in
     * this list.
     */
    private List<FinancingTermBean> financingTerms;
    /**
     * Only cleared and nulled in this class, in clearGpsRelatedData, together with
     * gpsManufacturers.
     */
    private List<WhetherGpsBean> whetherGpsList;
    private List<GpsManufacturerBean> gpsManufacturers;
    /**
     * Null means "not fetched yet": showCableProductPicker then asks the presenter and returns,
     * and showCableProducts stores the result. clearGpsRelatedData nulls it again so the next open
     * refetches.
     */
    private List<CableProductBean> cableProducts;
    private OptionsPickerView<CableProductBean> cableProductPicker;
    /**
     * Same null-means-refetch rule as cableProducts, filled by showWirelessStrategy and reset by
     * clearGpsRelatedData.
     */
    private List<String> wirelessNums;
    private OptionsPickerView<String> wirelessNumPicker;
    private FinancingOptionAdapter optionAdapter;
    /**
     * Null until showOtherFinances runs and again after clearFinanceOptions; while null, the
     * header save is refused and edits from the adapter are ignored.
     */
    private List<OtherFinanceBean> financeOptions;
    private Long orderId;
    /**
     * True when the order is in edit state; besides the header action it controls adapter
     * editability, split amounts in showFinance and the operation bar.
     */
    private boolean isEdit;
    private Integer userRole;
    private List<View> editableViews = new ArrayList<>();
    /**
     * Set only by showProduct; initView, clearGpsRelatedData and showOtherFinances read its rent
     * type, where "1" means fixed values taken from product info.
     */
    private ProductBean product;
    /**
     * Read from the "fastUpdatePrice" intent extra; it enables the header confirm like edit mode
     * and makes finishWithResult post a FastUpdateFinanceEvent.
     */
    private boolean isFastUpdatePrice;
    /**
     * Starts false, so the first loadOtherFinances in initView passes false; any price, term or
     * product change sets it to true.
     */
    private boolean financeInvalid;

    @Override
    protected BasePresenter createPresenter() {
        return newFinancingPresenter();
    }

    /**
     * The presenter comes from this protected factory, so a subclass can override it to supply
     * another FinancingContract.Presenter; every later call casts presenter back to that
     * interface.
     */
    protected FinancingContract.Presenter newFinancingPresenter() {
        return new FinancingPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_financing;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("融资费用明细");
        orderId = OrderUtils.getOrderId();
        userRole = OrderUtils.getUserRole();
        isEdit = OrderInputDao.isEdit(orderId);
        isFastUpdatePrice = getIntent().getBooleanExtra("fastUpdatePrice", false);

        // Edit mode and fast-update mode both show the header confirm and put the container in
        // edit mode; otherwise the header action is hidden and saving is not reachable from this
        // screen.
        if (isEdit || isFastUpdatePrice) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("确定");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorMainBlue));
            llContainer.setEditMode(true);
        } else {
            tvHeadExtend.setVisibility(View.GONE);
            llContainer.setEditMode(false);
        }

        // Order matters: the adapter must exist before the presenter loads, because
        // showOtherFinances and showProductInfo call into optionAdapter, and the price watchers
        // are bound first but act only on a focused field.
        loadDefaultSaleAdviser();
        initOptionAdapter();
        bindPriceWatchers();
        ((FinancingContract.Presenter) presenter).loadData();
        ((FinancingContract.Presenter) presenter).loadProduct();
        ((FinancingContract.Presenter) presenter).fetchProductInfo();
        ((FinancingContract.Presenter) presenter).loadCarDetail();
        ((FinancingContract.Presenter) presenter).loadOtherFinances(financeInvalid);

        // These limit watchers are added after the ones from bindPriceWatchers, so on each edit
        // the recalculating watcher runs before the limiter. The ratio field gets 4, the three
        // amount fields 2.
        tvDownPaymentRatio.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvDownPaymentRatio.getEtRight(), 4));
        tvDownPaymentPrice.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvDownPaymentPrice.getEtRight(), 2));
        tvProductPrice.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvProductPrice.getEtRight(), 2));
        tvIntenFinancing.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvIntenFinancing.getEtRight(), 2));

        editableViews.add(tvCableProduct);
        editableViews.add(tvWirelessNum);

        // Retry from the error view only repeats fetchProductInfo, which is the call that drives
        // the loading, error and content states.
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);


        // A rent type of "1" hides the GPS price row, because its GPS-related values are fixed by
        // the product.
        if ("1".equals(product.getRentTypeId())) {
            editableViews.remove(tvGpsPrice);
            tvGpsPrice.setVisibility(View.GONE);
        }
        // Used car type "1" shows intended financing and assessment fee and hides price, ratio and
        // down payment, so the price watchers can get no input in that mode.
        String assessmentFee;
        // Used car type "1" swaps price, ratio and down payment for intended financing and the
        // assessment fee taken from OrderUtils.
        if ("1".equals(OrderUtils.getUsedCarType())) {
            tvProductPrice.setVisibility(View.GONE);
            tvDownPaymentRatio.setVisibility(View.GONE);
            tvDownPaymentPrice.setVisibility(View.GONE);
            tvIntenFinancing.setVisibility(View.VISIBLE);
            tvAssessmentFee.setVisibility(View.VISIBLE);
            assessmentFee = OrderUtils.getAssessmentFee();
            tvAssessmentFee.setRightText(assessmentFee);
        } else {
            tvProductPrice.setVisibility(View.VISIBLE);
            tvDownPaymentRatio.setVisibility(View.VISIBLE);
            tvDownPaymentPrice.setVisibility(View.VISIBLE);
            tvIntenFinancing.setVisibility(View.GONE);
            tvAssessmentFee.setVisibility(View.GONE);
        }
    }

    /**
     * Only the remote product info is reloaded; locally stored values and the finance list stay as
     * they are.
     */
    private void onRefreshClick(View view) {
        ((FinancingContract.Presenter) presenter).fetchProductInfo();
    }

    /**
     * 当用户角色为1时，将当前用户的信息作为默认显示的销售顾问
     */
    private void loadDefaultSaleAdviser() {
        // Only role 1 gets a preset adviser; a null from UserUtils leaves the field for the user
        // to pick through the search screen.
        if (userRole == 1) {
            SaleAdviserBean adviser = UserUtils.getSaleAdviser();
            if (adviser != null) {
                applySaleAdviser(adviser);
            }
        }
    }

    @Override
    public void showGpsPriceRange(GpsPriceRangeBean gpsPriceRange) {
        updateGpsPrice(gpsPriceRange.getMinPrice());
        tvGpsPrice.setRightText(String.format("%s - %s", gpsPriceRange.getMinPrice(), gpsPriceRange.getMaxPrice()));
    }

    private void updateGpsPrice(String gpsMinPrice) {
        optionAdapter.setBasePrice(gpsMinPrice);
    }

    /**
     * financeOptions is still null when this runs from initView; rows arrive later through
     * setNewData in showOtherFinances. Nested scrolling is disabled so the list scrolls with the
     * outer NestedScrollView, and item edits are routed to updateOptionAmount.
     */
    private void initOptionAdapter() {
        optionAdapter = new FinancingOptionAdapter(financeOptions);
        optionAdapter.setOnItemEditTextChangedListener(this::updateOptionAmount);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(optionAdapter);
    }

    /**
     * Writes an edited amount back into the bean at that adapter position, so saveOtherFinances
     * later sends the typed values. It does nothing while the list is null or empty, for example
     * after clearFinanceOptions.
     */
    private void updateOptionAmount(String amount, int position) {
        if (financeOptions == null) {
            return;
        }
        if (financeOptions.size() == 0) {
            return;
        }
        OtherFinanceBean bean = financeOptions.get(position);
        bean.setAmount(amount);
    }

    @Override
    public void showLoadingState() {
        stateLayout.showLoadingView();
    }

    @Override
    public void showError(String name) {
        stateLayout.showErroView(name);
    }

    @Override
    public void showProduct(ProductBean product) {
        this.product = product;
        if (!"1".equals(product.getRentTypeId()) && OrderInputDao.isEdit(orderId)) {
            optionAdapter.setEditable(isEdit);
        } else {
            optionAdapter.setEditable(false);
        }
    }

    @Override
    public void showProductInfo(ProductInfoRespBean productInfo) {
        LogUtils.debug(logTag, "on product remote");
        stateLayout.showContentView();
        financingTerms = productInfo.getTermsList();

        tvProductPrice.setRightText(productInfo.getVehicleSalesPrice());
        // The hint shows the guiding price as an upper limit and is left unchanged when the
        // guiding price is empty.
        if (!TextUtils.isEmpty(productInfo.getVehicleGuidingPrice())) {
            tvProductPrice.setRightHintText(String.format("%s%s", "须小于等于", productInfo.getVehicleGuidingPrice()));
        }
        // The down-payment and ratio hints are each built from a limit value plus its comparison
        // logic code.
        String downPaymentHint = NumberCompareUtils
                .getLimitHint(productInfo.getDownPayment(), productInfo.getDownPaymentLogic());
        tvDownPaymentPrice.setRightHintText(downPaymentHint);
        String downPaymentRatioHint = NumberCompareUtils
                .getLimitHint(productInfo.getDownPaymentRatio(), productInfo.getDownPaymentRatioLogic());
        tvDownPaymentRatio.setRightHintText(downPaymentRatioHint);
        optionAdapter.setRate(productInfo.getOutLoanRate());

        // If showProduct has not run yet, product is null and the fixed-rent branch is skipped for
        // this response.
        if (product != null && "1".equals(product.getRentTypeId())) {
            tvProductPrice.getEtRight().setEnabled(false);
            // The first term is preselected and sent to the presenter; the term field stays
            // tappable only when there is more than one term to choose.
            if (financingTerms != null && financingTerms.size() > 0) {
                FinancingTermBean financingTermBean = financingTerms.get(0);
                tvFinancingTerm.setRightText(financingTermBean.getTermOfFinancing());
                ((FinancingContract.Presenter) presenter).setFinancingTerm(financingTermBean);
                tvFinancingTerm.setEnabled(financingTerms.size() > 1);
            }
            tvDownPaymentRatio.setRightText(productInfo.getZzFirstRatio());
            tvDownPaymentPrice.setRightText(productInfo.getZzFirstAmount());
            tvCableProduct.setEnabled(false);
            tvCableProduct.setRightText(productInfo.getZzCableProductSchemeName());
            ((FinancingContract.Presenter) presenter).setCableProduct(
                    new CableProductBean()
                            .setCableProductScheme(productInfo.getZzCableProductSchemeName())
                            .setCableProductSchemeId(productInfo.getZzCableProductSchemeId())
            );
            tvWirelessNum.setEnabled(false);
            tvWirelessNum.setRightText(productInfo.getZzWirelessProductSchemeNum());
            ((FinancingContract.Presenter) presenter).setWirelessNum(productInfo.getZzWirelessProductSchemeNum());
        }

        // Risk is computed from whatever the fields now hold, so the fixed down payment written
        // above is already included.
        updateRiskAmount(tvProductPrice.getRightText(), tvDownPaymentPrice.getRightText());
    }

    /**
     * Risk amount is sale price minus down payment at two decimals, rounding half down; for
     * example 150000 and 45000.5 give 104999.50. Nothing is written when either text is empty, so
     * the field keeps its previous value.
     */
    private void updateRiskAmount(String priceText, String downPaymentText) {
        if (!TextUtils.isEmpty(priceText) && !TextUtils.isEmpty(downPaymentText)) {
            BigDecimal risk = new BigDecimal(priceText)
                    .subtract(new BigDecimal(downPaymentText))
                    .setScale(2, BigDecimal.ROUND_HALF_DOWN);
            String riskAmount = risk.toString();
            lrtRiskFinancingPrice.setRightText(riskAmount);
            LogUtils.debug(logTag, "risk amount:" + riskAmount);
        }
    }

    @Override
    public void showFinance(FinanceBean financeBean) {
        LogUtils.debug(logTag, "on product local");
        String productPrice = financeBean.getVehicleSalesPrice();
        tvProductPrice.setRightText(productPrice);
        tvDownPaymentRatio.setRightText(financeBean.getDownPaymentRatio());
        String downPayment = financeBean.getDownPayment();
        tvDownPaymentPrice.setRightText(downPayment);
        updateRiskAmount(productPrice, downPayment);
        tvFinancingTerm.setRightText(financeBean.getTermOfFinancing());
        tvCableProduct.setRightText(financeBean.getCableProductScheme());
        tvWirelessNum.setRightText(financeBean.getWirelessNum());
        // The saved minimum GPS price is both shown in the range text and passed to the adapter as
        // its base price.
        tvGpsPrice.setRightText(String.format("%s - %s",
                financeBean.getGpsPriceMix(), financeBean.getGpsPriceMax()));
        updateGpsPrice(financeBean.getGpsPriceMix());

        // A blank saved name keeps any default adviser set by loadDefaultSaleAdviser.
        if (!TextUtils.isEmpty(financeBean.getSaleAdviserName())) {
            tvSaleAdviser.setRightText(financeBean.getSaleAdviserName());
        }
        tvIntenFinancing.setRightText(financeBean.getIntenFinancing());
        tvAssessmentFee.setRightText(financeBean.getAssessmentFee());
        // Outside edit state the adapter gets the saved GPS fee and GPS manager fee to show as
        // split amounts.
        if (!isEdit) {
            optionAdapter.setSplitAmounts(true, financeBean.getGpsFee(), financeBean.getGpsManagerFee());
        }
    }

    @Override
    public void showCableProducts(List<CableProductBean> cableProducts) {
        if (cableProductPicker != null) {
            cableProductPicker.setPicker(cableProducts);
            cableProductPicker.show();
        }
        this.cableProducts = cableProducts;
    }

    @Override
    public void showWirelessStrategy(WirelessStrategyBean wirelessStrategy) {
        if (wirelessNumPicker != null) {
            wirelessNumPicker.setPicker(wirelessStrategy.getWirelessNumsList());
            wirelessNumPicker.show();
        }
        wirelessNums = wirelessStrategy.getWirelessNumsList();
    }

    /**
     * These getters return the raw field text, possibly empty, for the presenter's validation and
     * calculations.
     */
    @Override
    public String getVehicleSalesPrice() {
        return tvProductPrice.getRightText();
    }

    @Override
    public String getDownPayment() {
        return tvDownPaymentPrice.getRightText();
    }

    @Override
    public String getDownPaymentRatio() {
        return tvDownPaymentRatio.getRightText();
    }

    @Override
    public String getIntenFinancing() {
        return tvIntenFinancing.getRightText();
    }

    @Override
    public String getAssessmentFee() {
        return tvAssessmentFee.getRightText();
    }

    @Override
    public void showOtherFinances(List<OtherFinanceBean> otherFinances) {
        financeOptions = otherFinances;
        optionAdapter.setNewData(financeOptions);
        boolean shouldShowOperation = false;
        for (OtherFinanceBean bean : otherFinances) {
            if ("a14".equals(bean.getFinancingCode())) {
                shouldShowOperation = true;
                break;
            }
        }

        if (product == null) {
            return;
        }
        if (shouldShowOperation && !"1".equals(product.getRentTypeId()) && isEdit) {
            flOperation.setVisibility(View.VISIBLE);
            btnCalPlatformFee.setVisibility(View.VISIBLE);
            LogUtils.debug(logTag, "other financing cal platform fee");
        } else {
            flOperation.setVisibility(View.GONE);
            LogUtils.debug(logTag, "hide operation");
        }
    }

    @Override
    public void showFinanceIncomplete() {
        new SCDialog(this)
                .showDialog(null, "产品融资信息不全，请完善产品方案信息后继续录单",
                        "确定", this::onDialogConfirm, null, null);
    }

    private void onDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void showPlatformFee(CalPlatformFeeRespBean respBean) {
        String fingingFee = respBean.getPlatformManagementFee();
        String pmf = respBean.getPersonPerformanceRisk();
        for (int i = 0; i < financeOptions.size(); i++) {
            OtherFinanceBean bean = financeOptions.get(i);
            // 平台管理费
            if ("a14".equals(bean.getFinancingCode())) {
                bean.setAmount(fingingFee);
                optionAdapter.notifyItemChanged(i);
            }
            // 人员绩效风险准备金
            if ("a15".equals(bean.getFinancingCode())) {
                bean.setAmount(pmf);
                optionAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void finishWithResult() {
        if (isFastUpdatePrice) {
            EventBus.getDefault().post(new FastUpdateFinanceEvent());
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showEmptyState() {
        LogUtils.debug(logTag, "cal platform fee show");
        flOperation.setVisibility(View.VISIBLE);
        btnCalPlatformFee.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Links price, ratio and down payment. Each watcher returns unless its own field has focus, so
     * the texts it writes into the other two fields do not fire their watchers and cause a loop.
     * Every complete recalculation also clears GPS data and the finance list.
     */
    private void bindPriceWatchers() {
        tvProductPrice.getEtRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.debug(logTag, "price:" + s.toString().trim());
                if (!tvProductPrice.hasFocus()) {
                    return;
                }
                // An emptied price clears the ratio but leaves the down payment in place.
                String price = tvProductPrice.getRightText();
                if (TextUtils.isEmpty(price)) {
                    tvDownPaymentRatio.setRightText("");
                    return;
                }

                String downText = tvDownPaymentPrice.getRightText();
                if (TextUtils.isEmpty(downText)) {
                    return;
                }

                BigDecimal priceDecimal = new BigDecimal(price);
                BigDecimal downDecimal = new BigDecimal(downText);
                // A zero price sets the ratio to "0" rather than dividing by zero.
                if (priceDecimal.compareTo(BigDecimal.ZERO) == 0) {
                    tvDownPaymentRatio.setRightText("0");
                    return;
                }

                // 首付比例
                String ratio = downDecimal.divide(priceDecimal, 6, BigDecimal.ROUND_UP)
                        .multiply(BigDecimal.valueOf(100))
                        .setScale(4, BigDecimal.ROUND_UP)
                        .toString();
                // 销售价 - 首付价格
                String risk = priceDecimal.subtract(downDecimal)
                        .setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
                // Example: down 1 and price 3 give 0.333334 (six places, rounded up), then
                // 33.333400 and 33.3334; the risk amount is 2.00.
                tvDownPaymentRatio.setRightText(ratio);
                lrtRiskFinancingPrice.setRightText(risk);
                clearGpsRelatedData();
                LogUtils.debug(logTag, "price clear gps");
                clearFinanceOptions();
            }
        });

        tvDownPaymentRatio.getEtRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.debug(logTag, "down ratio:" + s.toString().trim());
                if (!tvDownPaymentRatio.hasFocus()) {
                    return;
                }
                // An emptied ratio clears the down payment; an empty price stops here, since there
                // is nothing to multiply.
                String downRatioText = tvDownPaymentRatio.getRightText();
                if (TextUtils.isEmpty(downRatioText)) {
                    tvDownPaymentPrice.setRightText("");
                    return;
                }

                String priceText = tvProductPrice.getRightText();
                if (TextUtils.isEmpty(priceText)) {
                    return;
                }

                // Down payment is price times ratio/100, rounded up to a whole unit. For example,
                // price 99999 and ratio 30 give 29999.7, then 30000 and a risk amount of 69999.00.
                // No zero guard is needed because only the ratio divides.
                BigDecimal price = new BigDecimal(priceText);
                BigDecimal ratio = new BigDecimal(downRatioText);
                // 首付价格
                String downPayment = price.multiply(ratio.divide(BigDecimal.valueOf(100), 6, BigDecimal.ROUND_UP))
                        .setScale(0, BigDecimal.ROUND_UP)
                        .toString();

                // 销售价 - 首付价
                String risk = price.subtract(new BigDecimal(downPayment))
                        .setScale(2, BigDecimal.ROUND_HALF_DOWN)
                        .toString();

                tvDownPaymentPrice.setRightText(downPayment);
                lrtRiskFinancingPrice.setRightText(risk);
                clearGpsRelatedData();
                LogUtils.debug(logTag, "downpayment ratio clear gps");
                clearFinanceOptions();
            }
        });

        tvDownPaymentPrice.getEtRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!tvDownPaymentPrice.hasFocus()) {
                    return;
                }
                // Same steps as the price watcher, but here the down payment drives the ratio; an
                // emptied down payment clears the ratio.
                String downText = tvDownPaymentPrice.getRightText();
                if (TextUtils.isEmpty(downText)) {
                    tvDownPaymentRatio.setRightText("");
                    return;
                }

                String priceText = tvProductPrice.getRightText();
                if (TextUtils.isEmpty(priceText)) {
                    return;
                }

                BigDecimal price = new BigDecimal(priceText);
                // 首付
                BigDecimal down = new BigDecimal(downText);
                if (price.compareTo(BigDecimal.ZERO) == 0) {
                    tvDownPaymentRatio.setRightText("0");
                    return;
                }
                // 首付比例
                String downPercent = down.divide(price, 6, BigDecimal.ROUND_UP)
                        .multiply(BigDecimal.valueOf(100))
                        .setScale(4, BigDecimal.ROUND_UP).toString();
                // Example: down 30000 and price 100000 give 0.300000, then 30.0000 as the ratio
                // and 70000.00 as the risk amount.
                tvDownPaymentRatio.setRightText(downPercent);

                String risk = price.subtract(down)
                        .setScale(2, BigDecimal.ROUND_HALF_DOWN)
                        .toString();
                lrtRiskFinancingPrice.setRightText(risk);
                clearGpsRelatedData();
                LogUtils.debug(logTag, "downpayment clear gps");
                clearFinanceOptions();
            }
        });
    }

    /**
     * financeInvalid stays true from here on and is passed to loadOtherFinances. The nulled list
     * makes the save action ask for a new check first.
     */
    private void clearFinanceOptions() {
        financeInvalid = true;
        if (financeOptions != null) {
            financeOptions.clear();
            financeOptions = null;
        }
        // The adapter is refreshed even when the list was already null, so stale rows disappear.
        optionAdapter.notifyDataSetChanged();
        // Swaps the fee button for the check button, which is the only way shown here to reload
        // the list before saving.
        flOperation.setVisibility(View.VISIBLE);
        btnCalPlatformFee.setVisibility(View.GONE);
        btnCheckFinancing.setVisibility(View.VISIBLE);
        LogUtils.debug(logTag, "hide finance option");
    }

    /**
     * Drops every choice that depends on term and price so it must be chosen again. For rent type
     * "1" it does nothing, because those values came fixed from product info.
     */
    private void clearGpsRelatedData() {
        if ("1".equals(product.getRentTypeId())) {
            return;
        }
        if (whetherGpsList != null) {
            whetherGpsList.clear();
            whetherGpsList = null;
        }
        if (gpsManufacturers != null) {
            gpsManufacturers.clear();
            gpsManufacturers = null;
        }
        if (cableProducts != null) {
            cableProducts.clear();
            cableProducts = null;
        }
        // Presenter selections and their fields are reset only when the presenter still holds one.
        if (((FinancingContract.Presenter) presenter).getCableProduct() != null) {
            ((FinancingContract.Presenter) presenter).setCableProduct((CableProductBean) null);
            tvCableProduct.setRightText("");
        }

        if (wirelessNums != null) {
            wirelessNums.clear();
            wirelessNums = null;
        }
        if (((FinancingContract.Presenter) presenter).getWirelessStrategy() != null) {
            ((FinancingContract.Presenter) presenter).setWirelessStrategy((WirelessStrategyBean) null);
            tvWirelessNum.setRightText("");
        }
        if (((FinancingContract.Presenter) presenter).getGpsPriceRange() != null) {
            ((FinancingContract.Presenter) presenter).setGpsPriceRange((GpsPriceRangeBean) null);
            tvGpsPrice.setRightText("");
        }
    }

    /**
     * Both check and save call presenter.isValid() first; check reloads the list and passes
     * financeInvalid, and save also needs a loaded list. The fee button hands the current rows to
     * the presenter. The adviser search uses request code 90, which onActivityResult matches.
     */
    @OnClick({R.id.btn_check_financing, R.id.btn_cal_platform_fee, R.id.tv_head_extend,
            R.id.tv_financing_term, R.id.tv_cable_product, R.id.tv_wireless_num,
            R.id.tv_sale_adviser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_financing:
                if (!((FinancingContract.Presenter) presenter).isValid()) {
                    return;
                }
                ((FinancingContract.Presenter) presenter).loadOtherFinances(financeInvalid);
                break;
            case R.id.btn_cal_platform_fee:
                ((FinancingContract.Presenter) presenter).setOtherFinances(financeOptions);
                break;
            case R.id.tv_head_extend:
                if (!((FinancingContract.Presenter) presenter).isValid()) {
                    return;
                }
                if (financeOptions == null) {
                    ToastUtils.show("请点击校验获取其他融资信息");
                    return;
                }

                ((FinancingContract.Presenter) presenter).saveOtherFinances(financeOptions);
                break;
            case R.id.tv_financing_term:
                showFinancingTermPicker();
                break;
            case R.id.tv_cable_product:
                showCableProductPicker();
                break;
            case R.id.tv_wireless_num:
                showWirelessNumPicker();
                break;
            case R.id.tv_sale_adviser:
                startActivityForResult(new Intent(this, SaleAdviserSearchActivity.class), 90);
                break;
        }
    }

    /**
     * The picker is created once. When the list is missing it fetches and returns, and
     * showCableProducts opens the picker when the data arrives.
     */
    private void showCableProductPicker() {
        if (cableProductPicker == null) {
            cableProductPicker = new OptionsPickerBuilder(this,
                    (options1, options2, options3, v) -> onCableProductSelected(options1, options2, options3, v))
                    .build();
        }

        if (cableProducts == null) {
            ((FinancingContract.Presenter) presenter).fetchCableProductList();
            return;
        }
        cableProductPicker.setPicker(cableProducts);
        cableProductPicker.show();
    }

    /**
     * clearGpsRelatedData is not called here because it would null the cable product that was just
     * set. Instead the GPS range is refetched for the new product, its field blanked until it
     * arrives, and the finance list dropped.
     */
    private void onCableProductSelected(int options1, int options2, int options3, View v) {
        CableProductBean cableProduct;
        if (cableProducts != null) {
            cableProduct = cableProducts.get(options1);
            ((FinancingContract.Presenter) presenter).setCableProduct(cableProduct);
            tvCableProduct.setRightText(cableProduct.getCableProductScheme());
            ((FinancingContract.Presenter) presenter).fetchGpsPriceRange();
            tvGpsPrice.setRightText("");
            clearFinanceOptions();
        }
    }

    /**
     * Same lazy build and fetch-then-show flow as the cable product picker, backed by
     * wirelessNums.
     */
    private void showWirelessNumPicker() {
        if (wirelessNumPicker == null) {
            wirelessNumPicker = new OptionsPickerBuilder(this,
                    (options1, options2, options3, v) -> onWirelessNumSelected(options1, options2, options3, v))
                    .build();
        }

        if (wirelessNums == null) {
            ((FinancingContract.Presenter) presenter).fetchWirelessStrategy();
            return;
        }
        wirelessNumPicker.setPicker(wirelessNums);
        wirelessNumPicker.show();
    }

    /**
     * As with the cable product: the choice goes to the presenter, the GPS range is refetched and
     * blanked, and the finance list is dropped, while other GPS data is kept.
     */
    private void onWirelessNumSelected(int options1, int options2, int options3, View v) {
        String wirelessNum;
        if (wirelessNums != null) {
            wirelessNum = wirelessNums.get(options1);
            ((FinancingContract.Presenter) presenter).setWirelessNum(wirelessNum);
            tvWirelessNum.setRightText(wirelessNum);
            ((FinancingContract.Presenter) presenter).fetchGpsPriceRange();
            tvGpsPrice.setRightText("");
            clearFinanceOptions();
        }
    }

    /**
     * With no terms loaded, a toast is shown instead of an empty picker.
     */
    private void showFinancingTermPicker() {
        if (financingTermPicker == null) {
            financingTermPicker = new OptionsPickerBuilder(FinancingActivity.this,
                    (options1, options2, options3, v) -> onFinancingTermSelected(options1, options2, options3, v))
                    .build();
        }
        if (financingTerms != null && financingTerms.size() != 0) {
            financingTermPicker.setPicker(financingTerms);
            financingTermPicker.show();
        } else {
            ToastUtils.show("没有查询到融资期限");
        }

    }

    /**
     * A new term invalidates cable product, wireless count and GPS range as well as the finance
     * list, so all must be chosen again.
     */
    private void onFinancingTermSelected(int options1, int options2, int options3, View v) {
        if (financingTerms != null) {
            FinancingTermBean financingTermBean = financingTerms.get(options1);
            ((FinancingContract.Presenter) presenter).setFinancingTerm(financingTermBean);
            tvFinancingTerm.setRightText(financingTermBean.getTermOfFinancing());
            clearGpsRelatedData();
            clearFinanceOptions();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 90:
                SaleAdviserBean targetBean = (SaleAdviserBean) data
                        .getSerializableExtra("extraSaleAdviser");
                applySaleAdviser(targetBean);
                break;
        }
    }

    /**
     * Shared by the default adviser and the search result: the presenter receives the bean and the
     * field shows its name.
     */
    private void applySaleAdviser(SaleAdviserBean targetBean) {
        ((FinancingContract.Presenter) presenter).setSaleAdviser(targetBean);
        tvSaleAdviser.setRightText(targetBean.getSaleAdviserName());
        Completable.create(emitter -> {

        });
    }
}
