/*
 * Extends the title bar binding with the rv, srl and state_layout views of a BaseListActivity. The
 * parent constructor binds the title bar first. unbind clears the list fields and then hands over
 * to the parent, whose own null check makes a second unbind throw.
 */
package com.sydavel.fbb.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is separate from the parent's target field, so each class null-checks and clears its own
   * reference.
   */
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.stateLayout = null;

    super.unbind();
  }
}
