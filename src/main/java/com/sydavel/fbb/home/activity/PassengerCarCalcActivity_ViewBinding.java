/*
 * Looks up the six views that PassengerCarCalcActivity uses, the total text, three LRTextView
 * inputs and two TagFlowLayout rows, and assigns them to its fields. Each lookup throws if the
 * layout lacks the view or the view has another type. No click listeners are set here, because the
 * activity wires its tags and keyboard listener itself. unbind nulls the same six fields, throws
 * if called twice, and then lets the base binding release the shared views.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PassengerCarCalcActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PassengerCarCalcActivity target;


    @UiThread
    public PassengerCarCalcActivity_ViewBinding(PassengerCarCalcActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvFinanceAmountMax = Utils.findRequiredViewAsType(source, R.id.tv_finance_amount_max, "field 'tvFinanceAmountMax'", TextView.class);
        target.tvVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_price, "field 'tvVehiclePrice'", LRTextView.class);
        target.tvPurchaseTax = Utils.findRequiredViewAsType(source, R.id.tv_purchase_tax, "field 'tvPurchaseTax'", LRTextView.class);
        target.tvInsuranceAmount = Utils.findRequiredViewAsType(source, R.id.tv_insurance_amount, "field 'tvInsuranceAmount'", LRTextView.class);
        target.tlFinancingLimit = Utils.findRequiredViewAsType(source, R.id.tl_financing_limit, "field 'tlFinancingLimit'", TagFlowLayout.class);
        target.tlRate = Utils.findRequiredViewAsType(source, R.id.tl_rate, "field 'tlRate'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        PassengerCarCalcActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvFinanceAmountMax = null;
        target.tvVehiclePrice = null;
        target.tvPurchaseTax = null;
        target.tvInsuranceAmount = null;
        target.tlFinancingLimit = null;
        target.tlRate = null;
        super.unbind();
    }
}
