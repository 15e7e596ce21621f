/*
 * Shows one partner, looked up by the phone number received through routing, and lets the user
 * grant or revoke authorization or unbind the partner. initView hides the operation buttons and
 * asks the presenter for the detail; showPartnerDetail fills the rows and then reveals the
 * buttons. Revoking and unbinding first ask for confirmation in a dialog. After a successful
 * authorize or unbind, a PartnerListRefreshEvent is posted. An authorize change reloads the detail
 * on this screen, while an unbind closes it.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.partner.PartnerBean;
import com.sydavel.fbb.bus.event.PartnerListRefreshEvent;
import com.sydavel.fbb.profile.contract.PartnerDetailContract;
import com.sydavel.fbb.profile.presenter.PartnerDetailPresenter;
import com.sydavel.fbb.view.LRTextView;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/partnerDetail", priority = 1)
public class PartnerDetailActivity extends BaseActivity<PartnerDetailContract.View, PartnerDetailContract.Presenter> implements
        PartnerDetailContract.View {
    @BindView(R.id.tv_name)
    LRTextView tvName;
    @BindView(R.id.tv_phone)
    LRTextView tvPhone;
    @BindView(R.id.tv_id_no)
    LRTextView tvIdNo;
    @BindView(R.id.cb_auth_record)
    AppCompatCheckBox cbAuthRecord;
    @BindView(R.id.cb_auth_preaudit)
    AppCompatCheckBox cbAuthPreaudit;
    @BindView(R.id.tv_bind_time)
    LRTextView tvBindTime;
    @BindView(R.id.btn_auth)
    Button btnAuth;
    @BindView(R.id.btn_unbind)
    Button btnUnbind;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    /**
     * Filled from the "phone" extra by the ARouter injector; initView passes it to the presenter,
     * so it must be set by then.
     */
    @Autowired(name = "phone")
    String phone;
    @BindView(R.id.tv_actual_sell)
    LRTextView tvActualSell;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_detail;
    }

    @Override
    protected PartnerDetailContract.Presenter createPresenter() {
        return new PartnerDetailPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("合作伙伴管理详情");
        // Buttons stay hidden until showPartnerDetail has data, so they cannot be tapped against
        // an empty screen.
        llOperation.setVisibility(View.GONE);
        presenter.loadPartnerDetail(phone);
    }

    @OnClick({R.id.btn_auth, R.id.btn_unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_auth: // 确认授权/取消授权
                // A null status makes the tap do nothing at all.
                if (presenter.getAuthorizeStatus() == null) {
                    return;
                }
                // The comparison uses equals against the boxed value. Status 0 asks for
                // confirmation first; any other status saves at once. Both paths call the same
                // savePartnerAuthorize with the current check box states.
                if (presenter.getAuthorizeStatus().equals(0)) {
                    showCancelAuthDialog();
                } else {
                    presenter.savePartnerAuthorize(cbAuthRecord.isChecked(), cbAuthPreaudit.isChecked());
                }
                break;
            case R.id.btn_unbind: // 解除绑定
                showUnbindDialog();
                break;
        }
    }

    private void showCancelAuthDialog() {
        new SCDialog(this).showConfirm("是否确定取消授权", this::onCancelAuthConfirmed);
    }

    /**
     * The dialog and button arguments are ignored; the check box states are read at confirm time,
     * not when the dialog opened.
     */
    private void onCancelAuthConfirmed(DialogInterface dialog, int which) {
        presenter.savePartnerAuthorize(cbAuthRecord.isChecked(), cbAuthPreaudit.isChecked());
    }

    private void showUnbindDialog() {
        new SCDialog(this).showConfirm("是否确定解除绑定", this::onUnbindConfirmed);
    }

    private void onUnbindConfirmed(DialogInterface dialog, int which) {
        presenter.unbindReferrer();
    }

    @Override
    public void showPartnerDetail(PartnerBean bean) {
        tvName.setRightText(bean.getName());
        tvPhone.setRightText(bean.getMobile_no());
        tvIdNo.setRightText(bean.getId_no());
        tvActualSell.setRightText(bean.getActualSellName());
        tvBindTime.setRightText(bean.getBind_time());
        // Both boxes are set explicitly, checked or unchecked, so a reload after saving always
        // shows the server's values.
        cbAuthRecord.setChecked(bean.hasAuthRecord());
        cbAuthPreaudit.setChecked(bean.hasAuthPreaudit());
        llOperation.setVisibility(View.VISIBLE);
        // The button label follows isAuthorize, while onViewClicked branches on
        // getAuthorizeStatus; the label itself drives no logic.
        if (bean.isAuthorize()) {
            btnAuth.setText("取消授权");
        } else {
            btnAuth.setText("确认授权");
        }
    }

    @Override
    public void showUnbindMessage(String message) {
        ToastUtils.show(message);
        // The refresh event is posted before finish, so subscribers hear of the unbind as this
        // screen closes.
        EventBus.getDefault().post(new PartnerListRefreshEvent());
        finish();
    }

    @Override
    public void showAuthorizeMessage(String message) {
        ToastUtils.show(message);
        EventBus.getDefault().post(new PartnerListRefreshEvent());
        // Unlike unbind, the screen stays open and reloads the detail, so the label and boxes show
        // the new state.
        presenter.loadPartnerDetail(phone);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }
}
