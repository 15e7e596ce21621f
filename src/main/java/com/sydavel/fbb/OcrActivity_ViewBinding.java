/*
 * Wires OcrActivity's views and click handling through ButterKnife. The constructor looks up each
 * required view, stores it in the activity's fields and attaches a debouncing click listener that
 * forwards to onViewClicked. unbind reverses all of this, and calling it a second time throws.
 */
package com.sydavel.fbb;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.base.BaseActivity_ViewBinding;

public class OcrActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OcrActivity target;

  private View btnFrontView;

  private View btnBackView;

  private View btnBankView;

  /**
   * Holds btn_license, which has no activity field, only so that unbind can detach its listener.
   */
  private View extraClickView;

  @UiThread
  public OcrActivity_ViewBinding(final OcrActivity target, View source) {
    // The base binding handles the shared header views before this class binds the screen's own
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // findRequiredView throws if the id is missing from the inflated layout, so the layout and
    // these bindings must stay in step. The description string names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_front, "field 'btnFront' and method 'onViewClicked'");
    target.btnFront = Utils.castView(view, R.id.btn_front, "field 'btnFront'", Button.class);
    btnFrontView = view;
    // The debouncing listener drops repeated rapid taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank, "field 'btnBank' and method 'onViewClicked'");
    target.btnBank = Utils.castView(view, R.id.btn_bank, "field 'btnBank'", Button.class);
    btnBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_license, "method 'onViewClicked'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OcrActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.btnFront = null;
    target.btnBack = null;
    target.btnBank = null;
    target.tv = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer hold
    // listeners that point back to the activity.
    btnFrontView.setOnClickListener(null);
    btnFrontView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnBankView.setOnClickListener(null);
    btnBankView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;

    // Called last, so the base class clears the header bindings after this class has cleared its
    // own.
    super.unbind();
  }
}
