/*
 * ButterKnife binding for ScanActivity: the constructor looks up the scanner view, the submit
 * button and two more clickable views. It routes clicks on all three clickable views to
 * onViewClicked through DebouncingOnClickListener. Each clickable view is kept in a field so
 * unbind can detach its listener. unbind may run only once: it nulls the activity's fields,
 * removes the listeners and then calls the base unbind.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanActivity target;

  /**
   * These views hold the click listeners set here, and they are kept only so unbind can remove
   * them.
   */
  private View submitView;

  private View inputCodeView;

  private View clearView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mZxingView = Utils.findRequiredViewAsType(source, R.id.mZxingView, "field 'mZxingView'", ZXingView.class);
    View view;
    // The description string names the field and the method in the error raised when the layout
    // lacks this view.
    view = Utils.findRequiredView(source, R.id.mSubmit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.mSubmit, "field 'mSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input_code, "method 'onViewClicked'");
    inputCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingView = null;
    target.mSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    inputCodeView.setOnClickListener(null);
    inputCodeView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    super.unbind();
  }
}
