/*
 * Binds PreCheckDetailActivity. The constructor looks up each required label row, the confirm
 * button and the state layout, and assigns them to the activity's fields; any missing required id
 * fails during construction. Debounced clicks on the button are routed to onViewClicked. unbind
 * nulls every field, detaches the button listener and unbinds the base class, and it throws
 * IllegalStateException if called twice.
 */
package com.sydavel.fbb.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class PreCheckDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreCheckDetailActivity target;

  private View view2131296352;

  @UiThread
  public PreCheckDetailActivity_ViewBinding(final PreCheckDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrtName, "field 'lrtName'", LRTextView.class);
    target.lrtPhone = Utils.findRequiredViewAsType(source, R.id.lrtPhone, "field 'lrtPhone'", LRTextView.class);
    target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrtIdNum, "field 'lrtIdNum'", LRTextView.class);
    target.lrtBankNum = Utils.findRequiredViewAsType(source, R.id.lrtBankNum, "field 'lrtBankNum'", LRTextView.class);
    target.lrtCarType = Utils.findRequiredViewAsType(source, R.id.lrtCarType, "field 'lrtCarType'", LRTextView.class);
    target.lrtCarFunction = Utils.findRequiredViewAsType(source, R.id.lrtCarFunction, "field 'lrtCarFunction'", LRTextView.class);
    target.lrtProductType = Utils.findRequiredViewAsType(source, R.id.lrtProductType, "field 'lrtProductType'", LRTextView.class);
    target.lrtApplyNum = Utils.findRequiredViewAsType(source, R.id.lrtApplyNum, "field 'lrtApplyNum'", LRTextView.class);
    target.lrtResult = Utils.findRequiredViewAsType(source, R.id.lrtResult, "field 'lrtResult'", LRTextView.class);
    // btnSure is both a field and a click target, so the raw view is fetched once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view2131296352 = view;
    // ButterKnife's debounced listener ignores rapid repeat clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lrtBusinessMode = Utils.findRequiredViewAsType(source, R.id.lrtBusinessMode, "field 'lrtBusinessMode'", LRTextView.class);
    target.lrtReason = Utils.findRequiredViewAsType(source, R.id.lrtReason, "field 'lrtReason'", LRTextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    PreCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be collected after unbind.
    target.lrtName = null;
    target.lrtPhone = null;
    target.lrtIdNum = null;
    target.lrtBankNum = null;
    target.lrtCarType = null;
    target.lrtCarFunction = null;
    target.lrtProductType = null;
    target.lrtApplyNum = null;
    target.lrtResult = null;
    target.btnSure = null;
    target.lrtBusinessMode = null;
    target.lrtReason = null;
    target.stateLayout = null;

    // Detaches the listener so the button no longer reaches the activity through target.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;

    super.unbind();
  }
}
