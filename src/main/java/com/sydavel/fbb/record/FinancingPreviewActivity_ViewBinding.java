/*
 * Binds FinancingPreviewActivity's plan list and state layout into its fields and clears them on
 * unbind. The ids here are rv_financing and state_layout, not the rv and stateLayout ids the
 * picker screens use. The base binding runs first, and findRequiredViewAsType fails if either view
 * is missing or has another type.
 */
package com.sydavel.fbb.record;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;

public class FinancingPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FinancingPreviewActivity target;

  @UiThread
  public FinancingPreviewActivity_ViewBinding(FinancingPreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvFinancing = Utils.findRequiredViewAsType(source, R.id.rv_financing, "field 'rvFinancing'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    FinancingPreviewActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFinancing = null;
    target.stateLayout = null;

    // This class clears its own fields before the base binding releases the ones it set.
    super.unbind();
  }
}
