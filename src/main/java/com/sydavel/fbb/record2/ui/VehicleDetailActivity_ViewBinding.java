/*
 * Wires the vehicle detail screen's views into a VehicleDetailActivity. The constructor looks up
 * each view by id under the source view, casts it, and stores it in the activity's matching field.
 * For fifteen of those views it also installs a click listener that forwards to the activity's
 * single onViewClicked method. Each clickable view is kept in this object's own fields so unbind
 * can detach its listener later. The constructor must run before the activity touches any bound
 * field. After one unbind the activity's fields are null again, and a second unbind throws.
 */
package com.sydavel.fbb.record2.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class VehicleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being filled. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private VehicleDetailActivity target;

  /**
   * Each View field below keeps one clickable view found in the constructor, solely so unbind can
   * remove its listener; views bound without a listener get no such field.
   */
  private View viewCarType;

  private View viewCarModel;

  private View viewFirstRegistrationDate;

  private View viewTradingCityAddress;

  private View viewActualTradingMode;

  private View viewOperationMode;

  private View viewSecondHandCarEvaluate;

  private View viewVehicleCondition;

  private View viewIsHangUp;

  private View viewHangUpEnterprise;

  private View viewAssociateCp;

  private View viewMortgateCity;

  private View viewLastYearNum;

  private View viewPurchAutUsage;

  /**
   * Holds the view with id tv_head_extend, not tv_historical_account_number; the latter is bound
   * without a listener and so has no field here.
   */
  private View viewHistoricalAccountNumber;

  @UiThread
  public VehicleDetailActivity_ViewBinding(final VehicleDetailActivity target, View source) {
    // Lets the base binding fill the fields declared for the parent activity type before this
    // class fills its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, saved
    // for unbind, then given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, naming the
    // quoted field and method in the message. A layout without tv_car_type therefore fails here at
    // bind time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    // castView throws if the found view is not an LRTextView, so a type mismatch in the layout
    // also fails at bind time.
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", LRTextView.class);
    viewCarType = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked once. All fifteen listeners call that
    // same method, so it can tell the source apart only through v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_model, "field 'tvCarModel' and method 'onViewClicked'");
    target.tvCarModel = Utils.castView(view, R.id.tv_car_model, "field 'tvCarModel'", LRTextView.class);
    viewCarModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_registration_date, "field 'tvFirstRegistrationDate' and method 'onViewClicked'");
    target.tvFirstRegistrationDate = Utils.castView(view, R.id.tv_first_registration_date, "field 'tvFirstRegistrationDate'", LRTextView.class);
    viewFirstRegistrationDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A display-only view: it is found and type-checked in one call, with no listener and no saved
    // reference.
    target.tvTravelMileage = Utils.findRequiredViewAsType(source, R.id.tv_travel_mileage, "field 'tvTravelMileage'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trading_city_address, "field 'tvTradingCityAddress' and method 'onViewClicked'");
    target.tvTradingCityAddress = Utils.castView(view, R.id.tv_trading_city_address, "field 'tvTradingCityAddress'", LRTextView.class);
    viewTradingCityAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistoricalAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_historical_account_number, "field 'tvHistoricalAccountNumber'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_actual_trading_mode, "field 'tvActualTradingMode' and method 'onViewClicked'");
    target.tvActualTradingMode = Utils.castView(view, R.id.tv_actual_trading_mode, "field 'tvActualTradingMode'", LRTextView.class);
    viewActualTradingMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation_mode, "field 'tvOperationMode' and method 'onViewClicked'");
    target.tvOperationMode = Utils.castView(view, R.id.tv_operation_mode, "field 'tvOperationMode'", LRTextView.class);
    viewOperationMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A ModeLinearLayout rather than an LRTextView, bound without a listener.
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_second_hand_car_evaluate, "field 'btnSecondHandCarEvaluate' and method 'onViewClicked'");
    // This view is checked against Button instead of LRTextView.
    target.btnSecondHandCarEvaluate = Utils.castView(view, R.id.btn_second_hand_car_evaluate, "field 'btnSecondHandCarEvaluate'", Button.class);
    viewSecondHandCarEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A FrameLayout container for the evaluate button, bound only so the activity can reach it.
    target.flSecondHandCarEvaluate = Utils.findRequiredViewAsType(source, R.id.fl_second_hand_car_evaluate, "field 'flSecondHandCarEvaluate'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_vehicle_condition, "field 'tvVehicleCondition' and method 'onViewClicked'");
    target.tvVehicleCondition = Utils.castView(view, R.id.tv_vehicle_condition, "field 'tvVehicleCondition'", LRTextView.class);
    viewVehicleCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_hang_up, "field 'tvIsHangUp' and method 'onViewClicked'");
    target.tvIsHangUp = Utils.castView(view, R.id.tv_is_hang_up, "field 'tvIsHangUp'", LRTextView.class);
    viewIsHangUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hang_up_enterprise, "field 'tvHangUpEnterprise' and method 'onViewClicked'");
    target.tvHangUpEnterprise = Utils.castView(view, R.id.tv_hang_up_enterprise, "field 'tvHangUpEnterprise'", LRTextView.class);
    viewHangUpEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_associate_cp, "field 'tvAssociateCp' and method 'onViewClicked'");
    target.tvAssociateCp = Utils.castView(view, R.id.tv_associate_cp, "field 'tvAssociateCp'", LRTextView.class);
    viewAssociateCp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The screen's NestedScrollView, bound without a listener.
    target.vehicleScrollView = Utils.findRequiredViewAsType(source, R.id.vehicle_scroll_view, "field 'vehicleScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_mortgate_city, "field 'tvMortgateCity' and method 'onViewClicked'");
    target.tvMortgateCity = Utils.castView(view, R.id.tv_mortgate_city, "field 'tvMortgateCity'", LRTextView.class);
    viewMortgateCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_year_num, "field 'tvLastYearNum' and method 'onViewClicked'");
    target.tvLastYearNum = Utils.castView(view, R.id.tv_last_year_num, "field 'tvLastYearNum'", LRTextView.class);
    viewLastYearNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purch_aut_usage, "field 'tvPurchAutUsage' and method 'onViewClicked'");
    target.tvPurchAutUsage = Utils.castView(view, R.id.tv_purch_aut_usage, "field 'tvPurchAutUsage'", LRTextView.class);
    viewPurchAutUsage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For tv_head_extend only a click handler is bound and no activity field receives the view, so
    // unbind has nothing of the activity's to null for it.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    viewHistoricalAccountNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second unbind hits the null check and
    // throws instead of clearing fields twice.
    VehicleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this class set on the activity so the activity no longer holds these
    // views.
    target.tvCarType = null;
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
    target.tvVehicleCondition = null;
    target.tvIsHangUp = null;
    target.tvHangUpEnterprise = null;
    target.tvAssociateCp = null;
    target.vehicleScrollView = null;
    target.tvMortgateCity = null;
    target.tvLastYearNum = null;
    target.tvPurchAutUsage = null;

    // Removing each listener releases the anonymous listener, which captures the activity, so a
    // view that outlives this binding does not keep the activity reachable.
    viewCarType.setOnClickListener(null);
    viewCarType = null;
    viewCarModel.setOnClickListener(null);
    viewCarModel = null;
    viewFirstRegistrationDate.setOnClickListener(null);
    viewFirstRegistrationDate = null;
    viewTradingCityAddress.setOnClickListener(null);
    viewTradingCityAddress = null;
    viewActualTradingMode.setOnClickListener(null);
    viewActualTradingMode = null;
    viewOperationMode.setOnClickListener(null);
    viewOperationMode = null;
    viewSecondHandCarEvaluate.setOnClickListener(null);
    viewSecondHandCarEvaluate = null;
    viewVehicleCondition.setOnClickListener(null);
    viewVehicleCondition = null;
    viewIsHangUp.setOnClickListener(null);
    viewIsHangUp = null;
    viewHangUpEnterprise.setOnClickListener(null);
    viewHangUpEnterprise = null;
    viewAssociateCp.setOnClickListener(null);
    viewAssociateCp = null;
    viewMortgateCity.setOnClickListener(null);
    viewMortgateCity = null;
    viewLastYearNum.setOnClickListener(null);
    viewLastYearNum = null;
    viewPurchAutUsage.setOnClickListener(null);
    viewPurchAutUsage = null;
    viewHistoricalAccountNumber.setOnClickListener(null);
    viewHistoricalAccountNumber = null;

    // Runs last, so the parent binding clears the fields it set after this class has cleared its
    // own.
    super.unbind();
  }
}
