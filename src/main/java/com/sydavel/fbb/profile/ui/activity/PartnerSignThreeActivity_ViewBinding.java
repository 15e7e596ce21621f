/*
 * Connects the submit button of PartnerSignThreeActivity to its onViewClicked through a debouncing
 * listener after the base class's views are bound. unbind works only once: it clears the target,
 * detaches the listener, then calls super.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;

public class PartnerSignThreeActivity_ViewBinding extends BasePartnerSignActivity_ViewBinding {
  private PartnerSignThreeActivity target;

  private View submitView;

  @UiThread
  public PartnerSignThreeActivity_ViewBinding(final PartnerSignThreeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the submit view, which is already null, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
