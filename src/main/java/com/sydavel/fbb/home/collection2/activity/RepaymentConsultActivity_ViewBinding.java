/*
 * Binds RepaymentConsultActivity's llOut to the ll_out view, on top of the base list bindings, and
 * clears it again in unbind. Binding fails if ll_out is missing or is not a LinearLayout, and a
 * second unbind throws.
 */
package com.sydavel.fbb.home.collection2.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

public class RepaymentConsultActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RepaymentConsultActivity target;

  @UiThread
  public RepaymentConsultActivity_ViewBinding(RepaymentConsultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepaymentConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOut = null;

    super.unbind();
  }
}
