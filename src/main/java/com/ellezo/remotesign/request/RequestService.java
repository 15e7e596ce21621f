/*
 * Declares the backend endpoints as Retrofit POST calls, each returning a typed result parsed by
 * the converter of the Retrofit instance that creates the service. Most send a JSON body, either a
 * fastjson JSONObject, which implements Map and so is written by Gson as a JSON object, or a
 * String. Four send multipart uploads, one takes no parameters, and two take their address at call
 * time. Relative paths resolve against the base URL held by RetrofitHelper.
 */
package com.ellezo.remotesign.request;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.AutoSignSaveResult;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.bean.result.CarBandsResult;
import com.ellezo.remotesign.bean.result.CarSeriesResult;
import com.ellezo.remotesign.bean.result.CarTypesResult;
import com.ellezo.remotesign.bean.result.ChangePasswordResult;
import com.ellezo.remotesign.bean.result.ClientResult;
import com.ellezo.remotesign.bean.result.EsbOrgResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.bean.result.RouteResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SignQuestionResult;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.bean.result.UploadOtherResult;
import com.ellezo.remotesign.bean.result.UploadPhotoResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.UploadVideoResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 所有请求
 */

public interface RequestService {

    /**
     * Called through the login Retrofit instance in LoginModel; the body carries "account" and
     * "password".
     */
    @Headers("Content-Type: application/json")
    @POST("client/doNewLogin")
    Call<LoginResult> doLogin(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("client/getNewRule")
    Call<RuleResult> getSignRule(@Body String request);

    @Headers("Content-Type: application/json")
    @POST("client/getNewBankInfo")
    Call<BankListResult> getBankInfo(@Body String request);

    /**
     * The body carries the phone number under "mobile", as built in ForgetPasswordActivity.
     */
    @Headers("Content-Type: application/json")
    @POST("client/getAuthCode")
    Call<BaseResult> getAuthCode(@Body JSONObject request);

    /**
     * The body carries "account", "authCode" and "password".
     */
    @Headers("Content-Type: application/json")
    @POST("client/getForgetPassword")
    Call<BaseResult> forgetPassword(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("client/getNimToken")
    Call<NimTokenResult> getNimToken(@Body String request);

    @Headers("Content-Type: application/json")
    @POST("client/updatePassword")
    Call<ChangePasswordResult> updatePassword(@Body String request);

    /**
     * The only call declared with no parameters at all.
     */
    @Headers("Content-Type: application/json")
    @POST("client/carBrands")
    Call<CarBandsResult> getCarBands();

    @Headers("Content-Type: application/json")
    @POST("client/carSeries")
    Call<CarSeriesResult> getCarSeries(@Body String request);

    @Headers("Content-Type: application/json")
    @POST("client/carSpecs")
    Call<CarTypesResult> getCarTypes(@Body String request);

    @Headers("Content-Type: application/json")
    @POST
    Call<EsbOrgResult> getOrg(@Url String url, @Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST
    Call<RouteResult> getRoute(@Url String url, @Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("client/getSignClientList")
    Call<ClientResult> getClientList(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("client/getWaitMsg")
    Call<WaitMsgResult> getWaitMsg(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("client/updateSignClient")
    Call<BaseResult> updateSignClient(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("client/addSignClient")
    Call<BaseResult> addSignClient(@Body JSONObject request);

    /**
     * This and the following JSON calls live under report/ rather than client/.
     */
    @Headers("Content-Type: application/json")
    @POST("report/getClientSignReportList")
    Call<ReportResult> getSignReportList(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("report/getNewQuerySignQuestion")
    Call<SignQuestionResult> getAutoSignQuestion(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("report/NewdirectSign")
    Call<SubmitSignResult> submitSignInfo(@Body JSONObject request);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL, unlike the relative paths around it.
     */
    @Headers("Content-Type: application/json")
    @POST("/client/getSignField")
    Call<SignFieldResult> getSignField(@Body JSONObject request);

    @Headers("Content-Type: application/json")
    @POST("report/saveAutoSignResult")
    Call<AutoSignSaveResult> saveAutoSignResult(@Body JSONObject request);

    @Multipart
    @POST("report/ocrIdCard")
    Call<UploadPhotoResult> uploadIdCardPhoto(@PartMap Map<String, RequestBody> params,
                                              @Part MultipartBody.Part file);


    @Multipart
    @POST("report/uploadAppNewSignVideo")
    Call<UploadVideoResult> uploadAutoVideo(@PartMap Map<String, RequestBody> params,@Part MultipartBody.Part file);

    @Multipart
    @POST("report/uploadAppNewSignImg")
    Call<UploadSignImgResult> uploadSignImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Sends only the file part, with no extra form fields.
     */
    @Multipart
    @POST("report/uploadImg")
    Call<UploadOtherResult> updateOtherImg(@Part MultipartBody.Part file);
}
