/*
 * Declares the state of an image-upload presenter: a counter, a main-thread Handler, a compression
 * config with a compressor bound to the application context, and a list that can hold Retrofit
 * upload calls.
 */
package com.sydavel.fbb.home.presenter;

import android.os.Handler;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.global.FbbApplication;
import com.sydavel.fbb.home.contract.PicUploadContract;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.utils.compress.CompressConfig;
import com.sydavel.fbb.utils.compress.CompressImageUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class PicUploadPresenter extends AbsPresenter<PicUploadContract.View> implements PicUploadContract.Presenter {
    int uploadCount = 0;
    /**
     * Handler() with no arguments binds to the Looper of the thread that loads the class, and
     * being static it is shared by every instance.
     */
    private static Handler mainHandler = new Handler();
    private CompressConfig compressConfig = new CompressConfig();
    private CompressImageUtil compressUtil = new CompressImageUtil(FbbApplication.getContext(), compressConfig);
    /**
     * Each element is a typed Retrofit call for one image upload, so a whole batch could be
     * cancelled together.
     */
    private ArrayList<Call<BaseBean<UrlImageBean>>> uploadCalls = new ArrayList<>();
}
