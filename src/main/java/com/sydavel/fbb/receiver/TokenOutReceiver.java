/*
 * Responds to the token-expired broadcast by logging the user out: it clears stored user data,
 * posts a sticky LogoutEvent, closes every activity and opens the login route.
 */
package com.sydavel.fbb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.bus.event.LogoutEvent;
import com.sydavel.fbb.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * token过期通知接收者
 */

public class TokenOutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.sydavel.action.TOKENOUT".equals(intent.getAction())) {
            LogUtils.info("TokenOutReceiver", "token过期广播");
            UserUtils.clearUserData();
            // Posted as sticky so that subscribers registering after this broadcast still receive
            // the logout event.
            EventBus.getDefault().postSticky(new LogoutEvent());
            ActivityUtils.finishAllActivities();
            ARouter.getInstance().build("/app/login").navigation();
        }
    }
}
