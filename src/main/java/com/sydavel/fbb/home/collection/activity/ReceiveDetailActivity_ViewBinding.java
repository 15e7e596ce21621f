/*
 * Connects ReceiveDetailActivity's annotated fields to views in its layout and routes tv_detail
 * clicks to onViewClicked. unbind then undoes all of this. The constructor throws if any required
 * view is missing or has the wrong type. unbind clears target first, so a second call throws
 * IllegalStateException. It then nulls the fields, detaches the click listener and lets the base
 * class release its own bindings.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;

public class ReceiveDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceiveDetailActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor installs.
   */
  private View detailView;

  @UiThread
  public ReceiveDetailActivity_ViewBinding(final ReceiveDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvAmonut = Utils.findRequiredViewAsType(source, R.id.tv_amonut, "field 'tvAmonut'", TextView.class);
    target.tvAmonutDetail = Utils.findRequiredViewAsType(source, R.id.tv_amonut_detail, "field 'tvAmonutDetail'", TextView.class);
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'tvPeriods'", TextView.class);
    target.tvBillingDate = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tvBillingDate'", TextView.class);
    target.tvSuccessDate = Utils.findRequiredViewAsType(source, R.id.tv_success_date, "field 'tvSuccessDate'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // The layout must contain tv_detail; otherwise the constructor throws.
    detailView = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset it posts
    // after the first one, so a quick double tap calls onViewClicked only once.
    detailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmonut = null;
    target.tvAmonutDetail = null;
    target.tvPeriods = null;
    target.tvBillingDate = null;
    target.tvSuccessDate = null;
    target.tvBank = null;
    target.tvAmountTitle = null;
    target.tvStyle = null;
    target.llDelay = null;
    target.stateLayout = null;

    // Removing the listener stops the view from holding a reference to this binding and, through
    // it, to the activity.
    detailView.setOnClickListener(null);
    detailView = null;

    super.unbind();
  }
}
