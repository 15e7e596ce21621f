package com.sydavel.fbb.record.product;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity_ViewBinding;

/**
 * Binds the header search icon of the model screen to onViewClicked on top of the list-screen
 * binding.
 */
public class CarTypeSelectActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CarTypeSelectActivity target;

  private View viewHeadAbout;

  @UiThread
  public CarTypeSelectActivity_ViewBinding(final CarTypeSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head_about, "method 'onViewClicked'");
    viewHeadAbout = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one tap opens one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The listener is detached before the list-screen binding clears its
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHeadAbout.setOnClickListener(null);
    viewHeadAbout = null;

    super.unbind();
  }
}
