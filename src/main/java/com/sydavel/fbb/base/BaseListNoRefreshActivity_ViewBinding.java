/*
 * Adds the rv and state_layout views of a BaseListNoRefreshActivity to the title bar binding. The
 * parent constructor binds the title bar first. unbind clears these two fields before the parent
 * clears the rest, and a second unbind throws from the null check.
 */
package com.sydavel.fbb.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.StateLayout;

public class BaseListNoRefreshActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseListNoRefreshActivity target;

  @UiThread
  public BaseListNoRefreshActivity_ViewBinding(BaseListNoRefreshActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    BaseListNoRefreshActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.stateLayout = null;

    super.unbind();
  }
}
