/*
 * Shows one pre-check record reached by the "/app/preOrderDetail" route. initView starts loading
 * the detail for applyNum behind a loading state, and onDetailLoaded stores the record, fills the
 * label rows and reveals the content. A load failure shows an error view whose refresh repeats the
 * same request. When the result code is "0", the confirm button asks the presenter for a QR code
 * built from the record's fields, and onQrCodeReady opens QRCodeActivity with it.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.PreCheckListBean;
import com.sydavel.fbb.home.contract.PreCheckDetailContract;
import com.sydavel.fbb.home.presenter.PreCheckDetailPresenter;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/app/preOrderDetail")
public class PreCheckDetailActivity extends BaseActivity implements PreCheckDetailContract.View {
    @BindView(R.id.lrtName)
    LRTextView lrtName;
    @BindView(R.id.lrtPhone)
    LRTextView lrtPhone;
    @BindView(R.id.lrtIdNum)
    LRTextView lrtIdNum;
    @BindView(R.id.lrtBankNum)
    LRTextView lrtBankNum;
    @BindView(R.id.lrtCarType)
    LRTextView lrtCarType;
    @BindView(R.id.lrtCarFunction)
    LRTextView lrtCarFunction;
    @BindView(R.id.lrtProductType)
    LRTextView lrtProductType;
    @BindView(R.id.lrtApplyNum)
    LRTextView lrtApplyNum;
    @BindView(R.id.lrtResult)
    LRTextView lrtResult;
    @BindView(R.id.btnSure)
    Button btnSure;
    /**
     * Filled by ARouter injection from the "businessId" extra, not by the layout binding.
     */
    @Autowired(name = "businessId")
    String applyNum;
    @BindView(R.id.lrtBusinessMode)
    LRTextView lrtBusinessMode;
    @BindView(R.id.lrtReason)
    LRTextView lrtReason;
    /**
     * Stays null until onDetailLoaded; both fillViews and the confirm button read it.
     */
    private PreCheckListBean preCheckInfo;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PreCheckDetailContract.Presenter newPresenter() {
        return new PreCheckDetailPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_precheck_detail;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("预审详情");
        // The loading view shows first, and the content view appears only after a successful load.
        stateLayout.showLoadingView();
        ((PreCheckDetailContract.Presenter) presenter).loadDetail(applyNum);
        stateLayout.setOnRefreshClickListener(this::onRefreshClicked);
    }

    /**
     * Retries with the same applyNum after a load error.
     */
    private void onRefreshClicked(View v) {
        ((PreCheckDetailContract.Presenter) presenter).loadDetail(applyNum);
    }

    private void fillViews() {
        // The button appears only for result code "0"; a null code would throw here.
        btnSure.setVisibility(preCheckInfo.getPreAuditResultCode().equals("0") ? View.VISIBLE : View.GONE);
        lrtName.setRightText(preCheckInfo.getCustomerName());
        lrtPhone.setRightText(preCheckInfo.getTelephone());
        lrtIdNum.setRightText(preCheckInfo.getIdNo());
        // Shows the ID number in upper case.
        lrtIdNum.setEtRightAutoUpperCase();
        lrtBankNum.setRightText(preCheckInfo.getBankNo());
        lrtCarType.setRightText(preCheckInfo.getVehicleType());
        lrtCarFunction.setRightText(preCheckInfo.getVehicleKind());
        lrtProductType.setRightText(preCheckInfo.getProductType());
        lrtApplyNum.setRightText(preCheckInfo.getApplyNo());
        lrtResult.setRightText(preCheckInfo.getPreAuditResult());
        lrtBusinessMode.setRightText(preCheckInfo.getBusinessMode());
        // The reason row and the divider under the result row both depend on whether a remark
        // exists, so the divider only shows when a row follows it.
        lrtReason.setVisibility(TextUtils.isEmpty(preCheckInfo.getPreAuditRemark()) ? View.GONE : View.VISIBLE);
        lrtResult.showLine(!TextUtils.isEmpty(preCheckInfo.getPreAuditRemark()));
        lrtReason.setRightText(preCheckInfo.getPreAuditRemark());
    }

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        // The loading indicator stays up until onQrCodeReady or onRequestFailed hides it.
        showLoading();
        ((PreCheckDetailContract.Presenter) presenter).createQRCode(preCheckInfo.getApplyNo(), preCheckInfo.getCustomerName(),
                preCheckInfo.getIdNo(), preCheckInfo.getBankNo(), preCheckInfo.getTelephone(),
                preCheckInfo.getVehicleTypeCode(), preCheckInfo.getVehicleCategoryCode(),
                preCheckInfo.getProductTypeCode(), preCheckInfo.getBusinessModeCode(),
                preCheckInfo.getVehicleType(), preCheckInfo.getVehicleKind(),
                preCheckInfo.getProductType());
    }

    @Override
    public void onQrCodeReady(String qrCode) {
        // Records an analytics event before the code is shown.
        MobclickAgent.onEvent(context, "displayQrCode");
        hideLoading();
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("wechat_link", qrCode);
        startActivity(intent);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        // A failed detail load replaces the content with the error view carrying the message.
        ToastUtils.show(msg);
        stateLayout.showErroView(msg);
    }

    @Override
    public void onDetailLoaded(PreCheckListBean precheckInfo) {
        preCheckInfo = precheckInfo;
        fillViews();
        stateLayout.showContentView();
    }
}
