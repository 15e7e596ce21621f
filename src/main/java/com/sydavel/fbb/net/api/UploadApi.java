/*
 * Declares Retrofit multipart upload endpoints, each sending one file part and parsing the reply
 * into a BaseBean wrapping an image or video result.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.bean.UrlVideoBean;
import com.sydavel.fbb.net.BaseBean;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {

    @POST("/bapp/image/upload")
    @Multipart
    Call<BaseBean<UrlImageBean>> uploadImg(@Part MultipartBody.Part file);

    /**
     * Posts to the same path as uploadImg but parses the reply into UrlImageBean2.
     */
    @POST("/bapp/image/upload")
    @Multipart
    Call<BaseBean<UrlImageBean2>> uploadImg2(@Part MultipartBody.Part file);

    @POST("/bapp/image/video")
    @Multipart
    Call<BaseBean<UrlVideoBean>> uploadVideo(@Part MultipartBody.Part file);
}
