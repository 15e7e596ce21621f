/*
 * Binds RegisterActivity's views and click handling. The constructor looks up each id in the
 * source view, casts it to the field's type and assigns it to the activity. It also attaches
 * debounced listeners that send the code button, the register button and the header link to
 * onViewClicked. unbind reverses this by clearing the fields and listeners so the views are no
 * longer held, and it may be called only once. The base binding is built first and released last.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity_ViewBinding;
import com.sydavel.fbb.view.ClearableEditText;
import com.sydavel.fbb.view.TimerButton;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value marks the bindings as cleared.
     */
    private RegisterActivity target;

    /**
     * Kept so unbind can detach listeners; the header link has no field in this activity, so this
     * is the binding's only reference to it.
     */
    private View viewHeadExtend;
    private View viewVerificationCode;
    private View viewLogin;

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is missing from the layout or the view has another type, so the layout must define every
        // id bound here.
        target.etRegisterName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'etRegisterName'", ClearableEditText.class);
        target.etRegisterIdCard = Utils.findRequiredViewAsType(source, R.id.et_register_id_card, "field 'etRegisterIdCard'", ClearableEditText.class);
        target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", ClearableEditText.class);
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
        // For a view that is both a field and a click target, it is found once, cast for the
        // field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onViewClicked'");
        target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", TimerButton.class);
        viewVerificationCode = view;
        // DebouncingOnClickListener drops repeat clicks until its reset is posted back on the main
        // thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etRegisterPhoneRecommend = Utils.findRequiredViewAsType(source, R.id.et_register_phone_recommend, "field 'etRegisterPhoneRecommend'", ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", AppCompatCheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
        target.etActualSell = Utils.findRequiredViewAsType(source, R.id.et_actual_sell, "field 'etActualSell'", ClearableEditText.class);
        // Bound for its click only; the activity uses this view through its inherited tvHeadExtend
        // field.
        view = Utils.findRequiredView(source, R.id.tv_head_extend, "method 'onViewClicked'");
        viewHeadExtend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRegisterName = null;
        target.etRegisterIdCard = null;
        target.etRegisterPhone = null;
        target.etRegisterCode = null;
        target.btnVerificationCode = null;
        target.etRegisterPhoneRecommend = null;
        target.btnLogin = null;
        target.ivLogo = null;
        target.cbAgreement = null;
        target.tvAgreement = null;
        target.llAgreement = null;
        target.etActualSell = null;

        // Removing each listener drops its captured reference to the activity.
        viewVerificationCode.setOnClickListener(null);
        viewVerificationCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewHeadExtend.setOnClickListener(null);
        viewHeadExtend = null;

        // The base binding is released only after this screen's fields and listeners are cleared.
        super.unbind();
    }
}
