/*
 * Uploads one image file as a multipart part and reports the returned URL data to the view. A
 * single RetrofitCallback is handed both to FileRequestBody, which wraps the request body, and to
 * enqueue, which delivers the result. The started Call is kept so that detachView can cancel it.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.home.contract.ImageUploadContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.FileRequestBody;
import com.sydavel.fbb.net.RetrofitCallback;
import com.sydavel.fbb.net.api.UploadApi;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ImageUpLoadPresenter extends AbsPresenter<ImageUploadContract.View>
        implements ImageUploadContract.Presenter {

    /**
     * Holds only the latest upload; a second uploadImage replaces it, so detachView cancels that
     * one alone.
     */
    private Call<BaseBean<UrlImageBean>> uploadCall;

    @Override
    public void uploadImage(File imageFile) {
        // The body is always typed image/jpeg, whatever the file holds.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"),
                imageFile);
        RetrofitCallback<BaseBean<UrlImageBean>> callback = new RetrofitCallback<BaseBean<UrlImageBean>>() {
            @Override
            public void onLoading(long total, long progress) {

            }

            @Override
            public void onSuccess(BaseBean<UrlImageBean> imageBeanBaseBean) {
                showUploadedImage(imageBeanBaseBean);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The result can arrive after detachView, so a null view is skipped here and in
                // showUploadedImage.
                if (getView() == null) return;
                getView().dismissUploadDialog();
            }

            private void showUploadedImage(BaseBean<UrlImageBean> imageBeanBaseBean) {
                if (getView() == null) return;
                getView().onImageUploaded(imageFile, imageBeanBaseBean.getData());
            }
        };
        RequestBody body = new FileRequestBody(requestBody, callback);
        // The form field is named "file" and carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(), body);

        uploadCall = ApiManager.getInstance()
                .getApi(UploadApi.class)
                .uploadImg(part);
        uploadCall.enqueue(callback);
    }

    @Override
    public void detachView() {
        // The cancel comes before super.detachView, while the presenter is still attached.
        if (uploadCall != null) uploadCall.cancel();
        super.detachView();
    }
}
