/*
 * Binds the step-two activity's seven views after the parent binding has attached rv_step, and
 * routes clicks on both buttons to onViewClicked. The two button views are kept so unbind can
 * remove their listeners before clearing the fields and calling the parent's unbind.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.TimerButton;

/**
 * 企业认证流程第二步基类的视图绑定
 */
public class BasePartnerSignTwoActivity_ViewBinding extends BasePartnerSignActivity_ViewBinding {
  private BasePartnerSignTwoActivity target;

  private View verificationCodeView;

  private View sureView;

  @UiThread
  public BasePartnerSignTwoActivity_ViewBinding(final BasePartnerSignTwoActivity target,
                                                View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LRTextView.class);
    target.lrtIdNum = Utils.findRequiredViewAsType(source, R.id.lrt_id_num, "field 'lrtIdNum'", LRTextView.class);
    target.lrtPhone = Utils.findRequiredViewAsType(source, R.id.lrt_phone, "field 'lrtPhone'", LRTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearableEditText.class);
    // For the clickable views the raw View is fetched first and then cast, so the same object can
    // be kept in verificationCodeView and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onViewClicked'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", TimerButton.class);
    verificationCodeView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BasePartnerSignTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrtName = null;
    target.lrtIdNum = null;
    target.lrtPhone = null;
    target.tvCode = null;
    target.et_code = null;
    target.btnVerificationCode = null;
    target.btnSure = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable after unbind.
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    // The parent then clears rvStep and its own bindings.
    super.unbind();
  }
}
