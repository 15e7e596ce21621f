/*
 * Shows the payment QR code for one collection order. initView reads the pay type, customer info
 * and QR bean from the Intent and fills the customer and order text. It then raises the window to
 * full brightness and encodes the bean's pay-info string into a bitmap on an IO thread, setting
 * the bitmap on the main thread. A 30-minute timer then shows an "order expired" dialog that
 * closes the screen. Pressing back asks whether payment is finished and closes only on "yes";
 * onDestroy returns brightness to the system setting.
 */
package com.sydavel.fbb.home.collection.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.zalvinia.common_lib.view.dialog.SureDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.cuishou.FaceCollectionBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionQrBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.contract.FaceCollectionQrContract;
import com.sydavel.fbb.home.collection.presenter.FaceCollectionQrPresenter;
import com.sydavel.fbb.utils.QRCodeEncoder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@CuishouActivity
public class FaceCollectionQrActivity extends BaseActivity<Object, FaceCollectionQrContract.Presenter> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_no)
    TextView tvIdNo;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_capital)
    TextView tvCapital;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private String payType;
    private FaceCollectionBean.CustomerInfoBean customerInfo;
    private FaceCollectionQrBean qrBean;

    @Override
    protected FaceCollectionQrContract.Presenter createPresenter() {
        return new FaceCollectionQrPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_collection_qr;
    }

    @Override
    protected void initView() {
        readIntent();
        // payType "2" gives the first title and any other value gives the second; both launchers
        // always put a pay_type extra.
        tvHeadTitle.setText(payType.equals("2") ? "支付宝收款" : "微信收款");
        showCustomerInfo();
        showPayInfo();
        startExpireTimer();
    }

    private void startExpireTimer() {
        // Emits once, 30 minutes after initView, and calls onExpired on the main thread; the
        // subscription is handed to addDisposable.
        addDisposable(Observable.just(0)
                .delay(30L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExpired));
    }

    private void onExpired(Integer integer) throws Exception {
        SureDialog dialog = new SureDialog(this);
        dialog.showDialog("订单已失效", (d, w) -> dismissAndFinish(dialog, d, w));
    }

    /**
     * The dialog is dismissed before the activity finishes.
     */
    private void dismissAndFinish(SureDialog dialog, DialogInterface d, int w) {
        dialog.dismissDialog();
        finish();
    }

    private void readIntent() {
        Intent intent = getIntent();
        payType = intent.getStringExtra("pay_type");
        // These keys match the extras put by FaceCollectionActivity in showQrcode and
        // showContinueQrcode.
        customerInfo = intent.getParcelableExtra("customerinfo_bean");
        qrBean = intent.getParcelableExtra("qr_bean");
    }

    private void showCustomerInfo() {
        tvName.setText(customerInfo.getCustomerName());
        tvIdNo.setText(customerInfo.getIdNumber());
        tvApplyNum.setText(customerInfo.getAppCode());
        tvCapital.setText(customerInfo.getCapitalists());
        tvCarNum.setText(customerInfo.getCarNumber());
        tvCarType.setText(customerInfo.getCarModel());
    }

    private void showPayInfo() {
        tvMoney.setText(qrBean.getAppActualAmount());
        tvOrderNum.setText(qrBean.getAppOrderNumber());
        tvTime.setText(qrBean.getAppOrderTime());
        String payInfoStr = qrBean.getPayInfoStr();
        // A screenBrightness of 1 is full brightness for this window only.
        setWindowBrightness(this, 1);
        // Encoding runs on the IO scheduler, and the bitmap is delivered on the main thread where
        // ivQr is updated.
        Observable.create((ObservableOnSubscribe<Object>) e -> encodeQrCode(payInfoStr, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        setQrImage((Bitmap) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    private void setQrImage(Bitmap bitmap) {
                        ivQr.setImageBitmap(bitmap);
                    }
                });
    }

    private void encodeQrCode(String payInfoStr, ObservableEmitter e) throws Exception {
        // The QR side is 180dp converted to pixels; for example, on a screen with density 2.0 the
        // bitmap is 360 px square.
        Bitmap bitmap = QRCodeEncoder.createQrCode(payInfoStr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, context.getResources().getDisplayMetrics()));
        e.onNext(bitmap);
    }

    private void setWindowBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screenBrightness of -1 makes the window follow the user's brightness preference again.
        setWindowBrightness(this, -1f);
    }

    @Override
    public void onBackPressed() {
        SCDialog dialog = new SCDialog(this);
        // super.onBackPressed is never called, so the screen closes only through "yes" or the
        // expiry dialog.
        dialog.showDialog("是否完成支付？", "是", this::finishPayment, "否", (d, w) -> dismissDialog(dialog, d, w));
    }

    private void finishPayment(DialogInterface dialog, int which) {
        finish();
    }

    private static void dismissDialog(SCDialog dialog, DialogInterface d, int w) {
        dialog.dismissDialog();
    }
}
