/*
 * Lets a partner choose an authorization mode with four check boxes: manual, automatic, record and
 * preaudit. It loads the saved choice through the presenter and saves all four states when the
 * header "确定" text is tapped. The click handlers enforce the coupling between the boxes. Manual
 * clears the other three. Automatic checks record and preaudit, and unchecking it clears them.
 * Checking record or preaudit switches automatic on and manual off. A successful save shows a
 * toast and closes the screen.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.partner.PartnerAuthSettingBean;
import com.sydavel.fbb.profile.contract.PartnerAuthSettingContract;
import com.sydavel.fbb.profile.presenter.PartnerAuthSettingPresenter;

@Route(path = "/app/partnerAuthSetting")
public class PartnerAuthSettingActivity extends BaseActivity<PartnerAuthSettingContract.View, PartnerAuthSettingContract.Presenter> implements
        PartnerAuthSettingContract.View {
    @BindView(R.id.cb_auth_manual)
    AppCompatCheckBox cbAuthManual;
    @BindView(R.id.cb_auth_automatic)
    AppCompatCheckBox cbAuthAutomatic;
    @BindView(R.id.cb_auth_record)
    AppCompatCheckBox cbAuthRecord;
    @BindView(R.id.cb_auth_preaudit)
    AppCompatCheckBox cbAuthPreaudit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_auth_setting;
    }

    @Override
    protected PartnerAuthSettingContract.Presenter createPresenter() {
        return new PartnerAuthSettingPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("授权方式设置");
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.red_light));

        // Plain click listeners are used because setChecked calls from code do not fire them, so
        // the cascades in these handlers never retrigger each other.
        cbAuthManual.setOnClickListener(this::onManualClicked);
        cbAuthAutomatic.setOnClickListener(this::onAutomaticClicked);
        cbAuthRecord.setOnClickListener(this::onRecordClicked);
        cbAuthPreaudit.setOnClickListener(this::onPreauditClicked);
        presenter.loadAuthSetting();
    }

    private void onManualClicked(View v) {
        // Unchecking manual changes nothing else, so all four boxes can end up unchecked and be
        // saved that way.
        if (cbAuthManual.isChecked()) {
            cbAuthAutomatic.setChecked(false);
            cbAuthRecord.setChecked(false);
            cbAuthPreaudit.setChecked(false);
        }
    }

    private void onAutomaticClicked(View v) {
        if (cbAuthAutomatic.isChecked()) {
            cbAuthManual.setChecked(false);
            // Example: with manual checked, tapping automatic gives manual false, automatic true,
            // record true and preaudit true.
            cbAuthRecord.setChecked(true);
            cbAuthPreaudit.setChecked(true);
        } else {
            cbAuthRecord.setChecked(false);
            cbAuthPreaudit.setChecked(false);
        }
    }

    private void onRecordClicked(View v) {
        if (!cbAuthRecord.isChecked()) {
            return;
        }
        // If automatic is already on, nothing else needs changing; otherwise checking record also
        // makes the mode automatic.
        if (cbAuthAutomatic.isChecked()) {
            return;
        }
        cbAuthAutomatic.setChecked(true);
        cbAuthManual.setChecked(false);
    }

    private void onPreauditClicked(View v) {
        // Same rule as record: checking preaudit while in manual mode switches to automatic, while
        // unchecking it leaves the mode alone.
        if (!cbAuthPreaudit.isChecked()) {
            return;
        }
        if (cbAuthAutomatic.isChecked()) {
            return;
        }
        cbAuthAutomatic.setChecked(true);
        cbAuthManual.setChecked(false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showAuthSetting(PartnerAuthSettingBean bean) {
        // Only checks boxes and never unchecks them, and the click rules are not applied here. For
        // example, a non-automatic bean with authRecord true leaves both manual and record
        // checked.
        if (bean.isAutomaticMode()) {
            cbAuthAutomatic.setChecked(true);
        } else {
            cbAuthManual.setChecked(true);
        }
        if (bean.isAuthRecord()) {
            cbAuthRecord.setChecked(true);
        }
        if (bean.isAuthPreaudit()) {
            cbAuthPreaudit.setChecked(true);
        }
    }

    @Override
    public void showSaveMessage(String message) {
        ToastUtils.show(message);
        finish();
    }

    @OnClick({R.id.tv_head_extend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_extend:
                // Sends the four states in the order manual, automatic, record, preaudit, exactly
                // as shown, with no further validation here.
                presenter.saveAuthSetting(cbAuthManual.isChecked(), cbAuthAutomatic.isChecked(),
                        cbAuthRecord.isChecked(), cbAuthPreaudit.isChecked());
                break;
        }
    }
}
