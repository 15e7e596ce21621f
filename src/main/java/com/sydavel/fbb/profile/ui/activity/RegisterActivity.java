/*
 * Runs the registration screen: initView sets up the header link to login and a tappable agreement
 * link, and onViewClicked sends each bound click to login navigation, a code request, or field
 * validation followed by a register call on the presenter. The presenter answers through the view
 * callbacks. onCodeSent starts the button countdown, and onRegisterSuccess opens the main screen
 * and closes this one. Only the agreement checkbox and six text fields are read, and nothing is
 * kept between clicks besides what those views hold.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.RegexUtils;
import com.zalvinia.common_lib.util.SpanUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.main.MainActivity;
import com.sydavel.fbb.profile.contract.RegisterContract;
import com.sydavel.fbb.profile.presenter.RegisterPresenter;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.TimerButton;
import com.sydavel.fbb.web.H5ManagerActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Registered under this router path so other screens can open it through ARouter without
 * referencing the class.
 */
@Route(path = "/app/register")
public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter> implements RegisterContract.View {
    @BindView(R.id.et_register_name)
    ClearableEditText etRegisterName;
    @BindView(R.id.et_register_id_card)
    ClearableEditText etRegisterIdCard;
    @BindView(R.id.et_register_phone)
    ClearableEditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.btn_verification_code)
    TimerButton btnVerificationCode;
    @BindView(R.id.et_register_phone_recommend)
    ClearableEditText etRegisterPhoneRecommend;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.cb_agreement)
    AppCompatCheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.et_actual_sell)
    ClearableEditText etActualSell;

    @Override
    protected RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initView() {
        // The back arrow is hidden and the header's extra text becomes a link to login, handled by
        // the tv_head_extend case in onViewClicked.
        ivHeadBack.setVisibility(View.GONE);
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("登录");
        btnVerificationCode.setCodeType("register_code_time");
        // Builds the agreement text as a plain prefix followed by the title segment, with a click
        // span that opens the agreement page in the in-app web screen, passing its address under
        // the url extra.
        SpannableStringBuilder ssb = new SpanUtils()
                .append("我已阅读并同意")
                .append("《用户服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(RegisterActivity.this, H5ManagerActivity.class);
                        intent.putExtra("url", Constants.USER_AGREEMENT_URL);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the link blue with no underline; the default ClickableSpan drawing
                        // would use the view's link color and underline it.
                        ds.setColor(Color.BLUE);
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // agreement link would not open.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(ssb);
    }

    /**
     * Handles the three clickable views bound in RegisterActivity_ViewBinding; all six fields are
     * read and trimmed before the switch, even for the header link, so each bound text field must
     * be present.
     */
    @OnClick({R.id.tv_head_extend, R.id.btn_verification_code, R.id.btn_login})
    public void onViewClicked(View view) {
        String phone = etRegisterPhone.getText().toString().trim();
        String code = etRegisterCode.getText().toString().trim();
        String name = etRegisterName.getText().toString().trim();
        String idCard = etRegisterIdCard.getText().toString().trim();
        String recommendPhone = etRegisterPhoneRecommend.getText().toString().trim();
        String actualSell = etActualSell.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_head_extend:
                // Opens login and finishes this activity, so Back from login does not return to
                // registration.
                ARouter.getInstance().build("/app/login").navigation();
                finish();
                break;
            case R.id.btn_verification_code:
                // Only the phone format is checked before asking for a code; on failure a toast is
                // shown and nothing is sent.
                if (!RegexUtils.isMobile(phone)) {
                    ToastUtils.show("请输入正确的电话号码");
                    return;
                }
                // The phone is stored before the code is requested, as login does, so it is
                // prefilled at the next login. The countdown starts in onCodeSent, not here, so a
                // failed send leaves the button usable.
                UserUtils.setUserPhone(phone);
                presenter.sendRegisterCode(phone, 0);
                break;
            case R.id.btn_login:
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // name, ID card, phone format, code, actual sell, recommender phone, then the
                // agreement box. For example, with both name and code empty, only the name hint
                // appears.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(getString(R.string.register_name_hint));
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.show(getString(R.string.register_id_card_hint));
                    return;
                }
                if (!RegexUtils.isMobile(phone)) {
                    ToastUtils.show("请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(getString(R.string.register_phone_code_hint));
                    return;
                }
                if (TextUtils.isEmpty(actualSell)) {
                    ToastUtils.show(getString(R.string.enter_actual_sell));
                    return;
                }
                if (TextUtils.isEmpty(recommendPhone)) {
                    ToastUtils.show(getString(R.string.register_phone_recommend_hint));
                    return;
                }
                if (!cbAgreement.isChecked()) {
                    ToastUtils.show("请同意服务协议");
                    return;
                }
                // The argument order differs from the check order; it must match the presenter's
                // register signature of phone, code, name, ID card, recommender phone, actual
                // sell.
                presenter.register(phone, code, name, idCard, recommendPhone, actualSell);
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onRegisterSuccess() {
        // Opens the main screen with fromLogin set to true, records the register analytics event,
        // and finishes so Back does not return here.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fromLogin", true);
        startActivity(intent);
        MobclickAgent.onEvent(context, "register");
        finish();
    }

    @Override
    public void onCodeSent() {
        // Called by the presenter once the code is sent, so the countdown runs only after a
        // successful request.
        btnVerificationCode.start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }
}
