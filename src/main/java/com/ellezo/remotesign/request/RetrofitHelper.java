/*
 * Process-wide holder of two Retrofit instances built on one base URL: a general one whose OkHttp
 * client adds an Authorization header and 120-second timeouts, and a login one on a default client
 * without either. Changing the URL or token rebuilds the general instance, so services created
 * earlier keep the old base URL; shown callers fetch a fresh service for each request.
 */
package com.ellezo.remotesign.request;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit
 */

public class RetrofitHelper {

    private String URL = "http://203.0.113.10:8183/";
    private String token;

    public void setURL(String URL) {
        this.URL = URL;
        retrofit = createRetrofit();
        // The login instance is dropped rather than rebuilt; createLoginRetrofit rebuilds it
        // lazily with the new URL on next use.
        loginRetrofit = null;
    }

    private Retrofit retrofit;
    private Retrofit loginRetrofit;
    private static final RetrofitHelper INSTANCE = new RetrofitHelper();

    private RetrofitHelper() {

    }

    public static RetrofitHelper getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        if (retrofit == null) {
            retrofit = createRetrofit();
        }
        return retrofit.create(service);
    }

    public <T> T createLoginRetrofit(Class<T> service) {
        if (loginRetrofit == null) {
            loginRetrofit = new Retrofit.Builder()
                    .baseUrl(URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return loginRetrofit.create(service);
    }

    private Retrofit createRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originRequest = chain.request();
                // The token field is read at request time rather than captured at build time; with
                // no token set the header carries the literal "empty".
                return chain.proceed(originRequest.newBuilder()
                        .header("Authorization", TextUtils.isEmpty(token) ? "empty" : token)
                        .method(originRequest.method(), originRequest.body()).build());
            }
        });
        OkHttpClient client = builder
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    public void setToken(String token) {
        // Stores the value with a "Bearer " prefix, e.g. "abc" becomes "Bearer abc", and rebuilds
        // the general instance; the login instance is left as it is.
        this.token = "Bearer " + token;
        retrofit = createRetrofit();
    }
}
