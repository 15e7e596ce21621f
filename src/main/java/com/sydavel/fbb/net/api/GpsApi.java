package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.gps.GpsDataBean;
import com.sydavel.fbb.bean.gps.GpsDetailBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * gps订单
 */
public interface GpsApi {
    /**
     * 安装申请提交
     */
    @FormUrlEncoded
    @POST("/gps/gpsOrderCommit")
    Observable<BaseBean> gpsCommit(@Field("data") String data);

    /**
     * 安装申请修改
     */
    @FormUrlEncoded
    @POST("/gps/gpsOrderModify")
    Observable<BaseBean> gpsModify(@Field("data") String data);

    /**
     * 安装申请取消
     */
    @FormUrlEncoded
    @POST("/gps/gpsOrderCancel")
    Observable<BaseBean> gpsCancel(@Field("appCode") String orderId);

    /**
     * gps安装申请进度查询
     *
     * @param condition      查询条件
     * @param installstate   01：提交  02：审核通过  03：待安装  04：已安装(已安装) 05：安装失败 06：审核驳回
     * @param pageNo         列表显示页码
     * @param pageSize       列表显示条数
     */
    @FormUrlEncoded
    @POST("/gps/list")
    Observable<BaseBean<GpsDataBean>> getGpsList(@Field("condition") String condition, @Field("installstate") String installstate,
                                                 @Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                                                 @Field("userId") String userId, @Field("organCode") String organCode);

    /**
     * gps申请进度详情查询
     *
     * @param appCode 申请单id
     */
    @FormUrlEncoded
    @POST("/gps/getGpsOrderDetail")
    Observable<BaseBean<GpsDetailBean>> getGpsDetail(@Field("appCode") String appCode);
}
