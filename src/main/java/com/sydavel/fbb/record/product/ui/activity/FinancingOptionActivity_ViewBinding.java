/*
 * Connects FinancingOptionActivity's layout views to its bound fields and sends clicks from the
 * fee button and the header extend view to the activity's onViewClicked. The constructor looks up
 * each view and fails if a required id is missing. unbind clears the fields and click listeners in
 * reverse and can run only once.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;

public class FinancingOptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FinancingOptionActivity target;

  private View btnCalPlatformFeeView;

  private View tvHeadExtendView;

  @UiThread
  public FinancingOptionActivity_ViewBinding(final FinancingOptionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The fee button is both a field and a click target. So the raw view is kept in
    // btnCalPlatformFeeView, and unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_cal_platform_fee, "field 'btnCalPlatformFee' and method 'onViewClicked'");
    target.btnCalPlatformFee = Utils.castView(view, R.id.btn_cal_platform_fee, "field 'btnCalPlatformFee'", Button.class);
    btnCalPlatformFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flOperation = Utils.findRequiredViewAsType(source, R.id.fl_operation, "field 'flOperation'", FrameLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    // The header extend view only gets a click listener and no field. Its reference is kept only
    // so that unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    tvHeadExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinancingOptionActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.btnCalPlatformFee = null;
    target.flOperation = null;
    target.stateLayout = null;

    // Listeners are removed before the references are dropped, so a later click cannot reach an
    // activity that is already unbound.
    btnCalPlatformFeeView.setOnClickListener(null);
    btnCalPlatformFeeView = null;
    tvHeadExtendView.setOnClickListener(null);
    tvHeadExtendView = null;

    super.unbind();
  }
}
