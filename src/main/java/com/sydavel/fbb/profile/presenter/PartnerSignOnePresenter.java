/*
 * Drives the first partner-signing screen. It uploads locally chosen authorisation images, runs
 * OCR on a business licence or the front of an ID card, loads enterprise and contract-group data,
 * and submits the filled-in PartnerSignBean. The image upload runs a blocking loop on a worker
 * from a fresh ThreadPoolUtils and posts each outcome to the UI thread through
 * ThreadUtils.runOnUiThread. All other requests are RxJava chains that register their Disposable
 * through addDisposable and report to the view through one success callback and one error callback
 * each.
 */
package com.sydavel.fbb.profile.presenter;

import com.zalvinia.common_lib.util.EncodeUtils;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.ThreadPoolUtils;
import com.zalvinia.common_lib.util.ThreadUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;
import com.sydavel.fbb.bean.partner.PartnerSignBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.FileRequestBody;
import com.sydavel.fbb.net.RetrofitCallback;
import com.sydavel.fbb.net.api.BaiduOcrApi;
import com.sydavel.fbb.net.api.ElecSignApi;
import com.sydavel.fbb.net.api.UploadApi;
import com.sydavel.fbb.profile.contract.PartnerSignOneContract;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PartnerSignOnePresenter extends AbsPresenter<PartnerSignOneContract.View>
        implements PartnerSignOneContract.Presenter {

    /**
     * Wraps one bean in a one-element list so it goes through the batch upload path. With a single
     * item, a successful upload reaches showAuthChecked with end set to true.
     */
    @Override
    public void uploadAuthImage(PartnerSignBean.AuthToalListBean.AuthListBean authBean) {
        List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = new ArrayList<>();
        authList.add(authBean);
        uploadImages(authList);
    }

    /**
     * Makes a new pool for each call and submits the whole list as one task, so the caller returns
     * at once and the items upload one after another rather than in parallel. The pool is passed
     * along so the loop can stop it when an upload fails.
     */
    public void uploadImages(final List<PartnerSignBean.AuthToalListBean.AuthListBean> authList) {
        final ThreadPoolUtils pool = new ThreadPoolUtils(2, 0);
        pool.execute(() -> uploadImages(authList, pool));
    }

    /**
     * Uploads each bean's local file in list order and writes the server's file details back into
     * that same bean, so the caller's objects change in place. An empty list does nothing, and the
     * view gets no callback. The first bad response or exception ends the loop, which leaves
     * earlier beans updated and later ones untouched.
     */
    private void uploadImages(List<PartnerSignBean.AuthToalListBean.AuthListBean> authList,
                              ThreadPoolUtils pool) {
        for (int i = 0; i < authList.size(); i++) {
            PartnerSignBean.AuthToalListBean.AuthListBean authListBean = authList.get(i);
            String path = authListBean.getLocalPath();
            File file = new File(path);
            // The file is always sent as image/jpeg, whatever its actual content.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            //包装RequestBody，监听回调，附加进度回调功能
            // The result is handled after the synchronous call below
            FileRequestBody fileRequestBody = new FileRequestBody(requestBody,
                    new RetrofitCallback<BaseBean<UrlImageBean>>() {
                @Override
                public void onLoading(long total, long progress) {
                }

                @Override
                public void onFailure(Call call, Throwable error) {
                }

                @Override
                public void onSuccess(BaseBean<UrlImageBean> baseBean) {
                }
            });
            // The multipart field is named "file" and carries the local file name. The server's
            // reply supplies the stored names separately.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
            UploadApi uploadApi = ApiManager.getInstance().getApi(UploadApi.class);
            // Creating the Call sends nothing yet. The request goes out only at execute below,
            // which blocks this worker thread until the reply arrives.
            Call<BaseBean<UrlImageBean>> uploadCall = uploadApi.uploadImg(body);
            try {
                //同步请求
                Response<BaseBean<UrlImageBean>> response = uploadCall.execute();
                // Retrofit's isSuccessful looks only at the HTTP status (2xx). The body is read
                // only in this branch.
                if (response.isSuccessful()) {
                    UrlImageBean data = response.body().getData();
                    // Copies the stored suffix, stored name, original name and URL from the upload
                    // reply into the bean. The channel is set to the fixed value "2" for every
                    // upload made here.
                    authListBean.setFileType(data.getSuffix());
                    authListBean.setFileName(data.getPresentName());
                    authListBean.setOldFileName(data.getOldName());
                    authListBean.setChannel("2");
                    authListBean.setFilePath(data.getUrl());

                    // Copied into its own local because the lambda needs an effectively final
                    // value, and i changes on each pass. For a three-item list only index 2 yields
                    // true, which tells the view the batch is finished.
                    boolean endFlag = i == authList.size() - 1;
                    ThreadUtils.runOnUiThread(() -> notifyAuthChecked(endFlag, authListBean));
                } else {
                    // On a non-2xx status the view is told on the UI thread, and the call is
                    // cancelled and the pool stopped before the loop exits. No later item is
                    // attempted.
                    ThreadUtils.runOnUiThread(this::handleUploadFailure);
                    uploadCall.cancel();
                    pool.stopAllTasks();
                    break;
                }
            } catch (Exception e) {
                // Catches I/O failures from execute and any exception raised while reading the
                // reply or filling the bean. The view gets the same onUploadFailed as for a bad
                // status.
                ThreadUtils.runOnUiThread(this::handleUploadError);
                uploadCall.cancel();
                pool.stopAllTasks();
                break;
            }
        }
    }

    /**
     * Always reached on the main thread through runOnUiThread. end is true only for the batch's
     * last item.
     */
    private void notifyAuthChecked(boolean end, PartnerSignBean.AuthToalListBean.AuthListBean auth) {
        getView().showAuthChecked(end, auth);
    }

    /**
     * Both failure routes end in the same view callback, so the view cannot tell a bad status from
     * an exception.
     */
    private void handleUploadFailure() {
        getView().onUploadFailed();
    }

    private void handleUploadError() {
        getView().onUploadFailed();
    }

    /**
     * Base64-encodes the image at path on the io scheduler and sends it for licence OCR. The
     * result is delivered on the main thread together with the original path. Errors go to
     * showLicenseOcrError with the error message.
     */
    @Override
    public void recognizeLicense(final String path) {
        // subscribeOn(io) runs both the Base64 encoding inside create and the OCR request on an io
        // thread, and observeOn moves the callbacks to the main thread. An exception thrown by the
        // encoder inside create goes to the error callback instead of escaping.
        Observable.create((ObservableOnSubscribe<String>) emitter -> encodeLicenseImage(path, emitter))
                .flatMap((Function<String, Observable<LicenseOcrBean>>) s -> requestLicenseOcr(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<LicenseOcrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LicenseOcrBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int code, String error) {
                        getView().showLicenseOcrError(error);
                    }

                    private void handleSuccess(LicenseOcrBean result) {
                        getView().showLicenseOcrResult(result, path);
                    }
                });
    }

    /**
     * Emits exactly one value and then completes, so the flatMap issues exactly one OCR request
     * per recognition.
     */
    private static void encodeLicenseImage(String path, ObservableEmitter<String> emitter) throws Exception {
        String imageBase64 = EncodeUtils.imageToBase64(path);
        emitter.onNext(imageBase64);
        emitter.onComplete();
    }

    /**
     * The endpoint is an absolute URL given per call. setUrlNotChange marks it so
     * RetrofitUrlManager keeps it as written instead of swapping in another base URL. The image is
     * sent as Base64 text together with the OCR access token read from UserUtils.
     */
    private static Observable<LicenseOcrBean> requestLicenseOcr(String imageBase64) throws Exception {
        String signOcrUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/business_license";
        signOcrUrl = RetrofitUrlManager.getInstance().setUrlNotChange(signOcrUrl);
        BaiduOcrApi ocrApi = ApiManager.getInstance().getApi(BaiduOcrApi.class);
        return ocrApi.ocrLicense(signOcrUrl, imageBase64, UserUtils.getBaiduOcrToken());
    }

    @Override
    public void loadEnterpriseInfo(String relationId) {
        // Fetches enterprise details for relationId. On success only the data part of the reply
        // goes to showSignInfo; failures reach showError with both the code and the message.
        ElecSignApi apiElecSign = ApiManager.getInstance().getApi(ElecSignApi.class);
        apiElecSign.getEnterpriseInfor(relationId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<PartnerSignBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<PartnerSignBean> result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().showError(errorCode, errorMsg);
                    }

                    private void handleSuccess(BaseBean<PartnerSignBean> result) {
                        getView().showSignInfo(result.getData());
                    }
                });
    }

    /**
     * Sends the whole bean serialised as JSON. Errors from this submit are routed to
     * showSignError.
     */
    @Override
    public void signPartner(PartnerSignBean partnerSignBean) {
        ElecSignApi apiElecSign = ApiManager.getInstance().getApi(ElecSignApi.class);
        String signInfo = JsonUtils.toJson(partnerSignBean);
        apiElecSign.submitEnterpriseInfo(signInfo)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<PartnerSignBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<PartnerSignBean> result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().showSignError(errorCode, errorMsg);
                    }

                    // Only the data part of the submit reply reaches the view.
                    private void handleSuccess(BaseBean<PartnerSignBean> result) {
                        getView().showSignResult(result.getData());
                    }
                });
    }

    /**
     * The list of contract groups goes to showAuthList. Errors go to showLoadError.
     */
    @Override
    public void loadSignInfo() {
        ElecSignApi apiElecSign = ApiManager.getInstance().getApi(ElecSignApi.class);
        apiElecSign.getEleContractFile()
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<PartnerSignBean.AuthToalListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<List<PartnerSignBean.AuthToalListBean>> result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().showLoadError(errorCode, errorMsg);
                    }

                    // The view receives the reply's data list without any filtering or copying
                    // here.
                    private void handleSuccess(BaseBean<List<PartnerSignBean.AuthToalListBean>> result) {
                        getView().showAuthList(result.getData());
                    }
                });
    }

    /**
     * Same pipeline as recognizeLicense. The card side is fixed to "front", and errors go to
     * showIdOcrError.
     */
    @Override
    public void recognizeIdCard(final String path) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> encodeIdCardImage(path, emitter))
                .flatMap((Function<String, Observable<IdOcrBean>>) s -> requestIdOcr(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<IdOcrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(IdOcrBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int code, String error) {
                        getView().showIdOcrError(error);
                    }

                    private void handleSuccess(IdOcrBean result) {
                        getView().showIdOcrResult(result, path);
                    }
                });
    }

    private static void encodeIdCardImage(String path, ObservableEmitter<String> emitter) throws Exception {
        String imageBase64 = EncodeUtils.imageToBase64(path);
        emitter.onNext(imageBase64);
        emitter.onComplete();
    }

    /**
     * Differs from requestLicenseOcr only in the endpoint and the extra side argument, which is
     * passed before the token.
     */
    private static Observable<IdOcrBean> requestIdOcr(String imageBase64) throws Exception {
        String signOcrUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
        signOcrUrl = RetrofitUrlManager.getInstance().setUrlNotChange(signOcrUrl);
        BaiduOcrApi ocrApi = ApiManager.getInstance().getApi(BaiduOcrApi.class);
        return ocrApi.ocrId(signOcrUrl, imageBase64, "front", UserUtils.getBaiduOcrToken());
    }
}
