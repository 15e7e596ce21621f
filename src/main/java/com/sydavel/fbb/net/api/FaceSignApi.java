/*
 * Declares the Retrofit POST endpoints for face-sign video records: a paged list, saving a record
 * that links a person and an order to video and front/back image URLs, checking an id card number
 * against an application number, and saving a face-sign record by face id. Each returns an RxJava
 * Observable of the BaseBean envelope.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.facesign.FaceSignListBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * saveFile sends only URLs, so no video or image bytes are uploaded by that call, and its orderNo
 * argument goes out as relateOrderId. The three calls that do not list use a raw BaseBean with no
 * typed payload.
 */
public interface FaceSignApi {
    /**
     * 列表查询
     */
    @FormUrlEncoded
    @POST("/data/findVideo")
    Observable<BaseBean<DataListBean<FaceSignListBean>>> getList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 保存
     */
    @FormUrlEncoded
    @POST("/data/saveVideo")
    Observable<BaseBean> saveFile(@Field("relatePersonNm") String relatePersonNm,
                                  @Field("relatePersonId") String relatePersonId,
                                  @Field("relateOrderId") String orderNo,
                                  @Field("videoUrl") String videoUrl,
                                  @Field("frontUrl") String frontUrl,
                                  @Field("backUrl") String backUrl);

    /**
     * 检查器面签信息，是否满足条件
     */
    @FormUrlEncoded
    @POST("/faceSign/checkFaceSignInfo")
    Observable<BaseBean> checkFaceSignInfo(@Field("idCardNo") String idCardNo,
                                           @Field("applyNo") String applyNo);

    /**
     * 保存面签视频信息
     */
    @FormUrlEncoded
    @POST("/faceSignRecord/saveFaceSignRecord")
    Observable<BaseBean> saveFaceSignRecord(@Field("faceId") String faceId,
                                            @Field("applyNo") String applyNo,
                                            @Field("creater") String creater);
}
