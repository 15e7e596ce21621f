/*
 * ButterKnife binding for SmallToolActivity: the constructor finds the required RecyclerView and
 * stores it in mRv, and unbind clears that field before calling the base unbind.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class SmallToolActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SmallToolActivity target;

  @UiThread
  public SmallToolActivity_ViewBinding(SmallToolActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmallToolActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    super.unbind();
  }
}
