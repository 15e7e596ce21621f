/*
 * Drives the authorisation step of partner signing. It uploads authorisation images, fetches a
 * document URL for an authorisation id, and submits the PartnerSignBean as JSON. For the upload, a
 * fresh ThreadPoolUtils runs one task that uploads the list in order with blocking Retrofit calls.
 * That task fills each bean from the reply, posts outcomes to the UI thread, and stops the pool at
 * the first failure. The other two requests are RxJava chains registered with addDisposable whose
 * callbacks reach the view.
 */
package com.sydavel.fbb.profile.presenter;

import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.ThreadPoolUtils;
import com.zalvinia.common_lib.util.ThreadUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.partner.PartnerSignBean;
import com.sydavel.fbb.bean.profile.AuthDocBean;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.FileRequestBody;
import com.sydavel.fbb.net.RetrofitCallback;
import com.sydavel.fbb.net.api.ElecSignApi;
import com.sydavel.fbb.net.api.UploadApi;
import com.sydavel.fbb.profile.contract.PartnerSignTwoAuthorTwoContract;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PartnerSignTwoAuthorTwoPresenter extends AbsPresenter<PartnerSignTwoAuthorTwoContract.View>
        implements PartnerSignTwoAuthorTwoContract.Presenter {

    /**
     * Puts one bean in a one-element list and sends it through the batch path, so a successful
     * upload reports end as true.
     */
    @Override
    public void uploadAuthImage(PartnerSignBean.AuthToalListBean.AuthListBean authBean) {
        List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = new ArrayList<>();
        authList.add(authBean);
        uploadImages(authList);
    }

    /**
     * Each call builds its own pool and submits the whole list as a single task, so uploads run
     * one at a time off the caller's thread.
     */
    public void uploadImages(final List<PartnerSignBean.AuthToalListBean.AuthListBean> authList) {
        final ThreadPoolUtils pool = new ThreadPoolUtils(2, 0);
        pool.execute(() -> uploadImages(authList, pool));
    }

    /**
     * Uploads the files in list order and writes the reply's file details back into the same
     * beans. An empty list produces no view callback at all.
     */
    private void uploadImages(List<PartnerSignBean.AuthToalListBean.AuthListBean> authList,
                              ThreadPoolUtils pool) {
        for (int i = 0; i < authList.size(); i++) {
            PartnerSignBean.AuthToalListBean.AuthListBean authListBean = authList.get(i);
            String path = authListBean.getLocalPath();
            File file = new File(path);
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
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
            UploadApi uploadApi = ApiManager.getInstance().getApi(UploadApi.class);
            Call<BaseBean<UrlImageBean>> uploadCall = uploadApi.uploadImg(body);
            try {
                //同步请求
                Response<BaseBean<UrlImageBean>> response = uploadCall.execute();
                if (response.isSuccessful()) {
                    UrlImageBean data = response.body().getData();
                    authListBean.setFileType(data.getSuffix());
                    authListBean.setFileName(data.getPresentName());
                    authListBean.setOldFileName(data.getOldName());
                    // The channel is fixed to "2" for every bean uploaded here, whatever it held
                    // before.
                    authListBean.setChannel("2");
                    authListBean.setFilePath(data.getUrl());
                    // A separate local is needed because the lambda needs an effectively final
                    // value. With two items, index 0 gives false and index 1 gives true.
                    boolean endFlag = i == authList.size() - 1;
                    ThreadUtils.runOnUiThread(() -> notifyAuthChecked(endFlag, authListBean));
                } else {
                    // The view hears of the failure, then the call is cancelled and the pool
                    // stopped. return behaves like break here, because the loop is the method's
                    // last statement.
                    ThreadUtils.runOnUiThread(this::handleUploadFailure);
                    uploadCall.cancel();
                    pool.stopAllTasks();
                    return;
                }
            } catch (Exception e) {
                // Covers I/O errors from execute as well as exceptions raised while reading the
                // body. The view gets the same callback as for a bad status.
                ThreadUtils.runOnUiThread(this::handleUploadError);
                uploadCall.cancel();
                pool.stopAllTasks();
                return;
            }
        }
    }

    private void notifyAuthChecked(boolean end, PartnerSignBean.AuthToalListBean.AuthListBean auth) {
        getView().showAuthChecked(end, auth);
    }

    /**
     * Both failure paths end in onUploadFailed, so the view cannot distinguish them.
     */
    private void handleUploadFailure() {
        getView().onUploadFailed();
    }

    private void handleUploadError() {
        getView().onUploadFailed();
    }

    /**
     * Asks for the document belonging to authId. On success only the URL from the reply's data
     * reaches the view, and errors go to showSignError rather than showError.
     */
    @Override
    public void fetchAuthDocUrl(String authId) {
        ElecSignApi apiElecSign = ApiManager.getInstance().getApi(ElecSignApi.class);
        apiElecSign.getAuthDocUrl(authId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<AuthDocBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<AuthDocBean> result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().showSignError(errorCode, errorMsg);
                    }

                    private void handleSuccess(BaseBean<AuthDocBean> result) {
                        getView().showAuthDocUrl(result.getData().getUrl());
                    }
                });
    }

    /**
     * Posts the whole bean as JSON through submitAuthInfor. The reply's content is ignored, so
     * success only triggers onAuthorComplete, and errors reach showError.
     */
    @Override
    public void signPartner(PartnerSignBean partnerSignBean) {
        ElecSignApi apiElecSign = ApiManager.getInstance().getApi(ElecSignApi.class);
        String signInfo = JsonUtils.toJson(partnerSignBean);
        apiElecSign.submitAuthInfor(signInfo)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getView().showError(errorCode, errorMsg);
                    }

                    private void handleSuccess(BaseBean result) {
                        getView().onAuthorComplete();
                    }
                });
    }
}
