/*
 * Declares home-page calls: a page of messages, marking one message read by its newsId, and
 * confirming a scanned mail by its order and EMS numbers.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.MsgBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getMsgList takes pageSize before pageNo, both as Strings, so a call with the two swapped still
 * compiles.
 */
public interface HomeApi {
    /**
     * 获取首页消息列表
     */
    @FormUrlEncoded
    @POST("/homePage/getMessage")
    Observable<BaseBean<DataListBean<MsgBean>>> getMsgList(@Field("pageSize") String pageSize, @Field("pageNo") String pageNo);

    /**
     * 更新消息状态为已读
     */
    @FormUrlEncoded
    @POST("/homePage/updateMessState")
    Observable<BaseBean> updateMsg(@Field("newsId") String data);

    /**
     * 邮寄扫码确认: the order number (without "FB") and the EMS number of its mail
     */
    @FormUrlEncoded
    @POST("/bapp/mail/confirm")
    Observable<BaseBean> confirmMail(@Field("orderNo") String orderNo, @Field("emsNo") String emsNo);
}
