/*
 * Binds the eleven views that CarEvaluateActivity reads into its annotated fields, and clears them
 * on unbind. None of these views takes a click, so there are no listener fields and nothing to
 * detach. Each lookup goes through findRequiredViewAsType, which fails at bind time when the
 * layout lacks the id or holds another view class.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;

/**
 * Sits on the base activity binding, whose constructor and unbind handle the shared header views.
 */
public class CarEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CarEvaluateActivity target;

    /**
     * Runs on the UI thread right after the layout is set, before the activity's initView uses
     * these fields.
     */
    @UiThread
    public CarEvaluateActivity_ViewBinding(CarEvaluateActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", LRTextView.class);
        target.tvCarModelYear = Utils.findRequiredViewAsType(source, R.id.tv_car_model_year, "field 'tvCarModelYear'", LRTextView.class);
        target.tvTimeOfAppearance = Utils.findRequiredViewAsType(source, R.id.tv_time_of_appearance, "field 'tvTimeOfAppearance'", LRTextView.class);
        target.tvEmissionStandard = Utils.findRequiredViewAsType(source, R.id.tv_emission_standard, "field 'tvEmissionStandard'", LRTextView.class);
        target.tvManufacturerGuidancePrice = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_guidance_price, "field 'tvManufacturerGuidancePrice'", LRTextView.class);
        target.tvRealTradingProvinces = Utils.findRequiredViewAsType(source, R.id.tv_real_trading_provinces, "field 'tvRealTradingProvinces'", LRTextView.class);
        target.tvRealTradingCity = Utils.findRequiredViewAsType(source, R.id.tv_real_trading_city, "field 'tvRealTradingCity'", LRTextView.class);
        target.tvPurchasingPrice = Utils.findRequiredViewAsType(source, R.id.tv_purchasing_price, "field 'tvPurchasingPrice'", LRTextView.class);
        target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", LRTextView.class);
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        // The state layout must be bound because initView registers its refresh listener and every
        // loading callback switches its view.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        CarEvaluateActivity target = this.target;
        // Guards against a double unbind, which would otherwise clear an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so presenter callbacks that arrive
        // later would fail on them.
        target.tvCarModel = null;
        target.tvCarModelYear = null;
        target.tvTimeOfAppearance = null;
        target.tvEmissionStandard = null;
        target.tvManufacturerGuidancePrice = null;
        target.tvRealTradingProvinces = null;
        target.tvRealTradingCity = null;
        target.tvPurchasingPrice = null;
        target.tvSellingPrice = null;
        target.llMode = null;
        target.stateLayout = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
