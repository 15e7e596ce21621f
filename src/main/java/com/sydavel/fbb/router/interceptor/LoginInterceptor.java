/*
 * Gates router navigation on login. Routes with priority 1 or more continue only for a logged-in
 * user. Otherwise the navigation is interrupted and the login route is opened, carrying the
 * blocked path in a PostcardExtra under "nextPostcard". Routes below priority 1 pass straight
 * through.
 */
package com.sydavel.fbb.router.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.router.PostcardExtra;
import com.sydavel.fbb.utils.UserUtils;

@Interceptor(name = "LoginInterceptor", priority = 0)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        int priority = postcard.getPriority();
        // Routes with a priority below 1 do not require login
        if (priority < 1) {
            callback.onContinue(postcard);
            return;
        }

        LogUtils.log(postcard);
        if (!UserUtils.isLoggedIn()) {
            // The original navigation is interrupted with a null cause before the login navigation
            // starts. That login navigation passes through this interceptor too, so while nobody
            // is logged in it gets through only if its priority is below 1.
            callback.onInterrupt(null);
            // Only the path is carried over; the blocked postcard's extras and flags are lost.
            PostcardExtra postcardExtra = new PostcardExtra(postcard.getPath());
            ARouter.getInstance()
                    .build("/app/login")
                    .withParcelable("nextPostcard", postcardExtra)
                    .navigation();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
