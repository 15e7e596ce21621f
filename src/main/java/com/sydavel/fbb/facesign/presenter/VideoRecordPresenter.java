/*
 * Uploads a recorded video and saves the face-sign record. uploadVideoFile posts the file as a
 * video/mp4 multipart part through a Retrofit Call, passes every progress tick to the view, and
 * returns the file with the server's video bean. saveVideoFile sends user name, ID card number,
 * application number and three URLs to FaceSignApi.saveFile through an Rx pipeline. It reports
 * only success, or an error code and message.
 */
package com.sydavel.fbb.facesign.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.UrlVideoBean;
import com.sydavel.fbb.facesign.contract.VideoRecordContract;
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

public class VideoRecordPresenter extends AbsPresenter<VideoRecordContract.View> implements VideoRecordContract.Presenter {

    @Override
    public void uploadVideoFile(File file) {
        // The MIME type is always video/mp4, whatever the file's extension.
        RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), file);
        // Serves as both the Retrofit response callback and the FileRequestBody progress listener.
        RetrofitCallback callback = new RetrofitCallback() {

            @Override
            public void onSuccess(Object data) {
                // Casts the untyped result to BaseBean<UrlVideoBean> before it is unwrapped.
                onUploadSuccess((BaseBean<UrlVideoBean>) data);
            }

            // Unlike the image upload, each progress callback goes straight to the view.
            @Override
            public void onLoading(long total, long progress) {
                //进度回调
                getView().showUploadProgress(total, progress);
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                getView().showUploadFailure();
            }

            public void onUploadSuccess(BaseBean<UrlVideoBean> data) {
                // Returns the original File together with the unwrapped UrlVideoBean.
                getView().showUploadResult(file, data.getData());
            }
        };
        FileRequestBody fileRequestBody = new FileRequestBody(fileBody, callback);
        // The form field is named "file", and the part's filename is the local file's name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        // Enqueued asynchronously and not registered through addDisposable.
        ApiManager.getInstance().getApi(UploadApi.class).uploadVideo(part).enqueue(callback);
    }

    @Override
    public void saveVideoFile(String userName, String idCardNo, String applyNo, String videoUrl, String frontUrl, String backUrl) {
        // All six strings are positional, so their order must match the saveFile parameters
        // exactly.
        ApiManager.getInstance().getApi(FaceSignApi.class).saveFile(userName, idCardNo, applyNo, videoUrl, frontUrl,backUrl)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with AbsPresenter's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        onSaveSuccess(data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        getView().showError(errorCode, msg);
                    }

                    // The response body is ignored; reaching onSuccess alone is reported as saved.
                    public void onSaveSuccess(BaseBean data) {
                        getView().showSaveSuccess();
                    }
                });
    }
}
