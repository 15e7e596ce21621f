/*
 * Backs an order step that loads the banks supported for pre-check and uploads a photo as a
 * multipart form. The bank list goes through the shared RxJava pipeline, with its subscription
 * registered in AbsPresenter. The upload instead uses a plain Retrofit Call kept in uploadCall, so
 * detachView can cancel it before the base class detaches the view. Because that callback is not
 * tracked by the disposables, it checks for a detached view itself.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.home.PreCheckBankBean;
import com.sydavel.fbb.home.contract.NewOderFourContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.FileRequestBody;
import com.sydavel.fbb.net.RetrofitCallback;
import com.sydavel.fbb.net.api.PreCheckApi;
import com.sydavel.fbb.net.api.UploadApi;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class NewOrderFourPresenter extends AbsPresenter<NewOderFourContract.View>
        implements NewOderFourContract.Presenter {
    /**
     * Holds only the most recent upload. A second uploadPhoto call replaces it, so detachView
     * cancels just that one.
     */
    private Call<BaseBean<UrlImageBean>> uploadCall;

    @Override
    public void loadPreCheckBanks() {
        ApiManager.getInstance().getApi(PreCheckApi.class).getSupportBank("0")
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        showBanks((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showErrorMessage(code, msg);
                    }

                    public void showBanks(BaseBean<DataListBean<PreCheckBankBean>> bean) {
                        // Only the inner bank list reaches the view; the response and page
                        // wrappers are dropped.
                        getView().showBanks(bean.getData().getDataList());
                    }
                });
    }

    @Override
    public void uploadPhoto(File imgFile) {
        // The body is labelled image/jpeg whatever the file actually contains.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), imgFile);
        // The same object serves as the Retrofit callback for the finished call and is also handed
        // to FileRequestBody, which wraps the JPEG body for the multipart part.
        RetrofitCallback<BaseBean<UrlImageBean>> callback = new RetrofitCallback<BaseBean<UrlImageBean>>() {
            @Override
            public void onSuccess(BaseBean<UrlImageBean> bean) {
                // A response can arrive after the view has gone, so a null view ends the callback
                // quietly.
                if (getView() == null) return;
                showUploadedImage(bean);
            }

            // Progress reports reaching this method are ignored.
            @Override
            public void onLoading(long totalSize, long currentSize) {

            }

            @Override
            public void onFailure(Call<BaseBean<UrlImageBean>> call, Throwable t) {
                if (getView() == null) return;
                // A failure only hides the progress indicator; no error text reaches the view.
                getView().dismissProgress();
            }

            public void showUploadedImage(BaseBean<UrlImageBean> bean) {
                getView().showUploadedImage(bean.getData());
            }
        };
        // The part is sent under the form field name "file" and keeps the local file's name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imgFile.getName(),
                new FileRequestBody(requestBody, callback));
        uploadCall = ApiManager.getInstance().getApi(UploadApi.class).uploadImg(body);
        uploadCall.enqueue(callback);
    }

    @Override
    public void detachView() {
        // uploadCall is null if no photo was ever uploaded, hence the check before cancelling.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        super.detachView();
    }
}
