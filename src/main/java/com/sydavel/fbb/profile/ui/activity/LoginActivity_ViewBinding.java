/*
 * Binds LoginActivity's phone field, code field and timer button from the layout. It routes clicks
 * on four views, including the code button, to the activity's onViewClicked through debouncing
 * listeners. Only the code button is both a field and a click target. The other three views are
 * kept solely so that unbind can detach their listeners. unbind clears the fields, removes all
 * four listeners and then calls the parent.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.TimerButton;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value means the bindings are already cleared.
   */
  private LoginActivity activityTarget;

  private View btnVerificationCodeView;

  /**
   * Holds tv_head_extend, the header text that initView labels as register.
   */
  private View registerView;

  private View loginView;

  private View backView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    activityTarget = target;

    View view;
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearableEditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    // Looked up once as a plain View, then cast to TimerButton for the field, so the stored field
    // and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onViewClicked'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", TimerButton.class);
    btnVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_login is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = activityTarget;
    // Guards against a second unbind, which would otherwise hit the listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activityTarget = null;

    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.btnVerificationCode = null;

    // Each listener is detached before its reference is dropped, because the anonymous listeners
    // capture the activity.
    btnVerificationCodeView.setOnClickListener(null);
    btnVerificationCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
