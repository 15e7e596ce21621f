/*
 * Attaches rv_step to the activity's rvStep field after the parent binding has set up its own
 * views. unbind clears the field and then lets the parent clear its own, and a second unbind
 * fails.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

/**
 * 企业认证基类的视图绑定
 */
public class BasePartnerSignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BasePartnerSignActivity target;

  @UiThread
  public BasePartnerSignActivity_ViewBinding(BasePartnerSignActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookup throws if rv_step is missing from the layout or is not a
    // RecyclerView.
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePartnerSignActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStep = null;

    // This class's field is cleared before the parent binding clears its own.
    super.unbind();
  }
}
