/*
 * Rewrites each outgoing request before it is sent. Every request gets device and app headers.
 * POST requests also get the logged-in session id and an fbsign field computed from sorted values
 * plus a secret constant. intercept chooses the body rewrite by body type, builds the signature
 * string, and then rebuilds the request through getNewRequestBuild.
 */
package com.sydavel.fbb.net.interceptor;

import android.os.Build;
import android.support.annotation.NonNull;

import com.zalvinia.common_lib.util.DeviceUtils;
import com.zalvinia.common_lib.util.EncryptUtils;
import com.sydavel.fbb.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * <p>描述：添加统一header参数，params参数，加密</p>
 */

public class CommonInterceptor implements Interceptor {
    private static final String SIGN_KEY = "fbsign";
    private static final String SECRET_KEY = "YOUR_SIGN_SECRET";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Only POST bodies are signed; other methods keep their body and only gain headers.
        if (request.method().equals("POST")) {
            RequestBody requestBody = request.body();
            // For a form body, every value except session_id is signed, so changing any value
            // changes fbsign, while field names play no part in it.
            if (requestBody instanceof FormBody) {
                StringBuilder result = new StringBuilder();
                List<String> mList = new ArrayList<>();
                FormBody oldFormBody = (FormBody) requestBody;
                FormBody.Builder newFormBodyBuilder = new FormBody.Builder();
                for (int i = 0; i < oldFormBody.size(); i++) {
                    String name = oldFormBody.name(i);
                    String value = oldFormBody.value(i);
                    // A session_id supplied by the caller is dropped, so the only one sent is the
                    // interceptor's; when logged out, none is sent.
                    if (!name.equals("session_id")) {
                        mList.add(value);
                        newFormBodyBuilder.add(name, value);
                    }
                }
                if (UserUtils.isLoggedIn()) {
                    newFormBodyBuilder.add("session_id", UserUtils.getSessionId());
                    mList.add(UserUtils.getSessionId());
                }
                // Values sort as plain strings, and each gets a trailing "|" before the secret:
                // fields a=2 and b=10 with session s1 give "10|2|s1|" followed by the secret,
                // because "10" sorts before "2".
                Collections.sort(mList);
                for (int i = 0; i < mList.size(); i++) {
                    result.append(mList.get(i));
                    result.append("|");
                }
                result.append(SECRET_KEY);
                newFormBodyBuilder.add(SIGN_KEY, EncryptUtils.encrypt(result.toString()));
                requestBody = newFormBodyBuilder.build();
            } else if (requestBody instanceof MultipartBody) {
                MultipartBody oldMultipartBody = (MultipartBody) requestBody;
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (MultipartBody.Part part : oldMultipartBody.parts()) {
                    builder.addPart(part);
                }
                StringBuilder result = new StringBuilder();
                List<String> mList = new ArrayList<>();
                if (UserUtils.isLoggedIn()) {
                    builder.addFormDataPart("session_id", UserUtils.getSessionId());
                    mList.add(UserUtils.getSessionId());
                }
                Collections.sort(mList);
                for (int i = 0; i < mList.size(); i++) {
                    result.append(mList.get(i));
                    result.append("|");
                }
                result.append(SECRET_KEY);
                builder.addFormDataPart(SIGN_KEY, EncryptUtils.encrypt(result.toString()));
                requestBody = builder.build();
            } else {
                // Any other body, including a missing one, is replaced by a new form body holding
                // only fbsign and, when logged in, session_id.
                FormBody.Builder newFormBodyBuilder = new FormBody.Builder();
                StringBuilder result = new StringBuilder();
                List<String> mList = new ArrayList<>();
                if (UserUtils.isLoggedIn()) {
                    newFormBodyBuilder.add("session_id", UserUtils.getSessionId());
                    mList.add(UserUtils.getSessionId());
                }
                Collections.sort(mList);
                for (int i = 0; i < mList.size(); i++) {
                    result.append(mList.get(i));
                    result.append("|");
                }
                result.append(SECRET_KEY);
                newFormBodyBuilder.add(SIGN_KEY, EncryptUtils.encrypt(result.toString()));
                requestBody = newFormBodyBuilder.build();
            }
            // post replaces the original body with the rebuilt one.
            request = getNewRequestBuild(request)
                    .post(requestBody)
                    .build();
        } else {
            request = getNewRequestBuild(request)
                    .build();
        }
        return chain.proceed(request);
    }

    /**
     * Copies the request with the device headers; header() replaces any existing value of the same
     * name rather than adding a second one.
     */
    private Request.Builder getNewRequestBuild(Request request) {
        String appVersion = "2.7.0".replace("uat_", "")
                .replace("pre_", "").replace("pre03_", "");
        return request.newBuilder()
                .header("os_no", "" + DeviceUtils.getOsNo())
                .header("platform_code", "3")
                .header("app_version", appVersion)
                .header("mobile_brand", Build.BRAND);
    }
}
