/*
 * Picks an image for one of four document kinds, shows it as a preview, and sends the encoded file
 * contents to a remote OCR endpoint, then logs the parsed result. A click on one of the four
 * buttons opens the OCR image picker. The chosen path goes to the matching on...Selected method,
 * which loads the preview into iv and starts a recognize method. Each recognize method builds an
 * RxJava chain that encodes the file and flat-maps it into a Retrofit call, with the work running
 * on the io scheduler and results delivered on the main thread. Each subscription is handed to the
 * activity's addDisposable, so onDestroy clears any request still in flight.
 */
package com.sydavel.fbb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.EncodeUtils;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.baiduocr.BankOcrBean;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.BaiduOcrApi;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.utils.imageLaucher.ImageLauncher;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 百度OCR测试
 */
public class OcrActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.btn_front)
    Button btnFront;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_bank)
    Button btnBank;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Bound to four buttons. btn_license has no field in this class and is reached only through
     * this listener. The cases differ only in which callback receives the picked path, and an id
     * not listed here falls through the switch and does nothing.
     */
    @OnClick({R.id.btn_front, R.id.btn_back, R.id.btn_bank, R.id.btn_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //识别身份证正面
            case R.id.btn_front:
                // The lambda runs when the picker reports a path, so the preview and recognition
                // start only after an image has been selected. The second argument is true in all
                // four cases.
                ImageLauncher.createWithOcr(OcrActivity.this, true)
                        .pickImage(path -> OcrActivity.this.onFrontImageSelected(path));
                break;
            //识别身份证反面
            case R.id.btn_back:
                ImageLauncher.createWithOcr(OcrActivity.this, true)
                        .pickImage(path -> OcrActivity.this.onBackImageSelected(path));
                break;
            //识别银行卡
            case R.id.btn_bank:
                ImageLauncher.createWithOcr(OcrActivity.this, true)
                        .pickImage(path -> OcrActivity.this.onBankImageSelected(path));
                break;
            //识别营业执照
            case R.id.btn_license:
                ImageLauncher.createWithOcr(OcrActivity.this, true)
                        .pickImage(path -> OcrActivity.this.onLicenseImageSelected(path));
                break;
        }
    }

    /**
     * Loads the picked file into iv, with loading_default_image as the placeholder, and then
     * starts the front-side request for the same path.
     */
    private void onFrontImageSelected(String path) {
        GlideUtils.loadFileImage(context, new File(path), iv, R.drawable.loading_default_image);
        recognizeIdCard(path, true);
    }

    /**
     * Uses the same preview step as the front handler; passing false makes the request ask for the
     * back side instead.
     */
    private void onBackImageSelected(String path) {
        GlideUtils.loadFileImage(context, new File(path), iv, R.drawable.loading_default_image);
        recognizeIdCard(path, false);
    }

    /**
     * Shows the preview, then sends the same file to the bank-card pipeline.
     */
    private void onBankImageSelected(String path) {
        GlideUtils.loadFileImage(context, new File(path), iv, R.drawable.loading_default_image);
        recognizeBankCard(path);
    }

    /**
     * Shows the preview, then sends the same file to the business-license pipeline.
     */
    private void onLicenseImageSelected(String path) {
        GlideUtils.loadFileImage(context, new File(path), iv, R.drawable.loading_default_image);
        recognizeLicense(path);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ocr;
    }

    /**
     * Returns null, so BaseActivity attaches no view to a presenter here and skips detachView in
     * onDestroy.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * 用来识别身份证正反面
     *
     * @param path
     * @param isFront true:身份证正面false:身份证反面
     */
    public void recognizeIdCard(String path, boolean isFront) {
        // Encoding runs inside create, so with subscribeOn(io) the file is read on a background
        // thread rather than the main thread. An exception thrown there is delivered to the
        // observer as an error instead of crashing the caller.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            emitEncodedForId(path, emitter);
        }).flatMap((Function<String, ObservableSource<IdOcrBean>>)
                encoded -> requestIdOcr(isFront, encoded))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<IdOcrBean>() {
                    @Override
                    public void onSuccess(IdOcrBean bean) {
                        logResult(bean);
                    }

                    // Registering the Disposable with the activity lets BaseActivity.onDestroy
                    // cancel the request, so a late response is not delivered to a destroyed
                    // screen.
                    @Override
                    public void onSubscribe(Disposable d) {
                        OcrActivity.this.addDisposable(d);
                    }

                    // Serialises the response bean to JSON only for logging; no view is updated
                    // with the result.
                    public void logResult(IdOcrBean bean) {
                        LogUtils.log("hehe", JsonUtils.toJson(bean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.log("hehe", msg);
                    }
                });
    }

    /**
     * Emits exactly one value, the encoded file content, and then completes, so the flatMap issues
     * a single request for each picked image.
     */
    private static void emitEncodedForId(String path, ObservableEmitter emitter) throws Exception {
        emitter.onNext(EncodeUtils.encodeFile(path));
        emitter.onComplete();
    }

    /**
     * setUrlNotChange marks the full address so that the URL manager keeps it as written instead
     * of swapping in another base URL. The side argument is the string front or back, and the
     * access token is read from UserUtils at the moment of the call.
     */
    private static Observable requestIdOcr(boolean isFront, String encoded) throws Exception {
        String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
        url = RetrofitUrlManager.getInstance().setUrlNotChange(url);
        return ApiManager.getInstance().getApi(BaiduOcrApi.class)
                .ocrId(url, encoded, isFront ? "front" : "back", UserUtils.getBaiduOcrToken());
    }

    /**
     * 用来识别银行卡
     *
     * @param path
     */
    public void recognizeBankCard(String path) {
        // Follows the same pipeline as recognizeIdCard, but sends no side argument and expects a
        // BankOcrBean response.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            emitEncodedForBank(path, emitter);
        }).flatMap((Function<String, ObservableSource<BankOcrBean>>)
                encoded -> requestBankOcr(encoded))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<BankOcrBean>() {
                    @Override
                    public void onSuccess(BankOcrBean bean) {
                        logResult(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Ties the request to the activity's lifetime, as in the ID-card pipeline.
                        OcrActivity.this.addDisposable(d);
                    }

                    public void logResult(BankOcrBean bean) {
                        LogUtils.log("hehe", JsonUtils.toJson(bean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.log("hehe", msg);
                    }
                });
    }

    private static void emitEncodedForBank(String path, ObservableEmitter emitter) throws Exception {
        emitter.onNext(EncodeUtils.encodeFile(path));
        emitter.onComplete();
    }

    /**
     * Works like requestIdOcr against the bank-card endpoint, sending only the encoded image and
     * the token.
     */
    private static Observable requestBankOcr(String encoded) throws Exception {
        String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
        url = RetrofitUrlManager.getInstance().setUrlNotChange(url);
        return ApiManager.getInstance().getApi(BaiduOcrApi.class)
                .ocrBank(url, encoded, UserUtils.getBaiduOcrToken());
    }

    /**
     * 用来识别营业执照
     *
     * @param path
     */
    public void recognizeLicense(String path) {
        // Follows the same pipeline as recognizeIdCard, but sends no side argument and expects a
        // LicenseOcrBean response.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            emitEncodedForLicense(path, emitter);
        }).flatMap((Function<String, ObservableSource<LicenseOcrBean>>)
                encoded -> requestLicenseOcr(encoded))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<LicenseOcrBean>() {
                    @Override
                    public void onSuccess(LicenseOcrBean bean) {
                        logResult(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        OcrActivity.this.addDisposable(d);
                    }

                    public void logResult(LicenseOcrBean bean) {
                        LogUtils.log("hehe", JsonUtils.toJson(bean));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.log("hehe", msg);
                    }
                });
    }

    private static void emitEncodedForLicense(String path, ObservableEmitter emitter) throws Exception {
        emitter.onNext(EncodeUtils.encodeFile(path));
        emitter.onComplete();
    }

    /**
     * Works like requestBankOcr, but calls ocrLicense against the business-license endpoint.
     */
    private static Observable requestLicenseOcr(String encoded) throws Exception {
        String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/business_license";
        url = RetrofitUrlManager.getInstance().setUrlNotChange(url);
        return ApiManager.getInstance().getApi(BaiduOcrApi.class)
                .ocrLicense(url, encoded, UserUtils.getBaiduOcrToken());
    }
}
