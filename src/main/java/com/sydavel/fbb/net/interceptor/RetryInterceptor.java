/*
 * Resends a request while the reply status is outside 200–299, up to maxCount extra attempts, and
 * returns the last reply.
 */
package com.sydavel.fbb.net.interceptor;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    //最大重试次数
    private int maxCount;

    public RetryInterceptor(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        int retryCount = 0;
        Response response = chain.proceed(request);
        // With maxCount 2 and three failing replies, proceed runs three times and the third reply
        // is returned; an IOException escapes without a retry.
        while (!response.isSuccessful() && retryCount < maxCount) {
            retryCount++;
            Log.i("RetryInterceptor", "retryCount:" + retryCount);
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
