/*
 * Loan calculator screen that acts as the View for a presenter. It shows three amount inputs and
 * two single-choice tag rows. The presenter reads values back through the getters and writes
 * results through showFirstOptions, showSecondOptions, showTotal and showMessage. In initView,
 * loadDefaults and resetForm run only after the inputs and tag listeners are wired. Each time the
 * soft keyboard hides or a tag is tapped, submitCalc asks for a recalculation, so editing a field
 * and dismissing the keyboard refreshes the total.
 */
package com.sydavel.fbb.home.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.adapter.CalcTagAdapter;
import com.sydavel.fbb.home.contract.PassengerCarCalcContract;
import com.sydavel.fbb.home.presenter.PassengerCarCalcPresenter;
import com.sydavel.fbb.utils.InputFilterMinMax;
import com.sydavel.fbb.utils.SoftKeyBoardListener;
import com.sydavel.fbb.view.LRTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * <br> ClassName:   PassengerCarCalcActivity
 * <br> Description: 客车贷计算器
 */
@Route(path = "/app/financingCalc")
public class PassengerCarCalcActivity extends BaseActivity implements PassengerCarCalcContract.View {

    @BindView(R.id.tv_finance_amount_max)
    TextView tvFinanceAmountMax;
    @BindView(R.id.tv_vehicle_price)
    LRTextView tvVehiclePrice;
    @BindView(R.id.tv_purchase_tax)
    LRTextView tvPurchaseTax;
    @BindView(R.id.tv_insurance_amount)
    LRTextView tvInsuranceAmount;
    @BindView(R.id.tl_financing_limit)
    TagFlowLayout tlFinancingLimit;
    @BindView(R.id.tl_rate)
    TagFlowLayout tlRate;
    /**
     * Built on the first showFirstOptions call and kept for the life of the screen; the getters
     * need it to map a selected index to its label.
     */
    private CalcTagAdapter financingLimitAdapter;
    private CalcTagAdapter rateAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // createPresenter is declared as returning BasePresenter, so every contract call below
        // casts presenter to the contract type.
        return newPresenter();
    }

    protected PassengerCarCalcContract.Presenter newPresenter() {
        return new PassengerCarCalcPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("计算器");
        initInputs();
        initTagListeners();
        ((PassengerCarCalcContract.Presenter) presenter).loadDefaults();
        ((PassengerCarCalcContract.Presenter) presenter).resetForm();
    }

    private void initInputs() {
        // Each field gets an InputFilterMinMax with its own upper bound, and its hint shows a
        // range as text, for example "10000-500000" for the vehicle price.
        tvVehiclePrice.getEtRight().setFilters(new InputFilter[]{new InputFilterMinMax(0, 500000)});
        tvVehiclePrice.setRightHintText(String.format(Locale.getDefault(), "%d-%d",
                10000, 500000
        ));
        tvPurchaseTax.getEtRight().setFilters(new InputFilter[]{new InputFilterMinMax(0, 50000)});
        tvPurchaseTax.setRightHintText(String.format(Locale.getDefault(), "%d-%d",
                1000, 50000
        ));
        tvInsuranceAmount.getEtRight().setFilters(new InputFilter[]{new InputFilterMinMax(0, 25000)});
        tvInsuranceAmount.setRightHintText(String.format(Locale.getDefault(), "%d-%d",
                1000, 25000
        ));
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {
                // The keyboard can hide while the screen is closing, and this check skips the
                // calculation in that case.
                if (isFinishing()) {
                    return;
                }
                ((PassengerCarCalcContract.Presenter) presenter).submitCalc();
            }
        });
    }

    private void initTagListeners() {
        tlFinancingLimit.setOnTagClickListener(this::onFinancingLimitTagClick);
        tlRate.setOnTagClickListener(this::onRateTagClick);
    }

    private boolean onFinancingLimitTagClick(View view, int position, FlowLayout parent) {
        // Only the tapped tag is made non-clickable and all the others clickable again, so the
        // current choice can't be tapped a second time before recalculating with it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (i == position) {
                parent.getChildAt(i).setClickable(false);
            } else {
                parent.getChildAt(i).setClickable(true);
            }
        }
        ((PassengerCarCalcContract.Presenter) presenter).submitCalc();
        return true;
    }

    private boolean onRateTagClick(View view, int position, FlowLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (i == position) {
                parent.getChildAt(i).setClickable(false);
            } else {
                parent.getChildAt(i).setClickable(true);
            }
        }
        ((PassengerCarCalcContract.Presenter) presenter).submitCalc();
        return true;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showFirstOptions(List<String> firstOptions) {
        if (financingLimitAdapter == null) {
            // Later calls reuse the first adapter with its original list, and a new firstOptions
            // list is not applied.
            financingLimitAdapter = new CalcTagAdapter(firstOptions);
        }
        tlFinancingLimit.setAdapter(financingLimitAdapter);
        // Marks the first tag non-clickable, like a tapped one. This expects at least one option,
        // since getChildAt(0) is null for an empty row.
        tlFinancingLimit.getChildAt(0).setClickable(false);
    }

    @Override
    public void showSecondOptions(List<String> secondOptions) {
        if (rateAdapter == null) {
            rateAdapter = new CalcTagAdapter(secondOptions);
        }
        tlRate.setAdapter(rateAdapter);
        tlRate.getChildAt(0).setClickable(false);
    }

    @Override
    public String getCarPrice() {
        return tvVehiclePrice.getRightText();
    }

    @Override
    public String getDownPayment() {
        // Returns the text of the tvPurchaseTax field under this contract name.
        return tvPurchaseTax.getRightText();
    }

    @Override
    public String getInsuranceAmount() {
        return tvInsuranceAmount.getRightText();
    }

    @Override
    public String getSelectedFinancingLimit() {
        // Returns null when no tag is selected or the options have not been shown yet. Otherwise
        // the first index in the set picks the adapter's label; for example, selection {2} returns
        // item 2.
        Set<Integer> selectedIndexSet = tlFinancingLimit.getSelectedList();
        if (selectedIndexSet.isEmpty()) {
            return null;
        }
        if (financingLimitAdapter == null) {
            return null;
        }
        int selectedIndex = selectedIndexSet.iterator().next();
        return financingLimitAdapter.getItem(selectedIndex);
    }

    @Override
    public String getSelectedRate() {
        // Same rules as getSelectedFinancingLimit, applied to the rate tags.
        Set<Integer> selectedIndexSet = tlRate.getSelectedList();
        if (selectedIndexSet.isEmpty()) {
            return null;
        }
        if (rateAdapter == null) {
            return null;
        }
        Integer selectedIndex = selectedIndexSet.iterator().next();
        return rateAdapter.getItem(selectedIndex);
    }

    @Override
    public void showTotal(String total) {
        tvFinanceAmountMax.setText(total);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_car_calc;
    }
}
