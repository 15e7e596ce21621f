/*
 * Copies the shared title bar views of a BaseActivity from a root view into the activity's fields
 * and sends back-button clicks to finshActivity. unbind later clears those fields and the click
 * listener. Every lookup is required, so a layout missing one of these ids fails at bind time,
 * with the quoted field description in the error.
 */
package com.sydavel.fbb.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back button once the target
   * fields are cleared.
   */
  private View headBackView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'ivHeadBack' and method 'finshActivity'");
    target.ivHeadBack = Utils.castView(view, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    headBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finshActivity();
      }
    });
    target.viewHeadLine = Utils.findRequiredView(source, R.id.view_head_line, "field 'viewHeadLine'");
    target.ivHeadAbout = Utils.findRequiredViewAsType(source, R.id.iv_head_about, "field 'ivHeadAbout'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.rlHeadTitle = Utils.findRequiredViewAsType(source, R.id.rl_head_title, "field 'rlHeadTitle'", RelativeLayout.class);
    target.tvHeadClose = Utils.findRequiredViewAsType(source, R.id.tv_head_close, "field 'tvHeadClose'", TextView.class);
    target.tvHeadExtend = Utils.findRequiredViewAsType(source, R.id.tv_head_extend, "field 'tvHeadExtend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.viewHeadLine = null;
    target.ivHeadAbout = null;
    target.tvHeadTitle = null;
    target.rlHeadTitle = null;
    target.tvHeadClose = null;
    target.tvHeadExtend = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
