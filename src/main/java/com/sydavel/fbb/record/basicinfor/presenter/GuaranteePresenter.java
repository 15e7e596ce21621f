/*
 * Runs two independent RxJava requests for the guarantee screen. loadMenu fetches a choice menu by
 * type and hands its list to the view with that type. recognizeLicense Base64-encodes an image
 * file, sends it to a business-license OCR endpoint and returns the result with the file path.
 * Both register their subscription through addDisposable and report failures to the view.
 */
package com.sydavel.fbb.record.basicinfor.presenter;

import com.zalvinia.common_lib.util.EncodeUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.BaiduOcrApi;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.basicinfor.contract.GuaranteeContract;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class GuaranteePresenter extends AbsPresenter<GuaranteeContract.View> implements GuaranteeContract.Presenter {
    @Override
    public void loadMenu(final String type) {
        // The type is captured so the success callback can echo it to showMenu, letting a view
        // that asks for several menus tell which one arrived.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getMenu(type)
                .map(GuaranteePresenter::extractDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<List<BottomChooseBean>>() {

                    @Override
                    public void onSuccess(List<BottomChooseBean> data) {
                        onMenuLoaded(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showError(code, msg);
                    }

                    public void onMenuLoaded(List<BottomChooseBean> data) {
                        getView().showMenu(type, data);
                    }
                });
    }
    /**
     * Assumes the envelope's data is a DataListBean. If the cast fails or data is null, the
     * exception thrown inside map travels downstream as an error instead of reaching the caller.
     */
    private static List<BottomChooseBean> extractDataList(BaseBean base) throws Exception {
        return ((DataListBean) base.getData()).getDataList();
    }
    @Override
    public void recognizeLicense(String path) {
        // Reading and encoding happen inside the stream, so with subscribeOn(Schedulers.io()) this
        // disk work runs off the main thread, and a read failure becomes a stream error.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            e.onNext(EncodeUtils.fileToBase64(path));
            e.onComplete();
        }).flatMap((Function) ((Function<String, Observable>) encode -> {
            String url = RetrofitUrlManager.getInstance().
                    setUrlNotChange("https://aip.baidubce.com/rest/2.0/ocr/v1/business_license");
            return ApiManager.getInstance().getApi(BaiduOcrApi.class).ocrLicense(url, encode, UserUtils.getBaiduOcrToken());
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<LicenseOcrBean>() {
                    @Override
                    public void onSuccess(LicenseOcrBean licenseOcrBean) {
                        onLicenseRecognized(licenseOcrBean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Unlike loadMenu, a recognition failure shows only the message and leaves
                        // the error code unused.
                        getView().showMessage(msg);
                    }

                    public void onLicenseRecognized(LicenseOcrBean data) {
                        // The path comes back with the result so the view can match the recognized
                        // data to its image.
                        getView().showLicenseInfo(data, path);
                    }
                });
    }

}
