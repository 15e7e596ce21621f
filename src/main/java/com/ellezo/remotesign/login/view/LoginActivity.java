/*
 * Sends the trimmed phone number and the password through LoginModel while a blocking loading
 * dialog covers the screen. On success it stores the returned token in the shared RetrofitHelper
 * and closes. On failure it stays open with a toast, so the user can try again.
 */
package com.ellezo.remotesign.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.login.model.LoginModel;
import com.ellezo.remotesign.login.presenter.ILoginPresenter;
import com.ellezo.remotesign.request.RetrofitHelper;

/**
 * Log-in of a signing-server account with phone number and password; a successful log-in keeps
 * the session token for the following requests.
 */
public class LoginActivity extends BaseActivity implements ILoginPresenter {
    private EditText mAccountEt;
    private EditText mPasswordEt;
    /**
     * The model is given this activity as its ILoginPresenter, which declares no methods, so the
     * result comes back only through the callback passed to doLogin.
     */
    private final LoginModel mLoginModel = new LoginModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_login);
        mAccountEt = findViewById(R.id.et_sign_login_account);
        mPasswordEt = findViewById(R.id.et_sign_login_password);
        findViewById(R.id.btn_sign_login).setOnClickListener(v -> login());
    }

    private void login() {
        showLoadingDialog();
        // Only the account is trimmed, so spaces around the password are sent exactly as typed.
        mLoginModel.doLogin(mAccountEt.getText().toString().trim(), mPasswordEt.getText().toString(), new DataCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The dialog cannot be cancelled, so each branch must dismiss it, or the screen
                // stays blocked.
                dismissLoadingDialog();
                // The token is stored before finish so that requests sent through RetrofitHelper
                // after this screen closes carry it.
                RetrofitHelper.getInstance().setToken(result.getData().getToken());
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                showErrorInfo(msg);
            }
        });
    }
}
