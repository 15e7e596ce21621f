/*
 * Shows a QR code for the link in the intent extra "wechat_link" and raises the screen to full
 * brightness so it can be scanned. initView first forces the window brightness up. It then encodes
 * the link into a bitmap on an RxJava io thread and sets the bitmap on the ImageView on the main
 * thread. The subscription is handed to addDisposable, and onDestroy gives brightness control back
 * to the system setting.
 */
package com.sydavel.fbb.home.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.utils.QRCodeEncoder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("二维码确认");
        Activity activity = this;
        // 1f is the top of the 0 to 1 window brightness range, and it applies to this window only.
        setScreenBrightness(activity, 1f);
        String link = getIntent().getStringExtra("wechat_link");
        // Encoding runs off the main thread. The emitter sends one bitmap and never completes, so
        // only onNext does any work.
        Observable.create(emitter -> encodeQrCode(link,emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to the base activity's addDisposable, so the
                        // subscription does not hang loose after the screen is gone.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        showBitmap((Bitmap)o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void showBitmap(Bitmap bitmap) {
                        ivQrCode.setImageBitmap(bitmap);
                    }
                });
    }

    private void encodeQrCode(String qrUrl, ObservableEmitter emitter) throws Exception {
        // The side length is 250dp converted to pixels for this screen, e.g. 750 px at density
        // 3.0, so the code has the same physical size on every device.
        Bitmap bitmap = QRCodeEncoder.createQrCode(qrUrl,
                ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, context.getResources().getDisplayMetrics())));
        emitter.onNext(bitmap);
    }

    /**
     * 设置二维码页面亮度
     */
    private void setScreenBrightness(Activity activity, float brightness) {
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // The window's screenBrightness overrides the system brightness only while this window is
        // shown. It takes a fraction from 0 to 1, and a negative value means no override.
        localLayoutParams.screenBrightness = brightness;
        localWindow.setAttributes(localLayoutParams);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // -1f removes the override, so the system brightness applies again after leaving the
        // screen.
        setScreenBrightness(this,-1f);
    }
}
