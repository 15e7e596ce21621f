/*
 * Binds the car detail screen's views into a CarDetailActivity and wires its clickable rows to
 * that activity's single onViewClicked handler. The constructor looks up each required view in the
 * source hierarchy, casts it to its declared type and stores it on the target. Clickable views
 * also get a debouncing listener, and are kept in this binding's own fields. unbind reverses all
 * of that: it clears the target's fields, detaches every listener kept here and then hands off to
 * the base binding. It may run only once per binding.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

/**
 * Extends the base activity binding, so the base class binds its shared views before the fields
 * here are filled.
 */
public class CarDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; unbind sets it to null so a second unbind can be detected.
     */
    private CarDetailActivity target;

    /**
     * Each of these ten references holds a view that got a click listener, so unbind can detach
     * the listener after the target's own fields are nulled.
     */
    private View viewTvCarType;
    private View viewTvCarModel;
    private View viewTvFirstRegistrationDate;
    private View viewTvTradingCityAddress;
    private View viewTvActualTradingMode;
    private View viewTvOperationMode;
    private View viewBtnSecondHandCarEvaluate;
    private View viewTvPurchAutUsage;
    private View viewTvVehicleCondition;
    private View viewHistoricalAccountLabel;

    /**
     * Must run on the UI thread because it touches views and sets listeners. A missing id or a
     * view of the wrong class makes the Butter Knife helpers throw, and the description string
     * names the field or method for the error message.
     */
    @UiThread
    public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView is used instead of findRequiredViewAsType when the view is also a click
        // source, because the plain View is needed for both the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
        target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", LRTextView.class);
        viewTvCarType = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a rapid double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only rows such as this one get no listener and no kept reference.
        target.tvCarFrameNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_frame_number, "field 'tvCarFrameNumber'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_car_model, "field 'tvCarModel' and method 'onViewClicked'");
        target.tvCarModel = Utils.castView(view, R.id.tv_car_model, "field 'tvCarModel'", LRTextView.class);
        viewTvCarModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first_registration_date, "field 'tvFirstRegistrationDate' and method 'onViewClicked'");
        target.tvFirstRegistrationDate = Utils.castView(view, R.id.tv_first_registration_date, "field 'tvFirstRegistrationDate'", LRTextView.class);
        viewTvFirstRegistrationDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTravelMileage = Utils.findRequiredViewAsType(source, R.id.tv_travel_mileage, "field 'tvTravelMileage'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_trading_city_address, "field 'tvTradingCityAddress' and method 'onViewClicked'");
        target.tvTradingCityAddress = Utils.castView(view, R.id.tv_trading_city_address, "field 'tvTradingCityAddress'", LRTextView.class);
        viewTvTradingCityAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHistoricalAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_historical_account_number, "field 'tvHistoricalAccountNumber'", LRTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_actual_trading_mode, "field 'tvActualTradingMode' and method 'onViewClicked'");
        target.tvActualTradingMode = Utils.castView(view, R.id.tv_actual_trading_mode, "field 'tvActualTradingMode'", LRTextView.class);
        viewTvActualTradingMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_operation_mode, "field 'tvOperationMode' and method 'onViewClicked'");
        target.tvOperationMode = Utils.castView(view, R.id.tv_operation_mode, "field 'tvOperationMode'", LRTextView.class);
        viewTvOperationMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The mode container and the evaluate frame are bound as their concrete layout types
        // because the activity works with them directly.
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_second_hand_car_evaluate, "field 'btnSecondHandCarEvaluate' and method 'onViewClicked'");
        target.btnSecondHandCarEvaluate = Utils.castView(view, R.id.btn_second_hand_car_evaluate, "field 'btnSecondHandCarEvaluate'", Button.class);
        viewBtnSecondHandCarEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flSecondHandCarEvaluate = Utils.findRequiredViewAsType(source, R.id.fl_second_hand_car_evaluate, "field 'flSecondHandCarEvaluate'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_purch_aut_usage, "field 'tvPurchAutUsage' and method 'onViewClicked'");
        target.tvPurchAutUsage = Utils.castView(view, R.id.tv_purch_aut_usage, "field 'tvPurchAutUsage'", LRTextView.class);
        viewTvPurchAutUsage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vehicle_condition, "field 'tvVehicleCondition' and method 'onViewClicked'");
        target.tvVehicleCondition = Utils.castView(view, R.id.tv_vehicle_condition, "field 'tvVehicleCondition'", LRTextView.class);
        viewTvVehicleCondition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This label has no field on the activity; it is bound only for its click, so only the
        // kept view reference can reach it later.
        view = Utils.findRequiredView(source, R.id.tv_historical_account_lable, "method 'onViewClicked'");
        viewHistoricalAccountLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears the bindings down in a fixed order: target fields first, then listeners, then the base
     * class.
     */
    @Override
    public void unbind() {
        CarDetailActivity target = this.target;
        // A second call finds target already null and fails fast instead of dereferencing the
        // cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity's views be collected once the binding is
        // released; any later use of them in the activity will see null.
        target.tvCarType = null;
        target.tvCarFrameNumber = null;
        target.tvCarModel = null;
        target.tvFirstRegistrationDate = null;
        target.tvTravelMileage = null;
        target.tvTradingCityAddress = null;
        target.tvHistoricalAccountNumber = null;
        target.tvActualTradingMode = null;
        target.tvOperationMode = null;
        target.llMode = null;
        target.btnSecondHandCarEvaluate = null;
        target.flSecondHandCarEvaluate = null;
        target.tvPurchAutUsage = null;
        target.tvVehicleCondition = null;

        // Each listener holds the activity through its anonymous class, so clearing it breaks that
        // reference from the view back to the target.
        viewTvCarType.setOnClickListener(null);
        viewTvCarType = null;
        viewTvCarModel.setOnClickListener(null);
        viewTvCarModel = null;
        viewTvFirstRegistrationDate.setOnClickListener(null);
        viewTvFirstRegistrationDate = null;
        viewTvTradingCityAddress.setOnClickListener(null);
        viewTvTradingCityAddress = null;
        viewTvActualTradingMode.setOnClickListener(null);
        viewTvActualTradingMode = null;
        viewTvOperationMode.setOnClickListener(null);
        viewTvOperationMode = null;
        viewBtnSecondHandCarEvaluate.setOnClickListener(null);
        viewBtnSecondHandCarEvaluate = null;
        viewTvPurchAutUsage.setOnClickListener(null);
        viewTvPurchAutUsage = null;
        viewTvVehicleCondition.setOnClickListener(null);
        viewTvVehicleCondition = null;
        viewHistoricalAccountLabel.setOnClickListener(null);
        viewHistoricalAccountLabel = null;

        // The base unbind runs last so that the base class's views stay bound until this subclass
        // is finished.
        super.unbind();
    }
}
