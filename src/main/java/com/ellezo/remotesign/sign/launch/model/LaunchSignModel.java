/*
 * Wraps the backend requests of the sign launch flow. Each request sends a JSON or multipart body
 * through Retrofit and reports to a DataCallback. A response counts as success only if HTTP
 * succeeds, the body is non-null and its code is "0"; otherwise onFailure gets the server's
 * message or a fixed busy-service text. Most methods first hand the body to
 * Commons.handleTokenResult and report nothing when it returns true, though getBankList reports an
 * empty failure instead. Methods that keep their call in mCurrentCall can be cancelled by
 * cancleCurrentRequeest. getWaitMsg polls on a Timer that stopGetWaitMsg stops.
 */
package com.ellezo.remotesign.sign.launch.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.parameter.LaunchSignParameter;
import com.ellezo.remotesign.bean.parameter.LoginParameter;
import com.ellezo.remotesign.bean.parameter.ParameterUtils;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.NimTokenResult;
import com.ellezo.remotesign.bean.result.RuleResult;
import com.ellezo.remotesign.bean.result.SignFieldResult;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.bean.result.UploadSignImgResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.utils.Commons;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaunchSignModel {

    /**
     * Latest call started by the methods that assign it; getBankList and getSignField do not. Each
     * new call replaces the reference, so only the most recent one can be cancelled.
     */
    private Call mCurrentCall;
    /**
     * Polling timer; stays null until getWaitMsg first runs.
     */
    private Timer timer;

    public void getBankList(String assurerNo,DataCallback callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("assurerno",assurerNo);
        RetrofitHelper.getInstance().create(RequestService.class).getBankInfo(jsonObject.toJSONString())
                                                                 .enqueue(new Callback<BankListResult>() {
            @Override
            public void onResponse(Call<BankListResult> call, Response<BankListResult> response) {
                BankListResult result = response.body();
                if(!Commons.handleTokenResult(result)){
                    if(response.isSuccessful() && result != null && "0".equals(result.getCode())){
                        callback.onSuccess(result);
                    }else {
                        callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                    }
                }else {
                    // When handleTokenResult takes the response, this method still calls
                    // onFailure, with an empty message. The other token-checked methods call
                    // nothing in that case.
                    callback.onFailure("");
                }
            }

            @Override
            public void onFailure(Call<BankListResult> call, Throwable t) {
                callback.onFailure("当前服务繁忙，请稍后再试");
            }
        });
    }

    /**
     * 获取签名字段
     */

    public void getSignField(String bankCode, String businessType, DataCallback<SignFieldResult> callback){
        // If either value is empty, the method returns without calling the callback, so the caller
        // never gets a result.
        if(TextUtils.isEmpty(bankCode) || TextUtils.isEmpty(businessType)){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankCode",bankCode);
        jsonObject.put("business_type",businessType);
        // The JSONObject itself is passed, not its string form as in getBankList.
        RetrofitHelper.getInstance().create(RequestService.class).getSignField(jsonObject)
                                                                 .enqueue(new Callback<SignFieldResult>() {
            @Override
            public void onResponse(Call<SignFieldResult> call, Response<SignFieldResult> response) {
                SignFieldResult result = response.body();
                if(response.isSuccessful() && result != null && "0".equals(result.getCode())){
                    callback.onSuccess(result);
                }else {
                    callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<SignFieldResult> call, Throwable t) {
                callback.onFailure("当前服务繁忙，请稍后再试");
            }
        });
    }

    /**
     * 获取token等信息
     * @param launchSignParameter 启动参数
     */
    public void doSDKLogin(LaunchSignParameter launchSignParameter, DataCallback<LoginResult> callback){
        // A null parameter returns silently, without calling the callback.
        if(launchSignParameter != null){
            LoginParameter loginParameter = ParameterUtils.getLoginParameter(launchSignParameter);
            // Uses the separate Retrofit instance from createLoginRetrofit, not create.
            mCurrentCall = RetrofitHelper.getInstance().createLoginRetrofit(RequestService.class).doLogin(loginParameter.toJson());
            mCurrentCall.enqueue(new Callback<LoginResult>() {
                @Override
                public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                    LoginResult result = response.body();
                    if(response.isSuccessful() && result != null && "0".equals(result.getCode())){
                        callback.onSuccess(result);
                    }else {
                        callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<LoginResult> call, Throwable t) {
                    // A cancel through cancleCurrentRequeest reaches onFailure with isCanceled()
                    // true. Skipping the callback then keeps the cancel silent.
                    if(!call.isCanceled()){
                        callback.onFailure("当前服务繁忙，请稍后再试");
                    }
                }
            });
        }
    }

    /**
     * 上传签名图片
     * @param filePath 上传签名文件的路径
     * @param signParameter 启动参数
     */
    public void uploadSignImg(String filePath, LaunchSignParameter signParameter,String signType, DataCallback callback){
        // An empty path or a missing file returns without calling the callback.
        if(TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        if(!file.exists()){
            return;
        }
        // The whole file becomes the body of a part named "img" with its own file name. The other
        // form fields come from ParameterUtils as a separate map.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img",file.getName(),requestBody);
        Map<String,RequestBody> formDataMap = ParameterUtils.getUploadSignImgParameter1(signParameter,signType);
        mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class).uploadSignImg(formDataMap,part);
        mCurrentCall.enqueue(new Callback<UploadSignImgResult>() {
            @Override
            public void onResponse(Call<UploadSignImgResult> call, Response<UploadSignImgResult> response) {
                UploadSignImgResult result = response.body();
                if(!Commons.handleTokenResult(result)){
                    if(response.isSuccessful() && result != null && "0".equals(result.getCode())){
                        callback.onSuccess(result);
                    }else {
                        callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadSignImgResult> call, Throwable t) {
                if(!call.isCanceled()){
                    callback.onFailure("当前服务繁忙，请稍后再试");
                }
            }
        });
    }

    /**
     * 提交签名信息
     * @param signOn 签名信息
     */
    public void submitSignInfo(String signOn,DataCallback callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("signOn",signOn);
        mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class).submitSignInfo(jsonObject);
        mCurrentCall.enqueue(new Callback<SubmitSignResult>() {
            @Override
            public void onResponse(Call<SubmitSignResult> call, Response<SubmitSignResult> response) {
                SubmitSignResult result = response.body();
                if(!Commons.handleTokenResult(result)){
                    if(response.isSuccessful() && result != null && "0".equals(result.getCode())){
                        callback.onSuccess(result);
                    }else {
                        callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<SubmitSignResult> call, Throwable t) {
                if(!call.isCanceled()){
                    callback.onFailure("当前服务繁忙，请稍后再试");
                }
            }
        });
    }

    /**
     * 获取签名规则
     * @param bankCode 银行编号
     */
    public void getSignRule(String bankCode,DataCallback callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bankCode",bankCode);
        mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class).getSignRule(jsonObject.toString());
        mCurrentCall.enqueue(new Callback<RuleResult>() {
            @Override
            public void onResponse(Call<RuleResult> call, Response<RuleResult> response) {
                RuleResult result = response.body();

                if(!Commons.handleTokenResult(result)){
                    if(response.isSuccessful() && result != null && "0".equals(result.getCode())){
                        callback.onSuccess(result);
                    }else {
                        callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<RuleResult> call, Throwable t) {
                if(!call.isCanceled()){
                    callback.onFailure("当前服务繁忙，请稍后再试");
                }
            }
        });
    }

    /**
     * 获取Nim鉴权信息
     * @param callback 回调
     */
    public void getNimToken(DataCallback<NimTokenResult> callback){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("client_type",1);
        mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class).getNimToken(jsonObject.toString());
        mCurrentCall.enqueue(new Callback<NimTokenResult>() {
            @Override
            public void onResponse(Call<NimTokenResult> call, Response<NimTokenResult> response) {
                NimTokenResult result = response.body();
                if(!Commons.handleTokenResult(result)){
                    // Also requires non-null data, so onSuccess guarantees getData() is set. Code
                    // "0" with no data goes to onFailure with the server's message.
                    if(response.isSuccessful() && result != null && "0".equals(result.getCode()) && result.getData() != null){
                        callback.onSuccess(result);
                    }else {
                        callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<NimTokenResult> call, Throwable t) {
                if(!call.isCanceled()){
                    callback.onFailure("当前服务繁忙，请稍后再试");
                }
            }
        });
    }

    /**
     * Cancels only the call mCurrentCall points to; earlier calls that overlapped keep running. It
     * does not stop the polling timer.
     */
    public void cancleCurrentRequeest(){
        if(mCurrentCall != null){
            mCurrentCall.cancel();
        }
    }

    /**
     * 定时轮询等待消息
     * @param operatorId 客户经理ID
     * @param callback 请求回调
     */
    public void getWaitMsg(int operatorId,DataCallback<WaitMsgResult> callback){
        // Each call cancels any earlier Timer before making a new one, so only one Timer polls at
        // a time.
        stopGetWaitMsg();
        // The Timer runs its task on its own background thread, and each tick builds and enqueues
        // a fresh request.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("operatorId",operatorId);
                // Each tick overwrites mCurrentCall, so cancleCurrentRequeest during polling
                // cancels only the latest poll, and the timer still schedules the next one.
                mCurrentCall = RetrofitHelper.getInstance().create(RequestService.class).getWaitMsg(jsonObject);
                mCurrentCall.enqueue(new Callback<WaitMsgResult>() {
                    @Override
                    public void onResponse(Call<WaitMsgResult> call, Response<WaitMsgResult> response) {
                        WaitMsgResult result = response.body();
                        if(response.isSuccessful() && result != null && "0".equals(result.getCode())){
                            callback.onSuccess(result);
                        }else {
                            callback.onFailure(result == null ? "当前服务繁忙，请稍后再试" : result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<WaitMsgResult> call, Throwable t) {
                        // Unlike the other methods, isCanceled() is not checked here, so a
                        // cancelled poll still reports failure.
                        callback.onFailure("当前服务繁忙，请稍后再试");
                    }
                });
            }
        },2000,30000);
    }

    /**
     * Cancelling stops future ticks, but a request already enqueued still delivers its callback.
     * The field is not cleared; a second cancel on the same Timer does nothing.
     */
    public void stopGetWaitMsg(){
        if(timer != null){
            try {
                timer.cancel();
            }catch (Exception e){}
        }
    }
}
