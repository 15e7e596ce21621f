/*
 * Password-reset screen: the user enters a phone number, requests a verification code, types the
 * new password twice and submits. Text watchers on the four fields keep the submit button and the
 * code link enabled only while the minimum lengths hold. Submitting first checks that the two
 * passwords match, then posts account, code and password. A success response shows a modal dialog
 * whose button opens the login screen and closes this one.
 */
package com.ellezo.remotesign.login.password;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    private EditText mPhoneNoEt;
    private EditText mAuthCodeEt;
    private EditText mNewPasswordEt;
    private EditText mConfirmPasswordEt;
    /**
     * Text link that requests a verification code; enabled only while the phone field holds at
     * least 11 characters.
     */
    private TextView mGetAuthCodeTv;
    private Button mForgetPasswordBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        initView();
        initEvent();
    }

    private void initView() {
        mPhoneNoEt = (EditText) findViewById(R.id.et_forget_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_forget_anthcode);
        mNewPasswordEt = (EditText) findViewById(R.id.et_forget_new_password);
        mConfirmPasswordEt = (EditText) findViewById(R.id.et_forget_confirm_password);
        mGetAuthCodeTv = (TextView) findViewById(R.id.tv_forget_verificationcode);
        mForgetPasswordBtn = (Button) findViewById(R.id.btn_forget_password);
        // Starts disabled; initEvent re-evaluates it against any existing phone text at its end.
        mGetAuthCodeTv.setEnabled(false);
    }

    private void initEvent() {
        findViewById(R.id.fl_forget_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPasswordActivity.this.finish();
            }
        });
        TextWatcher mPhoneNumEtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Eleven characters is the phone minimum; reaching it enables the code link and
                // re-runs the full submit check instead of enabling submit directly, because other
                // fields may still be short.
                if (s.length() >= 11) {
                    ConfirmForgetBtnStatus();
                    mGetAuthCodeTv.setEnabled(true);
                } else {
                    // Below 11 characters both controls turn off at once without consulting the
                    // other fields.
                    mForgetPasswordBtn.setEnabled(false);
                    mGetAuthCodeTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        TextWatcher mAuthCodeEtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code passes; e.g. deleting the last digit disables submit
                // immediately.
                if (s.length() >= 1) {
                    ConfirmForgetBtnStatus();
                } else {
                    mForgetPasswordBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // One watcher instance serves both password fields, so it only checks the changed field's
        // length against 6 and leaves the combined decision to ConfirmForgetBtnStatus.
        TextWatcher mPasswordEtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 6) {
                    ConfirmForgetBtnStatus();
                } else {
                    mForgetPasswordBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mPhoneNoEt.addTextChangedListener(mPhoneNumEtWatcher);
        mAuthCodeEt.addTextChangedListener(mAuthCodeEtWatcher);
        mNewPasswordEt.addTextChangedListener(mPasswordEtWatcher);
        mConfirmPasswordEt.addTextChangedListener(mPasswordEtWatcher);

        mForgetPasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetPassword();
            }
        });

        mGetAuthCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthCode(mPhoneNoEt.getText().toString());
            }
        });

        // Watchers fire only on later edits, so the initial state of both controls is computed
        // here once from whatever text the fields already hold.
        ConfirmForgetBtnStatus();
        mGetAuthCodeTv.setEnabled(mPhoneNoEt.getText().toString().length() >= 11);
    }

    /**
     * 判断确认按钮是否可用
     */
    private void ConfirmForgetBtnStatus() {
        // Thresholds are phone 11, code 1, each password 6 characters; e.g. a 10-digit phone keeps
        // the button off whatever the other fields hold. Equality of the two passwords is checked
        // only on submit, in isCorrect.
        mForgetPasswordBtn.setEnabled(mPhoneNoEt.getText().toString().length() >= 11 &&
                mAuthCodeEt.getText().toString().length() >= 1 &&
                mNewPasswordEt.getText().toString().length() >= 6 &&
                mConfirmPasswordEt.getText().toString().length() >= 6);
    }

    private void changeAuthBtnText() {
    }

    /**
     * 获取验证码
     *
     * @param phoneNo 手机号
     */
    private void getAuthCode(String phoneNo) {
        JSONObject object = new JSONObject();
        object.put("mobile", phoneNo);
        // Uses the general Retrofit instance, whose client adds an Authorization header, the text
        // "empty" when no token is set.
        RetrofitHelper.getInstance().create(RequestService.class).getAuthCode(object).enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                BaseResult baseResult = response.body();
                if (response.isSuccessful() && baseResult != null && "0".equals(baseResult.getCode())) {
                    changeAuthBtnText();
                } else {
                    // Shows the server message when a body was parsed, else the default error
                    // string from resources.
                    showErrorInfo(baseResult != null ? baseResult.getMsg() : getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    /**
     * 忘记密码
     */
    private void forgetPassword() {
        // The button state enforces only lengths; matching is checked here, and a mismatch or an
        // empty password stops before any request is sent.
        if (!isCorrect()) {
            showErrorInfo("两次输入的密码不一致");
            return;
        }
        JSONObject object = new JSONObject();
        // The phone number is sent under "account", the same key LoginModel uses for login.
        object.put("account", mPhoneNoEt.getText().toString());
        object.put("authCode", mAuthCodeEt.getText().toString());
        object.put("password", mNewPasswordEt.getText().toString());
        RetrofitHelper.getInstance().create(RequestService.class).forgetPassword(object).enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                BaseResult baseResult = response.body();
                if (response.isSuccessful() && baseResult != null && "0".equals(baseResult.getCode())) {
                    // Only the success path shows the dialog; every failure stays on this screen
                    // with an error message.
                    showChangeSuccessDialog();
                } else {
                    showErrorInfo(baseResult != null ? baseResult.getMsg() : getResources().getString(R.string.request_error_default));
                }

            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    private void showChangeSuccessDialog() {
        // Non-cancelable by outside touch and by Back, so the confirm button is the only way out,
        // and it leads to login.
        final Dialog mChangeSuccessDialog = new Dialog(this);
        mChangeSuccessDialog.setCanceledOnTouchOutside(false);
        mChangeSuccessDialog.setCancelable(false);
        mChangeSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置背景透明
        mChangeSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View contentView = View.inflate(this, R.layout.dialog_change_success, null);
        contentView.findViewById(R.id.iv_changesuccess_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog, starts the login screen, then finishes this screen so Back
                // does not return to the reset form.
                mChangeSuccessDialog.dismiss();
                jump2Login();
                ForgetPasswordActivity.this.finish();
            }
        });
        mChangeSuccessDialog.setContentView(contentView);
        mChangeSuccessDialog.show();
        // Window size is set after show() to 320 by 180 dp, converted to pixels by
        // ScreenUtil.dip2px.
        WindowManager.LayoutParams attributes = mChangeSuccessDialog.getWindow().getAttributes();
        attributes.height = ScreenUtil.dip2px(180);
        attributes.width = ScreenUtil.dip2px(320);
        mChangeSuccessDialog.getWindow().setAttributes(attributes);
    }

    private void jump2Login() {
        // A plain explicit intent with no extras or flags, so the login screen receives no phone
        // number from here.
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }


    /**
     * Returns true only when both password fields are non-empty and equal as strings; e.g.
     * "abc123" and "abc124" fail.
     */
    private boolean isCorrect() {
        String input = mNewPasswordEt.getText().toString();
        String penultimate = mConfirmPasswordEt.getText().toString();

        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(penultimate)) {
            if (input.equals(penultimate)) {
                return true;
            }
        }
        return false;
    }


}
