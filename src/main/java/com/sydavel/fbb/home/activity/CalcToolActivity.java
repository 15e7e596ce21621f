/*
 * Direct-lease calculator screen. initView reads the car model and programme ids from the intent
 * and asks the presenter to calculate. The presenter answers through showCalcResult, which fills
 * the views and stores the price, bounds and rates. The calculate button reuses those stored
 * values to recompute the down-payment ratio, financed amount and monthly payment locally. Picking
 * another programme goes through onActivityResult, which sends a fresh calculate request. Those
 * stored values are set only in showCalcResult, so a local calculation needs a result to have
 * arrived first.
 */
package com.sydavel.fbb.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.MathUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.CalcDireResult;
import com.sydavel.fbb.home.contract.CalcToolContract;
import com.sydavel.fbb.home.presenter.CalcToolPresenter;
import com.sydavel.fbb.utils.HiddenAnimUtils;
import com.sydavel.fbb.utils.MoneyTextWatcher;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.StateLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * function:计算器
 */

public class CalcToolActivity extends BaseActivity implements CalcToolContract.View {
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_expand_gps)
    LinearLayout llExpandGps;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_product_programme)
    TextView tvProductProgramme;
    @BindView(R.id.tv_downpayment_rate)
    TextView tvDownpaymentRate;
    @BindView(R.id.tv_installment_num)
    TextView tvInstallmentNum;
    @BindView(R.id.tv_monthly_payment)
    TextView tvMonthlyPayment;
    @BindView(R.id.tv_financing_amount)
    TextView tvFinancingAmount;
    @BindView(R.id.et_down_payment)
    ClearableEditText etDownPayment;
    @BindView(R.id.tv_spend_need)
    TextView tvSpendNeed;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_gps_fee)
    TextView tvGpsFee;
    @BindView(R.id.ll_gps)
    LinearLayout llGps;
    @BindView(R.id.tv_cable_product)
    TextView tvCableProduct;
    @BindView(R.id.tv_wireless_num)
    TextView tvWirelessNum;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_insurance_fee)
    TextView tvInsuranceFee;
    @BindView(R.id.btn_calc)
    Button btnCalc;
    @BindView(R.id.rl_product_programme)
    RelativeLayout rlProductProgramme;
    /**
     * Model and programme ids are sent with every calculate request; the retry, the picker result
     * and the first request all reuse them.
     */
    private String carModelId;
    private String carModelName;
    private String programmeId;
    private String paymentPeriods;
    private String salePrice;
    /**
     * Down-payment bounds stay as server strings and are parsed with Double.valueOf on each
     * calculate click.
     */
    private String downPaymentMin;
    private String downPaymentMax;
    private String needSpendFee;
    private String interestRate;
    private String rate;
    /**
     * Height of the GPS details panel measured before it is hidden; the expand animation needs it
     * and it is 0 until the first measurement.
     */
    private int llExpandGpsHeight;
    /**
     * US symbols give a '.' decimal separator whatever the device locale, so formatted output
     * stays parseable and consistent.
     */
    private DecimalFormat decimalFormat;
    private String programmeName;

    @Override
    protected BasePresenter createPresenter() {
        return newCalcToolPresenter();
    }

    protected CalcToolContract.Presenter newCalcToolPresenter() {
        return new CalcToolPresenter();
    }

    @Override
    protected void initView() {
        // title
        tvHeadTitle.setText("直租计算器");
        // The reset action is configured with icon and text but kept hidden.
        tvHeadExtend.setVisibility(View.GONE);
        Drawable reloadDrawable = ContextCompat.getDrawable(context, R.drawable.ic_reload);
        tvHeadExtend.setCompoundDrawablesWithIntrinsicBounds(reloadDrawable, null, null, null);
        tvHeadExtend.setText("重置");

        Intent intent = getIntent();
        carModelId = intent.getStringExtra("carModelId");
        carModelName = intent.getStringExtra("carModelName");
        programmeId = intent.getStringExtra("programmeId");
        ((CalcToolContract.Presenter) presenter).calculate(carModelId, programmeId);

        // Down-payment input goes through MoneyTextWatcher as it is typed.
        etDownPayment.addTextChangedListener(new MoneyTextWatcher(etDownPayment));

        // 点击重试
        stateLayout.setOnRefreshClickListener(this::reloadData);

        // Returning false leaves the touch to the edit text itself, so focus and cursor placement
        // still happen.
        etDownPayment.setOnTouchListener((v, event) -> isTouchOutsideEditText(v, event));
        decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // Half-up rounding to two places: 0.125 formats as "0.13" and 30 as "30.00".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * Retry repeats the calculate request with the current model and programme ids.
     */
    private void reloadData(View v) {
        ((CalcToolContract.Presenter) presenter).calculate(carModelId, programmeId);
    }

    // 按下输入框时显示光标，有内容时显示清除图标
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only the initial press counts; the clear icon appears only if the trimmed text is
        // non-empty.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            etDownPayment.setCursorVisible(true);
            etDownPayment.setClearIconVisible(!TextUtils.isEmpty(etDownPayment.getText().toString().trim()));
        }
        return false;
    }

    @OnClick({R.id.rl_product_programme, R.id.ll_gps, R.id.btn_calc, R.id.extra_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_product_programme:
                // 产品方案

                // 跳转到选择产品方案
                Intent intent = new Intent(context, ProductPlanListActivity.class);
                intent.putExtra("carModelId", carModelId);
                // Request code 1; onActivityResult does not check it and accepts any OK result
                // with data.
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_gps:
                // GPS展开
                HiddenAnimUtils.create(llExpandGps, ivArrow, llExpandGpsHeight).toggle();
                break;
            case R.id.btn_calc:
                // 计算
                String downPayment = etDownPayment.getText().toString().trim();
                // The empty check runs first, so an empty string never reaches Double.valueOf.
                // Values below downPaymentMin are rejected before the upper bound is checked.
                if (TextUtils.isEmpty(downPayment) || Double.valueOf(downPayment) < Double.valueOf(downPaymentMin)) {
                    ToastUtils.show("首付金额最低不少于" + downPaymentMin);
                    return;
                }
                if (Double.valueOf(downPayment) > Double.valueOf(downPaymentMax)) {
                    ToastUtils.show("首付金额最高不多于" + downPaymentMax);
                    return;
                }

                // 刷新除产品方案以外的所有金额，公式列出如下
                // 1. 首付比例(downPayment %) = 首付金额/裸车价格
                double downPaymentRate = Double.valueOf(downPayment) * 100.0 / Double.valueOf(salePrice);
                tvDownpaymentRate.setText(decimalFormat.format(downPaymentRate) + "%");
                // 2. financingAmount = 裸车价格 - 首付金额 + needSpendFee
                double financingAmount = Double.valueOf(salePrice) - Double.valueOf(downPayment) + Double.valueOf(needSpendFee);
                String financingAmountStr = decimalFormat.format(financingAmount);
                tvFinancingAmount.setText(MathUtils.formatMoneyWithoutSymbol(financingAmountStr));
                // 3. 月供
                if (programmeName.contains("-G-")) {
                    String installment = MathUtils.calcInstallment(Double.valueOf(rate), financingAmount, paymentPeriods);
                    tvMonthlyPayment.setText(installment);
                } else if (programmeName.contains("-F-") || programmeName.contains("-Z-")) {
                    String loanCalc = MathUtils.calcLoanPayment(Double.valueOf(interestRate),
                            Double.valueOf(paymentPeriods), financingAmount);
                    tvMonthlyPayment.setText(loanCalc);
                } else {
                    // Unknown programme types clear the payment instead of keeping a value from an
                    // earlier calculation.
                    tvMonthlyPayment.setText("");
                    ToastUtils.show("只支持G、F、Z三种产品方案");
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        stateLayout.showLoadingView();
    }

    @Override
    public void showCalcResult(CalcDireResult data) {
        // Swaps the loading view that showLoading set for the content.
        stateLayout.showContentView();
        // The server's programme id replaces the local one, so retries and later requests use what
        // the server chose.
        programmeId = data.productProgrammeId;

        tvCarModel.setText(carModelName);
        tvProductProgramme.setText(data.productProgrammeName);
        // These server-computed values are overwritten by the local formulas on the next calculate
        // click.
        tvDownpaymentRate.setText(data.downPaymentsRatio + "%");

        // 月供
        tvMonthlyPayment.setText(MathUtils.formatMoneyWithoutSymbol(data.monthlySupply));
        // 融资金额
        tvFinancingAmount.setText(MathUtils.formatMoneyWithoutSymbol(data.totalAmountFinance));

        tvSpendNeed.setText(MathUtils.formatMoneyWithoutSymbol(data.needSpendFee));
        tvTax.setText(data.purchaseTaxPrice);
        tvGpsFee.setText(data.carHousekeepingFee);
        tvCableProduct.setText(data.gpsProduct);
        tvWirelessNum.setText(data.gpsWirelessNum);
        tvServiceFee.setText(data.serviceFee);
        // Insurance shown as the sum of compulsory, commercial and vehicle-and-vessel tax, rounded
        // to two places.
        tvInsuranceFee.setText(decimalFormat.format(
                Double.valueOf(data.compulsoryInsurance)
                        + Double.valueOf(data.commercialInsurance)
                        + Double.valueOf(data.vehicleAndVesselTax)
        ));

        // The minimum down payment is prefilled, the hint shows the allowed range, and the cursor
        // is placed at the end of the text.
        etDownPayment.setText(data.downPayments);
        etDownPayment.setHint(data.downPayments + "~" + data.downPaymentsHigh);
        etDownPayment.setSelection(data.downPayments.length());
        // Hides the cursor and clear icon that the programmatic fill would otherwise leave.
        afterHideSoftInput();

        tvInstallmentNum.setText(String.format("%s期", data.paymentPeriods));

        // Stored for the calculate button; until a result arrives these stay null.
        paymentPeriods = data.paymentPeriods;
        salePrice = data.salePrice;
        downPaymentMin = data.downPayments;
        // Overwrites any name set from the picker with the server's name for the programme.
        programmeName = data.productProgrammeName;
        downPaymentMax = data.downPaymentsHigh;
        needSpendFee = data.needSpendFee;
        rate = data.rate;
        interestRate = data.interestRate;

        // Measures the panel while it is still visible, then hides it. The listener removes itself
        // first so it runs once, and each result registers a new one-shot listener. Returning true
        // lets the draw continue.
        llExpandGps.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                llExpandGps.getViewTreeObserver().removeOnPreDrawListener(this);
                //测量出需要动画的View的高度
                llExpandGpsHeight = llExpandGps.getMeasuredHeight();
                //设置llExpandGps不可见
                llExpandGps.setVisibility(View.GONE);
                return true;
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        // Errors replace the content with the error view, whose refresh click calls reloadData.
        stateLayout.showErroView(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data triggers a recalculation; a cancel leaves the current
        // figures.
        if (data != null && resultCode == Activity.RESULT_OK) {
            programmeId = data.getStringExtra("programmeId");
            programmeName = data.getStringExtra("programmeName");
            // The picker also returns the car model id, which replaces the one from the launching
            // intent.
            carModelId = data.getStringExtra("carModelId");
            ((CalcToolContract.Presenter) presenter).calculate(carModelId, programmeId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, DirectLeasingCalcActivity is started.
        startActivity(new Intent(context, DirectLeasingCalcActivity.class));
    }

    @Override
    public void afterHideSoftInput() {
        etDownPayment.setCursorVisible(false);
        etDownPayment.setClearIconVisible(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_calc_tool;
    }
}
