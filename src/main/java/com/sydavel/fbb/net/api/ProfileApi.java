/*
 * Declares the Retrofit POST endpoints for the account. Each returns an RxJava Observable of the
 * server's BaseBean envelope, and the request is sent only when that Observable is subscribed.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.profile.LoginRespBean;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The account: log in with an SMS code, register, the logged-in user's info, log out.
 */
public interface ProfileApi {

    /**
     * Form-encoded, so mobile, validCode and loginType travel as form fields in the body, with
     * loginType sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("/bapp/user/login")
    Observable<BaseBean<LoginRespBean>> userLogin(@Field("mobile") String mobile, @Field("validCode") String validCode,
                                                 @Field("loginType") int loginType);

    @POST("/bapp/user/info")
    Observable<BaseBean<UserBean>> userInfo();

    /**
     * Registration answers with the same LoginRespBean payload as login.
     */
    @FormUrlEncoded
    @POST("/bapp/user/register")
    Observable<BaseBean<LoginRespBean>> userRegister(@Field("mobile") String mobile, @Field("validCode") String validCode,
                                                    @Field("realName") String realName, @Field("idCard") String idCard,
                                                    @Field("refereePhone") String refereePhone,
                                                    @Field("actualSell") String actualSell);

    /**
     * Raw BaseBean, so only the envelope is read and there is no typed payload.
     */
    @POST("/bapp/user/logout")
    Observable<BaseBean> userLogout();
}
