package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.partner.PartnerAuthSettingBean;
import com.sydavel.fbb.bean.partner.PartnerBean;
import com.sydavel.fbb.bean.partner.PartnerListRespBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 合作伙伴管理
 */
public interface PartnerApi {
    /**
     * 合作伙伴列表
     *
     * @param keyword 名称或手机号，null 为不限
     * @param status  授权状态 1：已授权 0：待授权，null 为全部
     */
    @FormUrlEncoded
    @POST("/bapp/partner/list")
    Observable<BaseBean<PartnerListRespBean>> partnerList(@Field("keyword") String keyword, @Field("status") String status);

    /**
     * 合作伙伴详情
     *
     * @param partnerId 合作伙伴的手机号（列表传来的 mobile_no）
     */
    @FormUrlEncoded
    @POST("/bapp/partner/detail")
    Observable<BaseBean<PartnerBean>> partnerDetail(@Field("partnerId") String partnerId);

    /**
     * 确认授权/取消授权
     *
     * @param authorizeStatus 1：授权 0：取消授权
     * @param appBorrow       授权内容（auth_record）1/0，取消授权时不传
     * @param loan            授权内容（auth_preaudit）1/0，取消授权时不传
     */
    @FormUrlEncoded
    @POST("/bapp/partner/authorize")
    Observable<BaseBean> partnerAuthorize(@Field("partnerId") String partnerId, @Field("authorizeStatus") Integer authorizeStatus,
                                          @Field("appBorrow") Integer appBorrow, @Field("loan") Integer loan);

    /**
     * 查询默认授权方式
     */
    @POST("/bapp/partner/getAuthorizeSetting")
    Observable<BaseBean<PartnerAuthSettingBean>> getPartnerAuthorizeSetting();

    /**
     * 设置默认授权方式
     *
     * @param authMode     "1" 自动 "0" 手动
     * @param authRecord   "1"/"0"，手动时不传
     * @param authPreaudit "1"/"0"，手动时不传
     */
    @FormUrlEncoded
    @POST("/bapp/partner/putAuthorizeSetting")
    Observable<BaseBean> putPartnerAuthorizeSetting(@Field("authMode") String authMode, @Field("authRecord") String authRecord,
                                                    @Field("authPreaudit") String authPreaudit);
}
