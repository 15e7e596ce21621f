/*
 * Uploads a list of images one by one, from a start index, on a background pool. Each local file
 * is compressed, renamed to .jpg and wrapped in a multipart body that reports progress. It is then
 * sent with a blocking Retrofit call. Progress and results are written into the item's bean, and
 * adapter refreshes are posted to the main thread through a static Handler. The view is told of
 * each success or failure. A failed response, an IOException or an ApiException asks the pool to
 * stop its tasks. uploadCount is shared by all calls and is only ever incremented here.
 */
package com.sydavel.fbb.home.presenter;

import android.os.Handler;

import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ThreadPoolUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.global.FbbApplication;
import com.sydavel.fbb.home.adapter.PicUploadAdapter2;
import com.sydavel.fbb.home.contract.PicUploadContract2;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.FileRequestBody;
import com.sydavel.fbb.net.RetrofitCallback;
import com.sydavel.fbb.net.api.UploadApi;
import com.sydavel.fbb.net.exception.ApiException;
import com.sydavel.fbb.utils.compress.CompressConfig;
import com.sydavel.fbb.utils.compress.CompressImageUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PicUploadPresenter2 extends AbsPresenter<PicUploadContract2.View> implements PicUploadContract2.Presenter {
    /**
     * Counts beans visited across every uploadPictures call on this instance, including the one
     * that ends a run with a null path; it feeds only the log.
     */
    int uploadCount = 0;
    /**
     * Created when the class loads, so it is bound to that thread's Looper; row refreshes go
     * through it because the uploads run on pool threads.
     */
    private static Handler mainHandler = new Handler();
    private CompressConfig compressConfig = new CompressConfig();
    private CompressImageUtil compressUtil = new CompressImageUtil(FbbApplication.getContext(), compressConfig);

    @Override
    public void uploadPictures(List<UrlImageBean2> dataList, final PicUploadAdapter2 adapter, final int startIndex) {
        // A new pool is made for each call and passed down, so that a failure can stop the tasks
        // of this batch alone.
        final ThreadPoolUtils tpUtils = new ThreadPoolUtils(2, 0);
        // The whole loop runs as a single pool task, so the blocking call.execute() never stalls
        // the caller.
        tpUtils.execute(() -> uploadFrom(startIndex, dataList, adapter, tpUtils));
    }

    private void uploadFrom(int startIndex, List dataList, PicUploadAdapter2 adapter, ThreadPoolUtils tpUtils) {
        // The raw List is cast per element, so an element that is not a UrlImageBean2 throws
        // ClassCastException.
        for (int i = startIndex; i < dataList.size(); i++) {
            UrlImageBean2 bean = (UrlImageBean2) dataList.get(i);
            String localPath = bean.getLocalPath();
            uploadCount++;
            LogUtils.log("PicUploadPresenter", "上传：" + uploadCount + "localPath:" + localPath);
            // This is a return, not a continue, so a null path ends the run: with startIndex 0 and
            // a null path at index 2, indices 0 and 1 are sent and index 3 onward is skipped.
            if (localPath == null) return;
            final File file = new File(localPath);
            // Keeps a copy of i that the lambdas can capture, because i itself keeps changing.
            final int position = i;
            this.compressConfig.enableReserveRaw(true);
            // 压缩
            this.compressUtil.compressFile(file, new CompressImageUtil.CompressListener() {
                @Override
                public void onSuccess(String filePath) {
                    LogUtils.log("PicUploadPresenter", "Path:" + filePath);
                    File compressedFile = new File(filePath);
                    String name = compressedFile.getName();
                    // Strips the last extension, so "img_7.png" becomes "img_7" and then
                    // "img_7.jpg"; a name with no dot makes substring(0, -1) throw.
                    String preSuffix = name.substring(0, name.lastIndexOf("."));
                    File jpgFile = new File(compressedFile.getParentFile(), preSuffix + ".jpg");
                    compressedFile.renameTo(jpgFile);
                    LogUtils.log("PicUploadPresenter", jpgFile.getAbsolutePath());
                    // 生成body
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), jpgFile);
                    // FileRequestBody calls onLoading as the bytes are written, and that happens
                    // on the pool thread doing execute().
                    RetrofitCallback rfCallback = new RetrofitCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            onUrlReceived((String) data);
                        }

                        @Override
                        public void onLoading(long total, long progress) {
                            LogUtils.log("PicUploadPresenter", "onLoading:" + (float) progress / total);
                            bean.setStatus(2);
                            // The multiply is done in long before the cast, so 512 of 2048 bytes
                            // gives 25; a total of 0 throws ArithmeticException.
                            bean.setProgress((int) ((progress * 100) / total));
                            // Adapter notifications must run on the main thread, so the refresh is
                            // posted rather than called directly.
                            mainHandler.post(() -> notifyItem(adapter, position));
                        }

                        public void onUrlReceived(String url) {
                        }

                        @Override
                        public void onFailure(Call call, Throwable throwable) {
                            // do nothing when failure
                        }
                    };
                    // 包装
                    FileRequestBody fileRequestBody = new FileRequestBody(requestBody, rfCallback);
                    // The server reads the image from the multipart field "file", under the
                    // renamed .jpg filename.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", jpgFile.getName(), fileRequestBody);
                    Call<BaseBean<UrlImageBean2>> call = ApiManager.getInstance().getApi(UploadApi.class).uploadImg2(part);
                    try {
                        // execute() blocks until the response arrives, so the next image is sent
                        // only after this one finishes.
                        Response<BaseBean<UrlImageBean2>> response = call.execute();
                        // isSuccessful() means an HTTP 2xx code; the server's data is then copied
                        // into the local bean.
                        if (response.isSuccessful()) {
                            UrlImageBean2 data = response.body().getData();
                            bean.setOldName(data.getOldName());
                            bean.setPresentName(data.getPresentName());
                            bean.setSuffix(data.getSuffix());
                            bean.setUrl(data.getUrl());
                            bean.setWhetherNew("new");
                            // The compressed .jpg is deleted only on success; on the failure paths
                            // it stays on disk.
                            jpgFile.delete();
                            bean.setStatus(3);
                            mainHandler.post(() -> notifyItem(adapter, position));
                            // Unlike the row refresh, this view callback runs directly on the pool
                            // thread.
                            getView().onPictureUploaded(bean);
                        } else {
                            // The HTTP status code and reason phrase go to the view before the
                            // request is cancelled and the pool is stopped.
                            int code = response.code();
                            String message = response.message();
                            getView().onPictureUploadFailed(bean, code, message);
                            call.cancel();
                            try {
                                tpUtils.stopAllTasks();
                                LogUtils.log("PicUploadPresenter", "stop 上传");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtils.show("上传失败");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A network IOException is reported with the fixed code 111111 and an
                        // empty message.
                        getView().onPictureUploadFailed(bean, 111111, "");
                        call.cancel();
                        try {
                            tpUtils.stopAllTasks();
                            LogUtils.log("PicUploadPresenter", "stop 上传");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        ToastUtils.show("上传失败");
                    } catch (ApiException e) {
                        // Here the toast shows the ApiException's own message instead of the fixed
                        // text.
                        ToastUtils.show(e.getMessage());
                        getView().onPictureUploadFailed(bean, e.getCode(), "");
                        call.cancel();
                        try {
                            tpUtils.stopAllTasks();
                            LogUtils.log("PicUploadPresenter", "stop 上传");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                    }


                }

                private void notifyItem(PicUploadAdapter2 adapter, int position) {
                    adapter.notifyItemChanged(position);
                }

                @Override
                public void onFailure(String filePath, String msg) {

                }
            });
        }
    }
}
