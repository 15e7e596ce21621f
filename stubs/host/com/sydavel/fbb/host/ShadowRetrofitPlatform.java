/*
 * Part of the host: on a phone Retrofit hands the answer of an enqueued call to the main thread
 * (its Android platform, chosen when the VM is Dalvik). Under Robolectric the VM is not Dalvik, so
 * Retrofit would answer on OkHttp's threads; this shadow gives it the phone's main-thread executor.
 */
package com.sydavel.fbb.host;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
