/*
 * Collects the financing details of an order record: vehicle price, down payment ratio and amount,
 * financing term, optional GPS financing with its manufacturer, cable product, wireless count and
 * price range, and a sale adviser. The activity is the view half of ProductInfoContract. It asks
 * the presenter to load the record and product, fetch options from the server and submit, and the
 * presenter calls back into the show methods, which fill fields and cache option lists. Three
 * focus-guarded text watchers keep the ratio and down payment in step with the price, and any
 * change there or to the term clears the GPS choices so they must be picked again. A rent type of
 * "1" preloads and locks most fields, and a used-car type of "1" swaps the price fields for
 * intended financing and the assessment fee.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CableProductBean;
import com.sydavel.fbb.bean.order.FinancingTermBean;
import com.sydavel.fbb.bean.order.GpsManufacturerBean;
import com.sydavel.fbb.bean.order.GpsPriceRangeBean;
import com.sydavel.fbb.bean.order.ProductInfoRespBean;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.order.WhetherGpsBean;
import com.sydavel.fbb.bean.order.WirelessStrategyBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.record.product.contract.ProductInfoContract;
import com.sydavel.fbb.record.product.presenter.ProductInfoPresenter;
import com.sydavel.fbb.utils.NumberCompareUtils;
import com.sydavel.fbb.utils.NumberLimitTextWatcher;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ProductInfoActivity extends BaseActivity implements ProductInfoContract.View {
    @BindView(R.id.llContainer)
    ModeLinearLayout llContainer;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tvProductPrice)
    LRTextView tvProductPrice;
    @BindView(R.id.tvDownPaymentRatio)
    LRTextView tvDownPaymentRatio;
    @BindView(R.id.tvDownPaymentPrice)
    LRTextView tvDownPaymentPrice;
    @BindView(R.id.tvIntenFinancing)
    LRTextView tvIntenFinancing;
    @BindView(R.id.tvFinancingTerm)
    LRTextView tvFinancingTerm;
    @BindView(R.id.tvWhetherGpsFinancing)
    LRTextView tvWhetherGpsFinancing;
    @BindView(R.id.tvGpsManufacturer)
    LRTextView tvGpsManufacturer;
    @BindView(R.id.tvCableProduct)
    LRTextView tvCableProduct;
    @BindView(R.id.tvWirelessNum)
    LRTextView tvWirelessNum;
    @BindView(R.id.tvSaleAdviser)
    LRTextView tvSaleAdviser;
    @BindView(R.id.tvAssessmentFee)
    LRTextView tvAssessmentFee;
    @BindView(R.id.tvGpsPrice)
    LRTextView tvGpsPrice;

    /**
     * Views shown or hidden together by setGpsFieldsVisible, which walks only this list; it is
     * filled in initView.
     */
    private List<View> gpsViews = new ArrayList<>();

    /**
     * Pickers are built lazily on the first tap and then kept, so the show*List callbacks can fill
     * and open the same picker once an asynchronous fetch returns.
     */
    private OptionsPickerView<FinancingTermBean> financingTermPicker;
    private OptionsPickerView<WhetherGpsBean> whetherGpsPicker;
    private OptionsPickerView<GpsManufacturerBean> gpsManufacturerPicker;
    private OptionsPickerView<CableProductBean> cableProductPicker;
    private OptionsPickerView<String> wirelessNumPicker;

    /**
     * Cached option lists, where null means not fetched: opening a picker with a null list asks
     * the presenter to fetch instead of showing. resetGpsSelections and a manufacturer choice set
     * them back to null to force a refetch. financingTermList is the exception, since it is
     * assigned only in showProductInfo.
     */
    private List<FinancingTermBean> financingTermList;
    private List<WhetherGpsBean> whetherGpsList;
    private List<GpsManufacturerBean> gpsManufacturerList;
    private List<CableProductBean> cableProductList;
    private List<String> wirelessNumList;

    /**
     * Product of the record, stored through setProduct; its rent type id decides whether fields
     * are preset and locked and whether GPS selections are reset.
     */
    private ProductBean product;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createContractPresenter();
    }

    /**
     * Kept apart from createPresenter so a subclass can return another contract presenter while
     * the casts to ProductInfoContract.Presenter used throughout still hold.
     */
    protected ProductInfoContract.Presenter createContractPresenter() {
        return new ProductInfoPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("融资费用明细");

        // Only an order in edit state gets the header confirm button, whose click submits;
        // otherwise the container is put in non-edit mode and no submit is reachable from here.
        if (OrderInputDao.isEdit(OrderUtils.getOrderId())) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("确定");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.c_text_202));
            llContainer.setEditMode(true);
        } else {
            tvHeadExtend.setVisibility(View.GONE);
            llContainer.setEditMode(false);
        }

        // Each numeric input gets a NumberLimitTextWatcher; the ratio takes 4, the same scale the
        // calculated ratio is given below, and the money fields take 2.
        tvDownPaymentRatio.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvDownPaymentRatio.getEtRight(), 4));
        tvDownPaymentPrice.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvDownPaymentPrice.getEtRight(), 2));
        tvProductPrice.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvProductPrice.getEtRight(), 2));
        tvIntenFinancing.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvIntenFinancing.getEtRight(), 2));

        // gpsViews has to be filled before setGpsFieldsVisible is called, because that method only
        // touches views in this list; the GPS fields start hidden until a yes is chosen.
        gpsViews.add(tvGpsManufacturer);
        gpsViews.add(tvCableProduct);
        gpsViews.add(tvWirelessNum);
        gpsViews.add(tvGpsPrice);
        setGpsFieldsVisible(false);

        // Watchers are bound before the presenter fills any data, but programmatic setRightText
        // calls do not recompute anything as long as the field lacks focus, because each watcher
        // returns early then.
        bindPriceWatchers();

        ((ProductInfoContract.Presenter) presenter).loadRecordId();
        ((ProductInfoContract.Presenter) presenter).loadProduct();
        ((ProductInfoContract.Presenter) presenter).fetchProductInfo();

        // Retry from the error state repeats only the product info fetch, not the record id and
        // product loads.
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);

        // product is read here right after loadProduct was requested. Taking tvGpsPrice out of
        // gpsViews keeps it hidden even when the other GPS fields are shown later.
        if ("1".equals(product.getRentTypeId())) {
            gpsViews.remove(tvGpsPrice);
            tvGpsPrice.setVisibility(View.GONE);
        }
        //类型为1时隐藏车辆销售价、首付比例、首付款，显示意向融资金额和评估费
        if ("1".equals(OrderUtils.getUsedCarType())) {
            tvProductPrice.setVisibility(View.GONE);
            tvDownPaymentRatio.setVisibility(View.GONE);
            tvDownPaymentPrice.setVisibility(View.GONE);
            tvIntenFinancing.setVisibility(View.VISIBLE);
            tvAssessmentFee.setVisibility(View.VISIBLE);
            // The assessment fee comes from OrderUtils rather than the server response, and
            // getAssessmentFee reads it back from the field.
            String assessmentFee = OrderUtils.getAssessmentFee();
            tvAssessmentFee.setRightText(assessmentFee);
        } else {
            tvProductPrice.setVisibility(View.VISIBLE);
            tvDownPaymentRatio.setVisibility(View.VISIBLE);
            tvDownPaymentPrice.setVisibility(View.VISIBLE);
            tvIntenFinancing.setVisibility(View.GONE);
            tvAssessmentFee.setVisibility(View.GONE);
        }
    }

    private void onRefreshClick(View view) {
        ((ProductInfoContract.Presenter) presenter).fetchProductInfo();
    }

    /**
     * Links price, ratio and down payment. Each watcher works only while its own field has focus,
     * which breaks the loop: when one watcher writes another field, that field's watcher fires but
     * returns at once. Editing the price or the down payment recomputes the ratio, and editing the
     * ratio recomputes the down payment.
     */
    private void bindPriceWatchers() {
        tvProductPrice.getEtRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!tvProductPrice.hasFocus())
                    return;
                String productPriceStr = tvProductPrice.getRightText();
                // A cleared price clears the ratio; without a down payment yet there is nothing to
                // compute, so the ratio is left as it was.
                if (TextUtils.isEmpty(productPriceStr)) {
                    tvDownPaymentRatio.setRightText("");
                    return;
                }

                String downPaymentPriceStr = tvDownPaymentPrice.getRightText();
                if (TextUtils.isEmpty(downPaymentPriceStr))
                    return;

                BigDecimal productPrice = new BigDecimal(productPriceStr);
                BigDecimal downPaymentPrice = new BigDecimal(downPaymentPriceStr);

                // 检测产品价格是否为0
                if (productPrice.compareTo(BigDecimal.ZERO) == 0) {
                    // A zero price would make divide throw ArithmeticException, so the ratio is
                    // shown as 0 instead.
                    tvDownPaymentRatio.setRightText("0");
                    return;
                }

                // 计算首付比例 = 首付款 / 商品价格 x 100%
                String pricePercentStr = downPaymentPrice
                        .divide(productPrice, 6, RoundingMode.UP)
                        .multiply(BigDecimal.valueOf(100))
                        .setScale(4, RoundingMode.UP)
                        .toString();
                // Example: a down payment of 30000 over a price of 100000 gives 0.300000 at scale
                // 6, times 100 is 30.000000, then scale 4 gives 30.0000. Inexact quotients round
                // up, so 1 over 3 gives 0.333334 and then 33.3334.
                tvDownPaymentRatio.setRightText(pricePercentStr);
                // Any change to the financed amount voids the GPS choices, which are reset after
                // the new ratio is written.
                resetGpsSelections();
            }
        });

        tvDownPaymentRatio.getEtRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!tvDownPaymentRatio.hasFocus())
                    return;

                String pricePercentStr = tvDownPaymentRatio.getRightText();
                // A cleared ratio clears the down payment; without a price nothing is computed.
                if (TextUtils.isEmpty(pricePercentStr)) {
                    tvDownPaymentPrice.setRightText("");
                    return;
                }

                String productPriceStr = tvProductPrice.getRightText();
                if (TextUtils.isEmpty(productPriceStr))
                    return;
                // 计算首付款 = 车辆销售价 x 首付比例
                String downPaymentStr = new BigDecimal(productPriceStr)
                        .multiply(new BigDecimal(pricePercentStr)
                                .divide(BigDecimal.valueOf(100), 6, RoundingMode.UP))
                        .setScale(0, RoundingMode.UP)
                        .toString();
                // Example: price 99999 and ratio 33.3333 give 0.333333 after dividing by 100, a
                // product of 33332.966667, rounded up to 33333 with no decimals. No zero-price
                // check is needed here because multiplying cannot fail.
                tvDownPaymentPrice.setRightText(downPaymentStr);
                resetGpsSelections();
            }
        });

        tvDownPaymentPrice.getEtRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the price watcher with the roles swapped: a cleared down payment clears
                // the ratio, and the same zero-price guard and ratio formula apply.
                if (!tvDownPaymentPrice.hasFocus())
                    return;
                String downPaymentPriceStr = tvDownPaymentPrice.getRightText();
                if (TextUtils.isEmpty(downPaymentPriceStr)) {
                    tvDownPaymentRatio.setRightText("");
                    return;
                }

                String productPriceStr = tvProductPrice.getRightText();
                if (TextUtils.isEmpty(productPriceStr))
                    return;

                BigDecimal productPrice = new BigDecimal(productPriceStr);
                BigDecimal downPaymentPrice = new BigDecimal(downPaymentPriceStr);

                // 检测产品价格是否为0
                if (productPrice.compareTo(BigDecimal.ZERO) == 0) {
                    tvDownPaymentRatio.setRightText("0");
                    return;
                }

                // 计算首付比例 = 首付款 / 商品价格 x 100%
                String pricePercentStr = downPaymentPrice
                        .divide(productPrice, 6, RoundingMode.UP)
                        .multiply(BigDecimal.valueOf(100))
                        .setScale(4, RoundingMode.UP)
                        .toString();
                tvDownPaymentRatio.setRightText(pricePercentStr);
                resetGpsSelections();
            }
        });
    }

    /**
     * Clears every GPS choice in both the presenter and the view, and nulls the cached lists so
     * the next picker tap refetches them. It is skipped for rent type "1", whose GPS values are
     * preset and locked in showProductInfo. A label goes back to the placeholder only when the
     * presenter held a selection, and clearing whether-GPS also hides the GPS fields.
     */
    private void resetGpsSelections() {
        if ("1".equals(product.getRentTypeId()))
            return;
        // 重置是否GPS融资
        if (whetherGpsList != null) {
            whetherGpsList.clear();
            whetherGpsList = null;
        }
        if (((ProductInfoContract.Presenter) presenter).getWhetherGps() != null) {
            ((ProductInfoContract.Presenter) presenter).setWhetherGps((WhetherGpsBean) null);
            tvWhetherGpsFinancing.setRightText("请选择");
            setGpsFieldsVisible(false);
        }
        // 重置GPS厂商
        if (gpsManufacturerList != null) {
            gpsManufacturerList.clear();
            gpsManufacturerList = null;
        }
        if (((ProductInfoContract.Presenter) presenter).getGpsManufacturer() != null) {
            ((ProductInfoContract.Presenter) presenter).setGpsManufacturer((GpsManufacturerBean) null);
            tvGpsManufacturer.setRightText("请选择");
        }
        // 重置线缆产品
        if (cableProductList != null) {
            cableProductList.clear();
            cableProductList = null;
        }
        if (((ProductInfoContract.Presenter) presenter).getCableProduct() != null) {
            ((ProductInfoContract.Presenter) presenter).setCableProduct((CableProductBean) null);
            tvCableProduct.setRightText("请选择");
        }
        // 重置无线策略
        if (wirelessNumList != null) {
            wirelessNumList.clear();
            wirelessNumList = null;
        }
        // Wireless strategy and count are cleared together, since the count list comes from the
        // strategy.
        if (((ProductInfoContract.Presenter) presenter).getWirelessStrategy() != null) {
            ((ProductInfoContract.Presenter) presenter).setWirelessStrategy((WirelessStrategyBean) null);
            ((ProductInfoContract.Presenter) presenter).setWirelessNum((String) null);
            tvWirelessNum.setRightText("请选择");
        }
        // 重置GPS设备价格
        if (((ProductInfoContract.Presenter) presenter).getGpsPriceRange() != null) {
            ((ProductInfoContract.Presenter) presenter).setGpsPriceRange((GpsPriceRangeBean) null);
            // The price range has no cached list; a later manufacturer, cable or count choice
            // requests it again.
            tvGpsPrice.setRightText("");
        }
    }

    /**
     * One handler for the header confirm, the picker fields and the adviser search. The adviser
     * search uses request code 90, which onActivityResult matches.
     */
    @OnClick({R.id.tvHeadExtend, R.id.tvFinancingTerm, R.id.tvWhetherGpsFinancing, R.id.tvGpsManufacturer, R.id.tvCableProduct, R.id.tvWirelessNum, R.id.tvSaleAdviser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFinancingTerm:
                showFinancingTermPicker();
                break;
            case R.id.tvWhetherGpsFinancing:
                showWhetherGpsPicker();
                break;
            case R.id.tvGpsManufacturer:
                showGpsManufacturerPicker();
                break;
            case R.id.tvCableProduct:
                showCableProductPicker();
                break;
            case R.id.tvWirelessNum:
                showWirelessNumPicker();
                break;
            case R.id.tvSaleAdviser:
                startActivityForResult(new Intent(this, SaleAdviserSearchActivity.class),
                        90);
                break;
            // Confirm hands saving to the presenter's submit.
            case R.id.tvHeadExtend:
                ((ProductInfoContract.Presenter) presenter).submit();
            default:
                break;
        }
    }

    /**
     * The term list is never fetched here; it arrives with showProductInfo, so an absent or empty
     * list only shows a toast.
     */
    private void showFinancingTermPicker() {
        if (financingTermPicker == null) {
            financingTermPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onFinancingTermSelected(options1, option2, options3, v))
                    .build();
        }
        if (financingTermList == null || financingTermList.size() == 0) {
            ToastUtils.show("没有查询到融资期限");
            return;
        }
        financingTermPicker.setPicker(financingTermList);
        financingTermPicker.show();
    }

    /**
     * options1 is the row index in the single-column picker; the other indexes are ignored.
     * Changing the term also resets the GPS choices.
     */
    private void onFinancingTermSelected(int options1, int option2, int options3, View v) {
        if (financingTermList == null)
            return;
        FinancingTermBean financingTermBean = financingTermList.get(options1);
        ((ProductInfoContract.Presenter) presenter).setFinancingTerm(financingTermBean);
        tvFinancingTerm.setRightText(financingTermBean.getTermOfFinancing());

        resetGpsSelections();
    }

    /**
     * With no cached list the presenter is asked to fetch and the method returns;
     * showWhetherGpsList then fills and opens this picker, which is why the picker is built before
     * the fetch.
     */
    private void showWhetherGpsPicker() {
        if (whetherGpsPicker == null) {
            whetherGpsPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onWhetherGpsSelected(options1, option2, options3, v))
                    .build();
        }
        if (whetherGpsList == null) {
            ((ProductInfoContract.Presenter) presenter).fetchWhetherGpsList();
            return;
        }
        whetherGpsPicker.setPicker(whetherGpsList);
        whetherGpsPicker.show();
    }

    private void onWhetherGpsSelected(int options1, int option2, int options3, View v) {
        if (whetherGpsList == null)
            return;
        WhetherGpsBean whetherGpsBean = whetherGpsList.get(options1);
        ((ProductInfoContract.Presenter) presenter).setWhetherGps(whetherGpsBean);
        tvWhetherGpsFinancing.setRightText(whetherGpsBean.getWhetherGpsThawing());

        // Id "0" shows the GPS detail fields, and any other id hides them.
        if ("0".equals(whetherGpsBean.getWhetherGpsThawingId())) {
            setGpsFieldsVisible(true);
        } else {
            setGpsFieldsVisible(false);
        }
    }

    /**
     * Same build, fetch, then open pattern as the whether-GPS picker.
     */
    private void showGpsManufacturerPicker() {
        if (gpsManufacturerPicker == null) {
            gpsManufacturerPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onGpsManufacturerSelected(options1, option2, options3, v))
                    .build();
        }
        if (gpsManufacturerList == null) {
            ((ProductInfoContract.Presenter) presenter).fetchGpsManufacturerList();
            return;
        }
        gpsManufacturerPicker.setPicker(gpsManufacturerList);
        gpsManufacturerPicker.show();
    }

    /**
     * A new manufacturer voids the cable product and wireless count. Their lists are nulled so the
     * next tap refetches them, their selections are cleared, and the price range is requested
     * again, with its text blanked until showGpsPriceRange arrives.
     */
    private void onGpsManufacturerSelected(int options1, int option2, int options3, View v) {
        if (gpsManufacturerList == null)
            return;
        GpsManufacturerBean gpsManufacturerBean = gpsManufacturerList.get(options1);
        ((ProductInfoContract.Presenter) presenter).setGpsManufacturer(gpsManufacturerBean);
        tvGpsManufacturer.setRightText(gpsManufacturerBean.getGpsManufacturer());

        cableProductList = null;
        ((ProductInfoContract.Presenter) presenter).setCableProduct((CableProductBean) null);
        tvCableProduct.setRightText("请选择");

        wirelessNumList = null;
        ((ProductInfoContract.Presenter) presenter).setWirelessStrategy((WirelessStrategyBean) null);
        ((ProductInfoContract.Presenter) presenter).setWirelessNum((String) null);
        tvWirelessNum.setRightText("请选择");

        ((ProductInfoContract.Presenter) presenter).fetchGpsPriceRange();
        tvGpsPrice.setRightText("");
    }

    private void showCableProductPicker() {
        if (cableProductPicker == null) {
            cableProductPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onCableProductSelected(options1, option2, options3, v))
                    .build();
        }
        if (cableProductList == null) {
            ((ProductInfoContract.Presenter) presenter).fetchCableProductList();
            return;
        }
        cableProductPicker.setPicker(cableProductList);
        cableProductPicker.show();
    }

    /**
     * Changing the cable product keeps the manufacturer and wireless count but requests a new
     * price range.
     */
    private void onCableProductSelected(int options1, int option2, int options3, View v) {
        if (cableProductList == null)
            return;
        CableProductBean cableProductBean = cableProductList.get(options1);
        ((ProductInfoContract.Presenter) presenter).setCableProduct(cableProductBean);
        tvCableProduct.setRightText(cableProductBean.getCableProductScheme());

        ((ProductInfoContract.Presenter) presenter).fetchGpsPriceRange();
        tvGpsPrice.setRightText("");
    }

    private void showWirelessNumPicker() {
        if (wirelessNumPicker == null) {
            wirelessNumPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onWirelessNumSelected(options1, option2, options3, v))
                    .build();
        }
        if (wirelessNumList == null) {
            ((ProductInfoContract.Presenter) presenter).fetchWirelessStrategy();
            return;
        }
        wirelessNumPicker.setPicker(wirelessNumList);
        wirelessNumPicker.show();
    }

    /**
     * The wireless list holds plain strings, so the chosen text is both the stored value and the
     * label; the price range is then fetched again.
     */
    private void onWirelessNumSelected(int options1, int option2, int options3, View v) {
        if (wirelessNumList == null)
            return;
        String wirelessNumBean = wirelessNumList.get(options1);
        ((ProductInfoContract.Presenter) presenter).setWirelessNum(wirelessNumBean);
        tvWirelessNum.setRightText(wirelessNumBean);

        ((ProductInfoContract.Presenter) presenter).fetchGpsPriceRange();
        tvGpsPrice.setRightText("");
    }

    /**
     * Only views in gpsViews change; fields outside it keep their own visibility.
     */
    private void setGpsFieldsVisible(boolean visible) {
        for (View view : gpsViews) {
            if (visible)
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingState() {
        stateLayout.showLoadingView();
    }

    @Override
    public void showError(String msg) {
        stateLayout.showErroView(msg);
    }

    /**
     * initView and resetGpsSelections call product.getRentTypeId() without a null check, so this
     * must have run before them.
     */
    @Override
    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * Switches to content, caches the term list for the term picker, and fills the price and
     * hints. The guiding-price hint is added only when the server gave one; the down payment and
     * ratio hints come from NumberCompareUtils, which combines each value with its logic field.
     */
    @Override
    public void showProductInfo(ProductInfoRespBean model) {
        stateLayout.showContentView();

        financingTermList = model.getTermsList();

        tvProductPrice.setRightText(model.getVehicleSalesPrice());
        if (!TextUtils.isEmpty(model.getVehicleGuidingPrice()))
            tvProductPrice.setRightHintText(String.format("%s%s", "须小于等于", model.getVehicleGuidingPrice()));
        String downPaymentHint = NumberCompareUtils.getCompareHint(model.getDownPayment(), model.getDownPaymentLogic());
        tvDownPaymentPrice.setRightHintText(downPaymentHint);
        String pricePercentHint = NumberCompareUtils.getCompareHint(model.getDownPaymentRatio(), model.getDownPaymentRatioLogic());
        tvDownPaymentRatio.setRightHintText(pricePercentHint);
        // 租赁类型为1时使用返回的预设数据并锁定对应字段
        if (product != null && "1".equals(product.getRentTypeId())){
            // The price is locked. The first term is preselected, and the term field stays
            // tappable only when more than one term exists.
            tvProductPrice.getEtRight().setEnabled(false);
            if (financingTermList != null && financingTermList.size() > 0) {
                FinancingTermBean financingTermBean = financingTermList.get(0);
                tvFinancingTerm.setRightText(financingTermBean.getTermOfFinancing());
                ((ProductInfoContract.Presenter) presenter).setFinancingTerm(financingTermBean);
                tvFinancingTerm.setEnabled(financingTermList.size() > 1);
            }
            // The preset ratio and amount are written while their fields lack focus, so the
            // watchers leave them as given.
            tvDownPaymentRatio.setRightText(model.getZzFirstRatio());
            tvDownPaymentPrice.setRightText(model.getZzFirstAmount());
            tvWhetherGpsFinancing.setEnabled(false);
            tvWhetherGpsFinancing.setRightText(model.getZzWhetherGpsThawingName());
            ((ProductInfoContract.Presenter) presenter).setWhetherGps(new WhetherGpsBean().setWhetherGpsThawing(model.getZzWhetherGpsThawingName())
                    .setWhetherGpsThawingId(model.getZzWhetherGpsThawingId()));
            // The whether-GPS choice is built from the preset name and id and locked. With id "0"
            // the preset manufacturer, cable product and wireless count are shown, locked and
            // stored in the presenter as if picked.
            if ("0".equals(model.getZzWhetherGpsThawingId())){
                setGpsFieldsVisible(true);

                tvGpsManufacturer.setEnabled(false);
                tvGpsManufacturer.setRightText(model.getZzGpsManufacturerName());
                ((ProductInfoContract.Presenter) presenter).setGpsManufacturer(new GpsManufacturerBean()
                    .setGpsManufacturer(model.getZzGpsManufacturerName())
                    .setGpsManufacturerId(model.getZzGpsManufacturerCode()));

                tvCableProduct.setEnabled(false);
                tvCableProduct.setRightText(model.getZzCableProductSchemeName());
                ((ProductInfoContract.Presenter) presenter).setCableProduct(new CableProductBean().setCableProductScheme(model.getZzCableProductSchemeName())
                    .setCableProductSchemeId(model.getZzCableProductSchemeId()));

                tvWirelessNum.setEnabled(false);
                tvWirelessNum.setRightText(model.getZzWirelessProductSchemeNum());
                ((ProductInfoContract.Presenter) presenter).setWirelessNum(model.getZzWirelessProductSchemeNum());
            }else {
                setGpsFieldsVisible(false);
            }
        }
    }

    /**
     * Restores a saved finance record. A whether-GPS id of "1" hides the GPS fields; any other
     * value, null included, shows them with the saved manufacturer, cable product, count and a
     * "min - max" price text. Adviser, intended financing and assessment fee are filled whatever
     * the used-car type, and hidden fields simply hold their text.
     */
    @Override
    public void showFinanceInfo(FinanceBean model) {
        tvProductPrice.setRightText(model.getVehicleSalesPrice());
        tvDownPaymentRatio.setRightText(model.getDownPaymentRatio());
        tvDownPaymentPrice.setRightText(model.getDownPayment());
        tvFinancingTerm.setRightText(model.getTermOfFinancing());
        tvWhetherGpsFinancing.setRightText(model.getWhetherGpsThawing());
        if ("1".equals(model.getWhetherGpsThawingId())) {
            setGpsFieldsVisible(false);
        } else {
            setGpsFieldsVisible(true);
            tvGpsManufacturer.setRightText(model.getGpsManufacturer());
            tvCableProduct.setRightText(model.getCableProductScheme());
            tvWirelessNum.setRightText(model.getWirelessNum());
            tvGpsPrice.setRightText(String.format("%s - %s", model.getGpsPriceMix(), model.getGpsPriceMax()));
        }
        tvSaleAdviser.setRightText(model.getSaleAdviserName());
        tvIntenFinancing.setRightText(model.getIntenFinancing());
        tvAssessmentFee.setRightText(model.getAssessmentFee());
    }

    /**
     * Called after fetchWhetherGpsList. The picker is normally built before that fetch, so it is
     * filled and opened at once; the list is cached either way for later taps.
     */
    @Override
    public void showWhetherGpsList(List<WhetherGpsBean> data) {
        if (whetherGpsPicker != null) {
            whetherGpsPicker.setPicker(data);
            whetherGpsPicker.show();
        }
        whetherGpsList = data;
    }

    @Override
    public void showGpsManufacturerList(List<GpsManufacturerBean> data) {
        if (gpsManufacturerPicker != null) {
            gpsManufacturerPicker.setPicker(data);
            gpsManufacturerPicker.show();
        }
        gpsManufacturerList = data;
    }

    @Override
    public void showCableProductList(List<CableProductBean> data) {
        if (cableProductPicker != null) {
            cableProductPicker.setPicker(data);
            cableProductPicker.show();
        }
        cableProductList = data;
    }

    /**
     * The picker lists the strategy's wireless counts; the strategy bean itself is not kept by the
     * view.
     */
    @Override
    public void showWirelessStrategy(WirelessStrategyBean wirelessStrategyBean) {
        if (wirelessNumPicker != null) {
            wirelessNumPicker.setPicker(wirelessStrategyBean.getWirelessNumsList());
            wirelessNumPicker.show();
        }
        wirelessNumList = wirelessStrategyBean.getWirelessNumsList();
    }

    /**
     * Fills the price text as "min - max"; the selections that trigger the fetch blank it first.
     */
    @Override
    public void showGpsPriceRange(GpsPriceRangeBean data) {
        tvGpsPrice.setRightText(String.format("%s - %s", data.getMinPrice(), data.getMaxPrice()));
    }

    /**
     * These getters hand the raw field text to the presenter, empty or not; hidden fields still
     * return whatever text they hold.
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

    /**
     * Returns RESULT_OK to the caller with no data.
     */
    @Override
    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Only an OK result with data is used. Request code 90 is the adviser search started from
     * onViewClicked, and its SaleAdviserBean under extraSaleAdviser is stored in the presenter and
     * shown by name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;
            switch (requestCode) {
                case 90:
                    SaleAdviserBean adviserBean = (SaleAdviserBean) data.getSerializableExtra("extraSaleAdviser");
                    ((ProductInfoContract.Presenter) presenter).setSaleAdviser(adviserBean);
                    tvSaleAdviser.setRightText(adviserBean.getSaleAdviserName());
                    break;
            }
        }
    }
}
