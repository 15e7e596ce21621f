/*
 * Binds the ll_out view of RepaymentPlanActivity's layout to its llOut field after the base list
 * bindings. unbind clears llOut and then the base bindings. Because the activity reference is
 * nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.sydavel.fbb.home.collection.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class RepaymentPlanActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RepaymentPlanActivity activity;

  @UiThread
  public RepaymentPlanActivity_ViewBinding(RepaymentPlanActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepaymentPlanActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.llOut = null;

    super.unbind();
  }
}
