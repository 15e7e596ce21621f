/*
 * ButterKnife binding for CalcToolActivity. It binds the activity's 20 view fields and routes
 * debounced clicks from four views to onViewClicked(View), which switches on the view id.
 * extra_click is bound only for its click and has no field. unbind nulls every field, detaches the
 * four listeners, then calls the base unbind.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.StateLayout;

public class CalcToolActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Holds the activity until unbind; null marks the bindings as cleared.
     */
    private CalcToolActivity target;
    /**
     * The four click sources are kept so unbind can detach their listeners.
     */
    private View rlProductProgrammeView;
    private View llGpsView;
    private View btnCalcView;
    private View extraClickView;

    @UiThread
    public CalcToolActivity_ViewBinding(CalcToolActivity target, View source) {
        // The base binding runs first, so the base activity's views are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws with the quoted field description if the id is missing or of
        // the wrong type.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llExpandGps = Utils.findRequiredViewAsType(source, R.id.ll_expand_gps, "field 'llExpandGps'", LinearLayout.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
        target.tvProductProgramme = Utils.findRequiredViewAsType(source, R.id.tv_product_programme, "field 'tvProductProgramme'", TextView.class);
        // One view serves as both a field and a click target: it is found once, then cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.rl_product_programme, "field 'rlProductProgramme' and method 'onViewClicked'");
        target.rlProductProgramme = Utils.castView(view, R.id.rl_product_programme, "field 'rlProductProgramme'", RelativeLayout.class);
        rlProductProgrammeView = view;
        // The clicked view is passed through so onViewClicked can tell the four sources apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDownpaymentRate = Utils.findRequiredViewAsType(source, R.id.tv_downpayment_rate, "field 'tvDownpaymentRate'", TextView.class);
        target.tvInstallmentNum = Utils.findRequiredViewAsType(source, R.id.tv_installment_num, "field 'tvInstallmentNum'", TextView.class);
        target.tvMonthlyPayment = Utils.findRequiredViewAsType(source, R.id.tv_monthly_payment, "field 'tvMonthlyPayment'", TextView.class);
        target.tvFinancingAmount = Utils.findRequiredViewAsType(source, R.id.tv_financing_amount, "field 'tvFinancingAmount'", TextView.class);
        target.etDownPayment = Utils.findRequiredViewAsType(source, R.id.et_down_payment, "field 'etDownPayment'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_calc, "field 'btnCalc' and method 'onViewClicked'");
        target.btnCalc = Utils.castView(view, R.id.btn_calc, "field 'btnCalc'", Button.class);
        btnCalcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSpendNeed = Utils.findRequiredViewAsType(source, R.id.tv_spend_need, "field 'tvSpendNeed'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
        target.tvGpsFee = Utils.findRequiredViewAsType(source, R.id.tv_gps_fee, "field 'tvGpsFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gps, "field 'llGps' and method 'onViewClicked'");
        target.llGps = Utils.castView(view, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
        llGpsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCableProduct = Utils.findRequiredViewAsType(source, R.id.tv_cable_product, "field 'tvCableProduct'", TextView.class);
        target.tvWirelessNum = Utils.findRequiredViewAsType(source, R.id.tv_wireless_num, "field 'tvWirelessNum'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.tvInsuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_insurance_fee, "field 'tvInsuranceFee'", TextView.class);

        // The switch in onViewClicked has no branch for this id, so this click runs none of its
        // cases.
        view = Utils.findRequiredView(source, R.id.extra_click, "method 'onViewClicked'");
        extraClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CalcToolActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer references its views after unbind.
        target.ivArrow = null;
        target.llExpandGps = null;
        target.stateLayout = null;
        target.tvCarModel = null;
        target.tvProductProgramme = null;
        target.rlProductProgramme = null;
        target.tvDownpaymentRate = null;
        target.tvInstallmentNum = null;
        target.tvMonthlyPayment = null;
        target.tvFinancingAmount = null;
        target.etDownPayment = null;
        target.btnCalc = null;
        target.tvSpendNeed = null;
        target.tvTax = null;
        target.tvGpsFee = null;
        target.llGps = null;
        target.tvCableProduct = null;
        target.tvWirelessNum = null;
        target.tvServiceFee = null;
        target.tvInsuranceFee = null;

        // Detaching listeners releases each anonymous listener's reference to the activity.
        rlProductProgrammeView.setOnClickListener(null);
        rlProductProgrammeView = null;
        llGpsView.setOnClickListener(null);
        llGpsView = null;
        btnCalcView.setOnClickListener(null);
        btnCalcView = null;
        extraClickView.setOnClickListener(null);
        extraClickView = null;

        // The base unbind runs last, after this class's own cleanup.
        super.unbind();
    }
}
