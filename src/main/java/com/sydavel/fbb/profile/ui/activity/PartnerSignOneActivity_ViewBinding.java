/*
 * Connects PartnerSignOneActivity's fields to views in its layout and sends clicks on the licence,
 * ID front, ID back and submit views to onViewClicked. The constructor binds the base class's
 * views through super, then looks up each required view, assigns it to the target and attaches
 * listeners. unbind reverses this once: it clears the target's fields and the listeners, then
 * calls super. A second call throws IllegalStateException.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class PartnerSignOneActivity_ViewBinding extends BasePartnerSignActivity_ViewBinding {
  /**
   * unbind uses this reference to clear the activity's fields; null means the bindings are already
   * cleared.
   */
  private PartnerSignOneActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners; the submit button
   * has no field on the activity and is held only here.
   */
  private View licenceView;

  private View frontView;

  private View backView;

  private View submitView;

  @UiThread
  public PartnerSignOneActivity_ViewBinding(final PartnerSignOneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is the text ButterKnife uses in its error when the view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_licence, "field 'ivLicence' and method 'onViewClicked'");
    target.ivLicence = Utils.castView(view, R.id.iv_licence, "field 'ivLicence'", ImageView.class);
    licenceView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
    // re-enable post has run, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLicenceRetry = Utils.findRequiredViewAsType(source, R.id.tv_licence_retry, "field 'tvLicenceRetry'", TextView.class);
    target.lrtCompanyName = Utils.findRequiredViewAsType(source, R.id.lrt_company_name, "field 'lrtCompanyName'", LRTextView.class);
    target.lrtCreditCode = Utils.findRequiredViewAsType(source, R.id.lrt_credit_code, "field 'lrtCreditCode'", LRTextView.class);
    target.lrtLegalName = Utils.findRequiredViewAsType(source, R.id.lrt_legal_name, "field 'lrtLegalName'", LRTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFrontRetry = Utils.findRequiredViewAsType(source, R.id.tv_front_retry, "field 'tvFrontRetry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBackRetry = Utils.findRequiredViewAsType(source, R.id.tv_back_retry, "field 'tvBackRetry'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbZero = Utils.findRequiredViewAsType(source, R.id.rb_zero, "field 'rbZero'", RadioButton.class);
    // No cast is needed, because only the submit button's click listener is used.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerSignOneActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLicence = null;
    target.tvLicenceRetry = null;
    target.lrtCompanyName = null;
    target.lrtCreditCode = null;
    target.lrtLegalName = null;
    target.ivFront = null;
    target.tvFrontRetry = null;
    target.ivBack = null;
    target.tvBackRetry = null;
    target.stateLayout = null;
    target.rg = null;
    target.rbOne = null;
    target.rbZero = null;

    // Listeners are removed after the fields are cleared, and super.unbind runs last, after this
    // class's bindings.
    licenceView.setOnClickListener(null);
    licenceView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
