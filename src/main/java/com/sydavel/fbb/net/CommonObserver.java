package com.sydavel.fbb.net;

import android.content.Context;
import android.content.Intent;

import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.global.FbbApplication;
import com.sydavel.fbb.net.exception.ApiException;

import io.reactivex.Observer;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Observer of a server call: the value goes to onSuccess, every failure to onError with a code
 * and a message. An expired session also sends the token-out broadcast, which leads to login.
 */
public abstract class CommonObserver<T> implements Observer<T> {
    public static final int TOKEN_OUT = 401;
    public static final int NETWORK_ERROR = -1;

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == TOKEN_OUT) {
                Context context = FbbApplication.getContext();
                context.sendBroadcast(new Intent(Constants.TOUKEN_OUT_ACTION).setPackage(context.getPackageName()));
            }
            onError(apiException.getCode(), apiException.getMessage());
        } else if (e instanceof HttpException) {
            onError(((HttpException) e).code(), "服务器异常，请稍后重试");
        } else if (e instanceof IOException) {
            onError(NETWORK_ERROR, "网络连接失败，请检查网络");
        } else {
            onError(NETWORK_ERROR, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String msg);
}
