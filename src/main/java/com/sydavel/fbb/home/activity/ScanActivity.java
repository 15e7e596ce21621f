/*
 * Pairs an order QR code starting with "FB" with a mail barcode and submits the pair through
 * ScanPresenter. Each ZXingView result arrives in onScanQRCodeSuccess, which stores it as orderNo
 * or emsNo and rejects a second code of the same kind in a row. It restarts spotting 1.5 s later
 * until both codes are known. Once both are set the camera stops and the submit button turns on.
 * resetState clears the pair, and the header extend button, onNewIntent and onScanFinished each
 * reset it and restart the camera.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidadvance.topsnackbar.TSnackbar;
import com.facebook.stetho.common.LogUtil;
import com.zalvinia.common_lib.util.DensityUtil;
import com.zalvinia.common_lib.util.StatusBarUtil;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.contract.ScanContract;
import com.sydavel.fbb.home.presenter.ScanPresenter;

@Route(path = "/app/mailScan")
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate, ScanContract.View {

    @BindView(R.id.mZxingView)
    ZXingView mZxingView;
    @BindView(R.id.mSubmit)
    Button mSubmit;

    /**
     * Created on the main thread, so the delayed resumeScan runs there. Its queue is cleared in
     * onStop and onDestroy, so no resume fires on a stopped camera.
     */
    private Handler handler = new Handler();

    /**
     * lastCode is the previous scan, accepted or rejected, and decides which kind of code the next
     * scan must be. orderNo keeps the full "FB" code and emsNo the other code; an empty value
     * means not yet scanned.
     */
    private String lastCode;
    private String orderNo;
    private String emsNo;

    @Override
    protected BasePresenter createPresenter() {
        return createScanPresenter();
    }

    protected ScanPresenter createScanPresenter() {
        return new ScanPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView() {
        StatusBarUtil.initTransparentDarkFont(this, false);
        rlHeadTitle.setBackgroundColor(Color.parseColor("#3a3a3a"));
        viewHeadLine.setVisibility(View.GONE);
        ivHeadBack.setImageResource(R.mipmap.ico_back_white);
        tvHeadTitle.setTextColor(Color.WHITE);
        tvHeadTitle.setText("扫码确认");
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setEnabled(false);
        tvHeadExtend.setText("重新扫码");
        mZxingView.setDelegate(this);
    }

    @Override
    public void showMessage(String msg) {
        // Whatever the message says, submit is enabled again only if both codes are still held.
        mSubmit.setEnabled(!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(emsNo));
        ToastUtils.show(msg);
    }

    private void resetState() {
        lastCode = "";
        orderNo = "";
        emsNo = "";
        mSubmit.setEnabled(false);
        // The minorFontColor background marks the disabled state. It turns brandPrimaryColor once
        // a pair is complete.
        mSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.minorFontColor));
    }

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Any scan makes the 重新扫码 extend button usable.
        tvHeadExtend.setEnabled(true);
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, com.zalvinia.common_lib.R.color.white));
        // Trace: a first "FB1" is stored as orderNo. A following "FB2" is refused by this branch,
        // while a following "E9" is stored as emsNo and completes the pair. With lastCode empty,
        // either kind is accepted.
        if ((result.startsWith("FB") && !TextUtils.isEmpty(lastCode) && lastCode.startsWith("FB"))) { //验证类型不同的 emsNO条码
            ToastUtils.show("请扫描EMS条形码");
        } else if ((!result.startsWith("FB") && !TextUtils.isEmpty(lastCode) && !lastCode.startsWith("FB"))) {
            ToastUtils.show("请扫描FB二维码");
        } else {
            showScanResult(result);
            if (result.startsWith("FB")) {
                orderNo = result;
            } else {
                emsNo = result;
            }
            // Returning here skips the delayed resume, so the camera stays off until something
            // resets the pair.
            if (!TextUtils.isEmpty(emsNo) && !TextUtils.isEmpty(orderNo)) {
                mZxingView.stopCamera();
                mSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.brandPrimaryColor));
                mSubmit.setEnabled(true);
                return;
            }
        }

        // Rejected scans also become lastCode, so the kind asked for next stays the same.
        lastCode = result;
        // After each result, spotting starts again only after 1500 ms, not at once.
        handler.postDelayed(() -> resumeScan(), 1500);
        LogUtil.e("ScanActivity", "result :" + result);
    }

    private void resumeScan() {
        mZxingView.startSpot();
    }

    private void showScanResult(String result) {
        vibrate2();
        // The raw scanned text is shown in a long snackbar over the content view, after a 200 ms
        // vibration.
        TSnackbar snackbar = TSnackbar.make(findViewById(android.R.id.content), "识别内容：\n" + result, TSnackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setPadding(0, DensityUtil.dp2px(context, 5), 0, 0);
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, com.ellezo.remotesign.R.color.colorWhite));
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.fontPrimaryColor));
        snackbar.show();
    }

    @Override
    public void onScanFinished() {
        ToastUtils.showResource(R.string.scanFinished);
        resetState();
        mZxingView.startCamera();
        mZxingView.startSpotAndShowRect();
    }

    public void showLoading3(boolean showSmallLoading) {

    }

    public void hideLoading3() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the screen with a complete pair keeps the camera off, so the pair can
        // still be submitted.
        if (TextUtils.isEmpty(emsNo) || TextUtils.isEmpty(orderNo)) {
            mZxingView.startCamera();
            mZxingView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the screen is no longer visible.
        mZxingView.stopCamera();
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZxingView.onDestroy();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.mSubmit, R.id.iv_input_code, R.id.tv_head_extend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_input_code:
                // Manual entry receives the codes scanned so far, which may be empty or null.
                Intent intent = new Intent(context, InputCodeActivity.class);
                intent.putExtra("emsNo", emsNo);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                break;
            case R.id.mSubmit:
                ((ScanContract.Presenter) presenter).confirmMail(orderNo.substring(2), emsNo);
                mSubmit.setEnabled(false);
                break;
            case R.id.tv_head_extend:
                resetState();
                ToastUtils.show("已清除");
                mZxingView.startCamera();
                mZxingView.startSpotAndShowRect();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent starts over with an empty pair and a running camera.
        resetState();
        mZxingView.startCamera();
        mZxingView.startSpotAndShowRect();
    }
}
