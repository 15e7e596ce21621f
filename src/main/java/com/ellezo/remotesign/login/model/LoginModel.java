/*
 * Sends the login request and turns the Retrofit outcome into a DataCallback success or failure
 * message. The JSON body is built here and posted through the login Retrofit instance, whose
 * client adds no Authorization header.
 */
package com.ellezo.remotesign.login.model;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.login.presenter.ILoginPresenter;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录model
 */
public class LoginModel {

    private ILoginPresenter mLoginPresenter;

    public LoginModel(ILoginPresenter loginPresenter) {
        mLoginPresenter = loginPresenter;
    }

    /**
     * 登录
     *
     * @param phoneNum 手机号
     * @param password 密码
     * @param callback 成功失败回调
     */
    public void doLogin(String phoneNum, String password, final DataCallback callback) {
        JSONObject object = new JSONObject();
        object.put("account", phoneNum);
        object.put("password", password);
        RetrofitHelper.getInstance().createLoginRetrofit(RequestService.class).doLogin(object).enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                LoginResult loginResult = response.body();
                // Success needs all three: an HTTP 2xx status, a parsed body, and a business code
                // of "0"; anything else goes to onFailure.
                if (response.isSuccessful() && loginResult != null && "0".equals(loginResult.getCode())) {
                    callback.onSuccess(loginResult);
                } else {
                    // The server message is preferred when a body exists; a missing body, as
                    // Retrofit gives for a non-2xx status, falls back to the generic busy text.
                    callback.onFailure((loginResult != null ? loginResult.getMsg() : "系统繁忙，请稍后再试"));
                }
            }

            @Override
            public void onFailure(Call<LoginResult> call, Throwable t) {
                // Network errors and response conversion failures land here and report the generic
                // busy text.
                callback.onFailure("系统繁忙，请稍后再试");
            }
        });

    }


}
