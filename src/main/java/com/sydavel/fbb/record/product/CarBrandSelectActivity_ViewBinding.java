/*
 * Extends the brand-screen binding by wiring the header search icon to onViewClicked. The parent
 * constructor binds the list and the state layout first.
 */
package com.sydavel.fbb.record.product;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;

public class CarBrandSelectActivity_ViewBinding extends CarBrandActivity_ViewBinding {
  private CarBrandSelectActivity target;

  private View viewHeadAbout;

  @UiThread
  public CarBrandSelectActivity_ViewBinding(final CarBrandSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head_about, "method 'onViewClicked'");
    viewHeadAbout = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The click listener is detached before the parent clears the
    // inherited view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHeadAbout.setOnClickListener(null);
    viewHeadAbout = null;

    super.unbind();
  }
}
