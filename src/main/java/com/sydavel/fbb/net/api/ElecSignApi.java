package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.home.ContractBean;
import com.sydavel.fbb.bean.home.ContractUrl;
import com.sydavel.fbb.bean.home.UnSignCount;
import com.sydavel.fbb.bean.partner.MobileCodeBean;
import com.sydavel.fbb.bean.partner.PartnerSignBean;
import com.sydavel.fbb.bean.profile.AuthDocBean;
import com.sydavel.fbb.bean.profile.EntAuth;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 电子签章
 */
public interface ElecSignApi {
    /**
     * 合伙人角色用户
     * 获取授权书或者补充协议 url
     *
     * @return BaseBean<AuthDocBean>
     */
    @FormUrlEncoded
    @POST("/eleContract/findAuthFile")
    Observable<BaseBean<AuthDocBean>> getAuthDocUrl(@Field("authId") String data);

    /**
     * 修改企业主信息
     */
    @FormUrlEncoded
    @POST("/eleContract/legalMobile")
    Observable<BaseBean> submitPersonInfor(@Field("data") String data);

    /**
     * 在线签约
     */
    @FormUrlEncoded
    @POST("/bestsignContract/SignContract")
    Observable<BaseBean<ContractUrl>> getContractUrl(@Field("loginTelephone") String loginTelephone, @Field("account") String account,
                                                     @Field("appCode") String appCode, @Field("signingType") String signingType);

    /**
     * 合伙人角色用户
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/eleContract/sendmobilecode")
    Observable<BaseBean<MobileCodeBean>> getCode(@Field("data") String data);

    /**
     * 签约列表
     */
    @FormUrlEncoded
    @POST("/bestsignContract/queryBestSignOrderList")
    Observable<BaseBean<List<ContractBean>>> getSignContractList(@Field("loginTelephone") String loginTelephone,
                                                                 @Field("pageNo") int pageNo,
                                                                 @Field("pageSize") int pageSize);

    /**
     * 待签合同数量
     */
    @FormUrlEncoded
    @POST("/bestsignContract/countbestSignContract")
    Observable<BaseBean<UnSignCount>> getUnSignNum(@Field("loginTelephone") String loginTelephone);

    /**
     * 查询待签合同列表
     */
    @POST("/eleContract/findEleContractFile")
    Observable<BaseBean<List<PartnerSignBean.AuthToalListBean>>> getEleContractFile();

    /**
     * 合伙人角色用户
     * 查询电子协议签署情况
     */
    @FormUrlEncoded
    @POST("/eleContract/findTEnterprise")
    Observable<BaseBean<PartnerSignBean>> getEnterpriseInfor(@Field("relationId") String relationId);

    /**
     * 管理员角色用户
     * 电子签署企业认证信息列表查询
     */
    @FormUrlEncoded
    @POST("/onlineSign/authEnterpriseList")
    Observable<BaseBean<List<EntAuth>>> queryAuthEntList(@Field("condition") String condition, @Field("status") int status,
                                                         @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 合伙人角色用户
     * 更改企业联系信息
     */
    @FormUrlEncoded
    @POST("/eleContract/updateAuthFile")
    Observable<BaseBean> submitAuthInfor(@Field("data") String data);


    /**
     * 管理员角色用户
     * 提交企业认证信息并创建e签宝个人账户和e签宝企业账户
     */
    @FormUrlEncoded
    @POST("/onlineSign/submitEnterpriseInfo")
    Observable<BaseBean<PartnerSignBean>> submitEnterpriseInfo(@Field("data") String data);
}
