/*
 * Wires NewOrderActivity's nine view fields to views found by id in the given root. Clicks on the
 * bank, vehicle type, vehicle kind, product and business-mode rows and on the submit button are
 * routed to onViewClicked. Those six clickable views are kept in fields so unbind can detach their
 * listeners. unbind also nulls the activity's fields and may run only once.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

public class NewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrderActivity target;

  /**
   * Kept so unbind can remove the click listeners; the name, ID and phone rows get no listener and
   * so have no field here.
   */
  private View lrtBankNumView;
  private View lrtCarTypeView;
  private View lrtCarFunctionView;
  private View lrtProductTypeView;
  private View lrtBusinessModeView;
  private View btnSureView;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target, View source) {
    // The base binding runs first, binding what BaseActivity declares, before this class binds its
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change fails at bind time.
    target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LRTextView.class);
    target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrt_id_num, "field 'lrtIdNum'", LRTextView.class);
    // Views with a click handler are found and cast in two steps so the same View can also receive
    // a listener and be stored.
    view = Utils.findRequiredView(source, R.id.lrt_bank_num, "field 'lrtBankNum' and method 'onViewClicked'");
    target.lrtBankNum = Utils.castView(view, R.id.lrt_bank_num, "field 'lrtBankNum'", LRTextView.class);
    lrtBankNumView = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so rapid repeated taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lrtPhoneNum = Utils.findRequiredViewAsType(source, R.id.lrt_phone_num, "field 'lrtPhoneNum'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.lrt_car_type, "field 'lrtCarType' and method 'onViewClicked'");
    target.lrtCarType = Utils.castView(view, R.id.lrt_car_type, "field 'lrtCarType'", LRTextView.class);
    lrtCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_car_function, "field 'lrtCarFunction' and method 'onViewClicked'");
    target.lrtCarFunction = Utils.castView(view, R.id.lrt_car_function, "field 'lrtCarFunction'", LRTextView.class);
    lrtCarFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_product_type, "field 'lrtProductType' and method 'onViewClicked'");
    target.lrtProductType = Utils.castView(view, R.id.lrt_product_type, "field 'lrtProductType'", LRTextView.class);
    lrtProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lrt_business_mode, "field 'lrtBusinessMode' and method 'onViewClicked'");
    target.lrtBusinessMode = Utils.castView(view, R.id.lrt_business_mode, "field 'lrtBusinessMode'", LRTextView.class);
    lrtBusinessModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail here with an exception rather than touch
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrtName = null;
    target.lrtIdNum = null;
    target.lrtBankNum = null;
    target.lrtPhoneNum = null;
    target.lrtCarType = null;
    target.lrtCarFunction = null;
    target.lrtProductType = null;
    target.lrtBusinessMode = null;
    target.btnSure = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    lrtBankNumView.setOnClickListener(null);
    lrtBankNumView = null;
    lrtCarTypeView.setOnClickListener(null);
    lrtCarTypeView = null;
    lrtCarFunctionView.setOnClickListener(null);
    lrtCarFunctionView = null;
    lrtProductTypeView.setOnClickListener(null);
    lrtProductTypeView = null;
    lrtBusinessModeView.setOnClickListener(null);
    lrtBusinessModeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
