/*
 * Second certification step: shows the person's name, ID number and phone from the PartnerSignBean
 * passed in the intent, and text watchers copy edits back into the bean's TEnterpriseAuth. The
 * code button requests a verification code through the presenter, and the reply key is stored in
 * the bean; the confirm button validates the bean and submits it. Presenter results come back
 * through showError, onValidCodeSent, showSignError and onSignComplete, each of which hides the
 * loading shown before the request. Subclasses supply goNextStep and may override newPresenter and
 * onEnterpriseAuthLoaded.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.RegexUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.partner.PartnerSignBean;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.profile.contract.PartnerSignTwoContract;
import com.sydavel.fbb.profile.presenter.PartnerSignTwoPresenter;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.TimerButton;

/**
 * 企业认证流程第二步基类
 */
public abstract class BasePartnerSignTwoActivity extends BasePartnerSignActivity implements PartnerSignTwoContract.View {
    @BindView(R.id.lrt_name)
    protected LRTextView lrtName;
    @BindView(R.id.lrt_id_num)
    protected LRTextView lrtIdNum;
    @BindView(R.id.lrt_phone)
    protected LRTextView lrtPhone;
    @BindView(R.id.tv_code)
    protected TextView tvCode;
    @BindView(R.id.et_code)
    protected ClearableEditText et_code;
    @BindView(R.id.btn_verification_code)
    protected TimerButton btnVerificationCode;
    @BindView(R.id.btn_sure)
    protected Button btnSure;

    // 认证信息bean
    protected PartnerSignBean partnerSignBean;

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is the hook for subclasses. Later code casts presenter back to
        // PartnerSignTwoContract.Presenter, which newPresenter's return type already ensures.
        return newPresenter();
    }

    protected PartnerSignTwoContract.Presenter newPresenter() {
        return new PartnerSignTwoPresenter();
    }

    @Override
    protected void initBody() {
        // The launching intent must carry a PartnerSignBean under "partnersign_bean" with a
        // non-null TEnterpriseAuth, because both are dereferenced at once.
        partnerSignBean = (PartnerSignBean) getIntent().getSerializableExtra("partnersign_bean");
        PartnerSignBean.TEnterpriseAuthBean enterpriseAuth = partnerSignBean.getTEnterpriseAuth();
        lrtName.setRightText(enterpriseAuth.getAuthName());
        lrtIdNum.setRightText(enterpriseAuth.getAuthIdCard());
        lrtPhone.setRightText(enterpriseAuth.getAuthPhone());

        // The hook runs after the three fields are filled and before any watcher is attached.
        onEnterpriseAuthLoaded(enterpriseAuth);

        bindTextWatchers();
    }

    // 企业认证信息加载完成
    protected void onEnterpriseAuthLoaded(PartnerSignBean.TEnterpriseAuthBean enterpriseAuth) {

    }

    // 绑定文本监听
    private void bindTextWatchers() {
        // Edits go, trimmed, into this captured auth object. The views are not read again at
        // submit time, so the bean is the only source for validation.
        final PartnerSignBean.TEnterpriseAuthBean enterpriseAuth = partnerSignBean.getTEnterpriseAuth();
        lrtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                enterpriseAuth.setAuthName(s.toString().trim());
            }
        });
        lrtIdNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The ID is also uppercased, so a trailing "x" is stored as "X".
                enterpriseAuth.setAuthIdCard(s.toString().trim().toUpperCase());
            }
        });
        lrtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                enterpriseAuth.setAuthPhone(s.toString().trim());
            }
        });
    }

    // 进入下一步
    public abstract void goNextStep();

    @OnClick({R.id.btn_verification_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verification_code:
                // Only the phone is checked before requesting a code; the reply arrives in
                // onValidCodeSent.
                if (!RegexUtils.isMobile(partnerSignBean.getTEnterpriseAuth().getAuthPhone())) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // Loading is hidden by whichever callback the presenter then calls:
                // onValidCodeSent on success, or an error callback.
                showLoading();
                ((PartnerSignTwoContract.Presenter) presenter).sendValidCode(partnerSignBean);
                break;
            case R.id.btn_sure:
                validateAndSubmit();
                break;
        }
    }

    // 检验并提交信息
    private void validateAndSubmit() {
        PartnerSignBean.TEnterpriseAuthBean enterpriseAuth = partnerSignBean.getTEnterpriseAuth();
        // The checks run in order, and the first that fails shows a toast and stops the submit.
        if (TextUtils.isEmpty(enterpriseAuth.getAuthName())) {
            ToastUtils.show("请输入" + lrtName.getLeftText());
            return;
        }
        String idNumStr = enterpriseAuth.getAuthIdCard();
        // Only the length is checked: 17 characters are rejected, while 18 or more pass.
        if (TextUtils.isEmpty(idNumStr) ||
                idNumStr.length() < 18) {
            ToastUtils.show("请输入正确的" + lrtIdNum.getLeftText());
            return;
        }
        if (!RegexUtils.isMobile(enterpriseAuth.getAuthPhone())) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // This key is only set in onValidCodeSent after a code request, so submitting without
        // requesting a code stops here.
        if (TextUtils.isEmpty(partnerSignBean.getPersonalIdentity3Key())) {
            ToastUtils.show("请获取验证码");
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // The typed code is stored in the bean so the presenter receives it together with the key
        // from onValidCodeSent.
        partnerSignBean.setVerCode(code);
        showLoading();
        ((PartnerSignTwoContract.Presenter) presenter).submitSignInfo(partnerSignBean);
    }

    @Override
    public void showError(int code, String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public void onValidCodeSent(String personalIdentity3Key) {
        hideLoading();
        partnerSignBean.setPersonalIdentity3Key(personalIdentity3Key);
        // The button timer starts only once a key has arrived, not when the button is pressed.
        btnVerificationCode.start();
    }

    @Override
    public void showSignError(int code, String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public void onSignComplete() {
        hideLoading();
        goNextStep();
    }

    @Override
    protected int getCurrentStep() {
        // Index 1 highlights the second of the three step labels.
        return 1;
    }
}
