/*
 * Reads an ID card from an image file: the file is encoded, sent to an OCR web service, and the
 * parsed IdOcrBean is shown. Encoding and the request both run on the io scheduler, and results
 * come back on the main thread, with the Disposable kept by addDisposable. isFace selects the card
 * side to read and goes back to the view with the result.
 */
package com.sydavel.fbb.home.presenter;

import com.zalvinia.common_lib.util.EncodeUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;
import com.sydavel.fbb.home.contract.IdOcrChooseContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.BaiduOcrApi;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class IdOcrChoosePresenter extends AbsPresenter<IdOcrChooseContract.View>
        implements IdOcrChooseContract.Presenter {
    @Override
    public void recognizeIdCard(String idCardImage, boolean isFace) {
        // Observable.create turns an exception from emitEncodedImage into a stream error, so a
        // failed encoding ends in onError just like a failed request. The raw Function cast drops
        // the generics, so whatever ocrId emits is taken as IdOcrBean.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> emitEncodedImage(idCardImage, emitter))
                .flatMap((Function) encodedImage -> requestIdOcr(isFace, (String) encodedImage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<IdOcrBean>() {
                    @Override
                    public void onSuccess(IdOcrBean idOcrBean) {
                        showIdOcrResult(idOcrBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the progress is dismissed; no message reaches the view.
                        getView().dismissProgress();
                    }

                    private void showIdOcrResult(IdOcrBean idOcrBean) {
                        getView().showIdOcrResult(idOcrBean, isFace);
                    }
                });
    }

    private static void emitEncodedImage(String idCardImage, ObservableEmitter emitter) throws Exception {
        emitter.onNext(EncodeUtils.encodeImage(idCardImage));
        emitter.onComplete();
    }

    private static Observable requestIdOcr(boolean isFace, String encodedImage) throws Exception {
        String ocrUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
        // setUrlNotChange marks the full address so the URL manager leaves its domain unchanged.
        String url = RetrofitUrlManager.getInstance()
                .setUrlNotChange(ocrUrl);
        // isFace true sends "front" and false sends "back", along with the token from UserUtils.
        return ApiManager.getInstance().getApi(BaiduOcrApi.class)
                .ocrId(url, encodedImage, isFace ? "front" : "back", UserUtils.getBaiduOcrToken());
    }
}
