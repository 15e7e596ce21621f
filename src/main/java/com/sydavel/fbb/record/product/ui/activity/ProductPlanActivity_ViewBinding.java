/*
 * Connects ProductPlanActivity's views and clicks to a layout that has already been inflated. The
 * constructor binds the base activity first. It then stores eight views in the target's fields and
 * puts a debouncing click listener on six of those views and on tv_head_extend. Every one of these
 * listeners calls the same target.onViewClicked, so the activity must tell the clicks apart by
 * view id. The clickable views are also kept in fields here so that unbind can detach their
 * listeners. After that, unbind releases the base binding, and it may run only once.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

/**
 * Each view that gets a listener has its own field below. The listener is created as an anonymous
 * class that captures the target activity, so unbind needs these references to remove it.
 */
public class ProductPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The constructor sets this and unbind clears it. A null value means the bindings were already
   * released.
   */
  private ProductPlanActivity target;

  private View viewTvLeasingType;

  private View viewTvCarModel;

  private View viewTvProductPackage;

  private View viewTvProductType;

  private View viewTvProductPlan;

  private View viewTvCarFrameNumber;

  private View viewLlClickable;

  @UiThread
  public ProductPlanActivity_ViewBinding(ProductPlanActivity target, View source) {
    // The base binding runs before this class binds its own fields, and unbind reverses the order
    // by calling super.unbind last.
    super(target, source);
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws, and the description string names
    // the field and method in the error. castView then requires the view to be an LRTextView.
    view = Utils.findRequiredView(source, R.id.tv_leasing_type, "field 'tvLeasingType' and method 'onViewClicked'");
    target.tvLeasingType = Utils.castView(view, R.id.tv_leasing_type, "field 'tvLeasingType'", LRTextView.class);
    viewTvLeasingType = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself on a
    // later main-thread post. Rapid taps on any of these views therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same target method handles all seven clickable views, and v is the view that was
        // tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_model, "field 'tvCarModel' and method 'onViewClicked'");
    target.tvCarModel = Utils.castView(view, R.id.tv_car_model, "field 'tvCarModel'", LRTextView.class);
    viewTvCarModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCarType and llMode get no click listener. They are bound straight into the target and not
    // kept in a field here.
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_package, "field 'tvProductPackage' and method 'onViewClicked'");
    target.tvProductPackage = Utils.castView(view, R.id.tv_product_package, "field 'tvProductPackage'", LRTextView.class);
    viewTvProductPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType' and method 'onViewClicked'");
    target.tvProductType = Utils.castView(view, R.id.tv_product_type, "field 'tvProductType'", LRTextView.class);
    viewTvProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_plan, "field 'tvProductPlan' and method 'onViewClicked'");
    target.tvProductPlan = Utils.castView(view, R.id.tv_product_plan, "field 'tvProductPlan'", LRTextView.class);
    viewTvProductPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", ModeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_frame_number, "field 'tvCarFrameNumber' and method 'onViewClicked'");
    target.tvCarFrameNumber = Utils.castView(view, R.id.tv_car_frame_number, "field 'tvCarFrameNumber'", LRTextView.class);
    viewTvCarFrameNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title bar's tv_head_extend saves the plan.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    // tv_head_extend is bound only for its click and not into any target field. Its view is still
    // kept, in viewLlClickable, so that unbind can detach the listener.
    viewLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductPlanActivity target = this.target;
    // A second unbind finds target already null and throws. Callers must call it exactly once for
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled first, so the activity no longer points at views from the
    // released layout.
    target.tvLeasingType = null;
    target.tvCarModel = null;
    target.tvCarType = null;
    target.tvProductPackage = null;
    target.tvProductType = null;
    target.tvProductPlan = null;
    target.llMode = null;
    target.tvCarFrameNumber = null;

    // Each listener captured the target activity. Clearing the listeners stops a view that
    // outlives the binding from keeping the activity reachable.
    viewTvLeasingType.setOnClickListener(null);
    viewTvLeasingType = null;
    viewTvCarModel.setOnClickListener(null);
    viewTvCarModel = null;
    viewTvProductPackage.setOnClickListener(null);
    viewTvProductPackage = null;
    viewTvProductType.setOnClickListener(null);
    viewTvProductType = null;
    viewTvProductPlan.setOnClickListener(null);
    viewTvProductPlan = null;
    viewTvCarFrameNumber.setOnClickListener(null);
    viewTvCarFrameNumber = null;
    viewLlClickable.setOnClickListener(null);
    viewLlClickable = null;

    // The base class is released last, in the reverse of the constructor's order.
    super.unbind();
  }
}
