/*
 * Connects ChooseSignerActvity's annotated fields and click handler to its layout. The constructor
 * looks up rv and state_layout and sends debounced taps on tv_head_extend to onViewClicked. unbind
 * reverses each step, so the activity no longer holds these views or the listener.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.StateLayout;

public class ChooseSignerActvity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseSignerActvity target;

  private View headExtendView;

  @UiThread
  public ChooseSignerActvity_ViewBinding(final ChooseSignerActvity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These required lookups throw, naming the field, when the view is absent or has a different
    // type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    headExtendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseSignerActvity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.stateLayout = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    headExtendView.setOnClickListener(null);
    headExtendView = null;

    super.unbind();
  }
}
