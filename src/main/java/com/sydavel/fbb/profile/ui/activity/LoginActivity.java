/*
 * Login screen that checks the phone number and verification code, then hands them to
 * LoginPresenter. A successful login opens MainActivity. The header extend text switches the
 * screen to registration. Requesting a code saves the phone number, so the next time the screen
 * opens that number is filled in. The countdown on the code button starts only when the presenter
 * reports the code was sent.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.RegexUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.main.MainActivity;
import com.sydavel.fbb.profile.contract.LoginContract;
import com.sydavel.fbb.profile.presenter.LoginPresenter;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.TimerButton;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.et_login_phone)
    ClearableEditText etLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.btn_verification_code)
    TimerButton btnVerificationCode;

    private long[] clickTimes = new long[5];

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        // The back arrow is hidden, and the header extend view is repurposed as the register link
        // handled in onViewClicked.
        ivHeadBack.setVisibility(View.GONE);
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("注册");
        btnVerificationCode.setCodeType("login_code_time");
        String phone = UserUtils.getUserPhone();
        // Only a non-empty saved number is written into the field, so on first use the field is
        // left untouched.
        if (!TextUtils.isEmpty(phone)) {
            etLoginPhone.setText(phone);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @OnClick({R.id.tv_head_extend, R.id.btn_verification_code, R.id.btn_login, R.id.iv_close})
    public void onViewClicked(View view) {
        // Both fields are read on every click, even when the branch taken needs only one or
        // neither.
        String phone = etLoginPhone.getText().toString().trim();
        String code = etLoginCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_verification_code:
                if (!RegexUtils.isMobile(phone)) {
                    ToastUtils.show("请输入正确的电话号码");
                    return;
                }
                // The number is saved before the request goes out, so it is remembered even if
                // sending the code fails.
                UserUtils.setUserPhone(phone);
                presenter.sendValidCode(phone, 1);
                break;
            case R.id.btn_login: // 登录
                // The phone is checked before the code, so a bad number with an empty code shows
                // only the phone message.
                if (!RegexUtils.isMobile(phone)) {
                    ToastUtils.show("请输入正确的电话号码");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                presenter.login(phone, code);
                break;
            case R.id.tv_head_extend:
                ARouter.getInstance().build("/app/register").navigation();
                // finish removes the login screen after starting registration, so pressing back on
                // the register screen does not return here.
                finish();
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        // The fromLogin extra marks the start of MainActivity as coming from a login; the
        // analytics event is recorded before this screen finishes.
        intent.putExtra("fromLogin",true);
        startActivity(intent);
        MobclickAgent.onEvent(context,"login");
        finish();
    }

    @Override
    public void onValidCodeSent() {
        // The timer starts on the presenter's callback rather than on the click, so a failed
        // request leaves the button usable.
        btnVerificationCode.start();
    }

}
