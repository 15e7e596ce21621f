/*
 * Handles the face-sign screen's two server calls. uploadImage sends a file as a JPEG multipart
 * upload through a Retrofit Call. A single RetrofitCallback acts as both the response callback and
 * FileRequestBody's progress listener, and the file is reported back with the returned image bean.
 * checkFaceSignInfo goes through an Rx pipeline and reports only success, or an error code and
 * message.
 */
package com.sydavel.fbb.facesign.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.facesign.contract.FaceSignContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.FileRequestBody;
import com.sydavel.fbb.net.RetrofitCallback;
import com.sydavel.fbb.net.api.FaceSignApi;
import com.sydavel.fbb.net.api.UploadApi;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 人脸识别
 */

public class FaceSignPresenter extends AbsPresenter<FaceSignContract.View> implements FaceSignContract.Presenter {

    @Override
    public void uploadImage(File file) {
        // The MIME type is always image/jpeg, whatever the file's extension.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // This one object goes both to FileRequestBody and to enqueue, so it sees write progress
        // as well as the final response.
        RetrofitCallback callback = new RetrofitCallback() {

            @Override
            public void onSuccess(Object data) {
                // Casts the untyped result to BaseBean<UrlImageBean> before it is unwrapped.
                onUploadSuccess((BaseBean<UrlImageBean>) data);
            }

            // Progress arrives here but is not forwarded to the view for image uploads.
            @Override
            public void onLoading(long total, long progress) {
                //进度回调
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                getView().showUploadFailure();
            }

            public void onUploadSuccess(BaseBean<UrlImageBean> data) {
                // Returns the original File together with the unwrapped UrlImageBean.
                getView().showUploadResult(file, data.getData());
            }
        };
        FileRequestBody fileRequestBody = new FileRequestBody(fileBody, callback);
        // The form field is named "file", and the part's filename is the local file's name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        // Enqueued asynchronously as a Retrofit Call. It is not registered through addDisposable
        // like the Rx calls below.
        ApiManager.getInstance().getApi(UploadApi.class).uploadImg(part).enqueue(callback);
    }

    @Override
    public void checkFaceSignInfo(String idCardNo, String applyNo) {
        // The ID card number and application number are passed unchanged, and the call runs
        // through AbsPresenter's ioToMainTransformer.
        ApiManager.getInstance().getApi(FaceSignApi.class).checkFaceSignInfo(idCardNo, applyNo)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        onCheckSuccess(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with AbsPresenter's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        getView().showError(errorCode, msg);
                    }

                    // The response body is ignored, and any onSuccess is reported as a passed
                    // check.
                    public void onCheckSuccess(BaseBean data) {
                        getView().showCheckSuccess();
                    }
                });
    }
}
