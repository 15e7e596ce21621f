package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.bean.referrer.ReferrerBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 推荐人管理
 */
public interface ReferrerApi {
    /**
     * 当前用户的推荐人
     */
    @POST("/bapp/referrer/detail")
    Observable<BaseBean<ReferrerBean>> getReferrer();

    /**
     * 绑定新推荐人，返回更新后的用户信息
     *
     * @param mobile 新推荐人的手机号
     */
    @FormUrlEncoded
    @POST("/bapp/referrer/change")
    Observable<BaseBean<UserBean>> changeReferrer(@Field("mobile") String mobile);

    /**
     * 解除绑定
     *
     * @param partnerId 合作伙伴（手机号）
     * @param type      1：推荐人解除与合作伙伴的绑定
     */
    @FormUrlEncoded
    @POST("/bapp/referrer/unbind")
    Observable<BaseBean> unbind(@Field("partnerId") String partnerId, @Field("type") int type);
}
