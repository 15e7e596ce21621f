package com.sydavel.fbb.net;

import android.content.Context;

import com.sydavel.fbb.global.FbbApplication;
import com.sydavel.fbb.net.exception.ApiException;
import com.sydavel.fbb.net.interceptor.CommonInterceptor;
import com.sydavel.fbb.net.interceptor.RetryInterceptor;

import com.zalvinia.common_lib.util.SpUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: Gson answers checked for their result code, RxJava 2 calls, and
 * an OkHttp client with the common parameters, the retry and the base-URL switch.
 */
public class ApiManager {
    private static final String OCR_HOST = "aip.baidubce.com";
    private static ApiManager instance;
    private final Retrofit retrofit;

    private ApiManager(Context context) {
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new RetryInterceptor(1))
                .addInterceptor(ApiManager::toOcrServer);
        retrofit = new Retrofit.Builder()
                .baseUrl(FbbApplication.getBaseUrl())
                .client(builder.build())
                .addConverterFactory(new ResultConverterFactory(GsonConverterFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Baidu OCR is called by its own fixed address; the saved setting "ocrBaseUrl", when there is
     * one, sends those calls to another server (such as a stand-in on this machine).
     */
    private static okhttp3.Response toOcrServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl ocrServer = HttpUrl.parse(SpUtils.getSetting("ocrBaseUrl", ""));
        if (ocrServer != null && OCR_HOST.equals(request.url().host())) {
            request = request.newBuilder().url(request.url().newBuilder().scheme(ocrServer.scheme())
                    .host(ocrServer.host()).port(ocrServer.port()).build()).build();
        }
        return chain.proceed(request);
    }

    public static void init(Context context) {
        instance = new ApiManager(context);
    }

    public static ApiManager getInstance() {
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Parses with Gson, then turns an envelope whose code is not BaseBean.SUCCESS into an
     * ApiException carrying the server's code and message.
     */
    private static class ResultConverterFactory extends Converter.Factory {
        private final Converter.Factory gson;

        ResultConverterFactory(Converter.Factory gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, ?> delegate = gson.responseBodyConverter(type, annotations, retrofit);
            return body -> {
                Object result = delegate.convert(body);
                if (result instanceof BaseBean && ((BaseBean) result).getCode() != BaseBean.SUCCESS) {
                    BaseBean bean = (BaseBean) result;
                    throw new ApiException(bean.getCode(), bean.getMsg());
                }
                return result;
            };
        }

        @Override
        public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                      Annotation[] methodAnnotations, Retrofit retrofit) {
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
