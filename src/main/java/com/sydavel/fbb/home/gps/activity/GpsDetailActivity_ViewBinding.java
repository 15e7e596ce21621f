/*
 * Connects GpsDetailActivity's fields to views inside the given source view and sends clicks on
 * six of them to onViewClicked. The constructor looks up each view by id, checks its type and
 * assigns it to the activity field, and it also keeps each clickable view in a field of its own.
 * unbind reverses this: it clears target, nulls every activity field, removes the click listeners
 * and then lets the base binding clear its views. It may run once, since a second call finds
 * target null and throws.
 */
package com.sydavel.fbb.home.gps.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;

public class GpsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; unbind checks for null to detect a second call.
   */
  private GpsDetailActivity target;

  /**
   * Holds the install-time row so unbind can remove its click listener; each view field below does
   * the same for one clickable view.
   */
  private View view2131296727;

  private View view2131296715;

  private View view2131296351;

  private View view2131296344;

  private View view2131296328;

  private View view2131297223;

  @UiThread
  public GpsDetailActivity_ViewBinding(final GpsDetailActivity target, View source) {
    // The base binding handles the views declared in BaseActivity before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is not in the layout;
    // castView does the same when the view is not an LRTextView.
    view = Utils.findRequiredView(source, R.id.lrt_install_time, "field 'lrtInstallTime' and method 'onViewClicked'");
    target.lrtInstallTime = Utils.castView(view, R.id.lrt_install_time, "field 'lrtInstallTime'", LRTextView.class);
    view2131296727 = view;
    // The debouncing listener suppresses a repeat click that arrives before the previous one has
    // been handled, so a double tap reaches onViewClicked once; onViewClicked tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_gps_address, "field 'lrtGpsAddress' and method 'onViewClicked'");
    target.lrtGpsAddress = Utils.castView(view, R.id.lrt_gps_address, "field 'lrtGpsAddress'", LRTextView.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call and are not kept in
    // fields of their own.
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    target.lrtDistributeTime = Utils.findRequiredViewAsType(source, R.id.lrt_distribute_time, "field 'lrtDistributeTime'", LRTextView.class);
    target.lrtStateDesctiption = Utils.findRequiredViewAsType(source, R.id.lrt_stateDesc, "field 'lrtStateDesctiption'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDoubleBtn = Utils.findRequiredViewAsType(source, R.id.rl_double_btn, "field 'rlDoubleBtn'", RelativeLayout.class);
    // The failure text is clickable too; onViewClicked opens the dialer for it.
    view = Utils.findRequiredView(source, R.id.tv_fail_content, "field 'tvFailContent' and method 'onViewClicked'");
    target.tvFailContent = Utils.castView(view, R.id.tv_fail_content, "field 'tvFailContent'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.lrtCustomerName = Utils.findRequiredViewAsType(source, R.id.lrt_customer_name, "field 'lrtCustomerName'", LRTextView.class);
    target.lrtAppCode = Utils.findRequiredViewAsType(source, R.id.lrt_app_code, "field 'lrtAppCode'", LRTextView.class);
    target.lrtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.lrt_customer_phone, "field 'lrtCustomerPhone'", LRTextView.class);
    target.lrtCarModel = Utils.findRequiredViewAsType(source, R.id.lrt_car_model, "field 'lrtCarModel'", LRTextView.class);
    target.lrtVin = Utils.findRequiredViewAsType(source, R.id.lrt_vin, "field 'lrtVin'", LRTextView.class);
    target.lrtGpsManufacturer = Utils.findRequiredViewAsType(source, R.id.lrt_gps_manufacturer, "field 'lrtGpsManufacturer'", LRTextView.class);
    target.lrtCableProductScheme = Utils.findRequiredViewAsType(source, R.id.lrt_cable_product_scheme, "field 'lrtCableProductScheme'", LRTextView.class);
    target.lrtWirelessNum = Utils.findRequiredViewAsType(source, R.id.lrt_wireless_num, "field 'lrtWirelessNum'", LRTextView.class);
    target.lrtPartnerName = Utils.findRequiredViewAsType(source, R.id.lrt_partner_name, "field 'lrtPartnerName'", LRTextView.class);
    target.lrtStoreContactPerson = Utils.findRequiredViewAsType(source, R.id.lrt_store_contact_person, "field 'lrtStoreContactPerson'", LRTextView.class);
    target.lrtStoreContactPhone = Utils.findRequiredViewAsType(source, R.id.lrt_store_contact_phone, "field 'lrtStoreContactPhone'", LRTextView.class);
    target.lrtStoreDetailAddress = Utils.findRequiredViewAsType(source, R.id.lrt_store_detail_address, "field 'lrtStoreDetailAddress'", LRTextView.class);
  }

  @Override
  public void unbind() {
    GpsDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.lrtInstallTime = null;
    target.lrtGpsAddress = null;
    target.llMode = null;
    target.stateLayout = null;
    target.lrtDistributeTime = null;
    target.lrtStateDesctiption = null;
    target.btnSubmit = null;
    target.btnModify = null;
    target.btnCancel = null;
    target.rlDoubleBtn = null;
    target.tvFailContent = null;
    target.rlBottom = null;
    target.lrtCustomerName = null;
    target.lrtAppCode = null;
    target.lrtCustomerPhone = null;
    target.lrtCarModel = null;
    target.lrtVin = null;
    target.lrtGpsManufacturer = null;
    target.lrtCableProductScheme = null;
    target.lrtWirelessNum = null;
    target.lrtPartnerName = null;
    target.lrtStoreContactPerson = null;
    target.lrtStoreContactPhone = null;
    target.lrtStoreDetailAddress = null;

    // Each listener is removed because it is an anonymous class that captures target and would
    // otherwise keep the activity reachable from the view.
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;

    // The base binding is cleared last, after this class's own views.
    super.unbind();
  }
}
