/*
 * Connects FastUpdatePriceActivity to its layout: the financing row is stored in the activity's
 * field, and that row, the product plan row, the vehicle detail row and the confirm button each
 * get a debouncing click listener that forwards to onViewClicked. unbind clears the field and
 * removes the four listeners, and can succeed only once.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;

public class FastUpdatePriceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null to reject a second call.
   */
  private FastUpdatePriceActivity target;

  /**
   * The four click views are kept so unbind can remove their listeners.
   */
  private View financeOptionView;

  private View productPlanView;

  private View vehicleDetailView;

  private View confirmView;

  @UiThread
  public FastUpdatePriceActivity_ViewBinding(final FastUpdatePriceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The financing row is both a field and a click source, so it is looked up once and cast to
    // LRTextView.
    view = Utils.findRequiredView(source, R.id.tv_finance_option, "field 'tvFinanceOption' and method 'onViewClicked'");
    target.tvFinanceOption = Utils.castView(view, R.id.tv_finance_option, "field 'tvFinanceOption'", LRTextView.class);
    financeOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These rows and the confirm button need only click listeners, no fields on the activity.
    view = Utils.findRequiredView(source, R.id.ll_product_plan, "method 'onViewClicked'");
    productPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vehicle_detail, "method 'onViewClicked'");
    vehicleDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastUpdatePriceActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinanceOption = null;

    financeOptionView.setOnClickListener(null);
    financeOptionView = null;
    productPlanView.setOnClickListener(null);
    productPlanView = null;
    vehicleDetailView.setOnClickListener(null);
    vehicleDetailView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
