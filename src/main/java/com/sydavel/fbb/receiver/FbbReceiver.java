/*
 * Handles push-library broadcasts by action. It reports opened notifications back to the push
 * service and logs registration ids, custom messages, rich-push callbacks and connection changes.
 * When a notification arrives it posts a MessageEvent on the default EventBus, and when the user
 * taps one it brings the app to the front. onReceive runs one branch per broadcast through an
 * if/else chain on the intent action, and launchAppIfNotRunning is called only from the
 * notification-opened branch.
 */
package com.sydavel.fbb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.zalvinia.common_lib.util.AppUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.bus.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class FbbReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown while reading extras or handling an action is caught and printed,
        // so it does not propagate out of onReceive.
        try {
            Bundle bundle = intent.getExtras();
            LogUtils.debug("FbbReceiver", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: ");

            // Opening is reported only for a notification-opened broadcast that carries a
            // message id.
            if (bundle!=null && JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                if (bundle.getString(JPushInterface.EXTRA_MSG_ID) != null) {
                    JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
                }
            }

            // Only the first matching action branch runs; any action not listed falls through to
            // the final log line.
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                LogUtils.debug("FbbReceiver", "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

                LogUtils.debug("FbbReceiver", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));


            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                LogUtils.debug("FbbReceiver", "[MyReceiver] 接收到推送下来的通知");
                LogUtils.debug("FbbReceiver", "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

                // MessageEvent carries no payload, so subscribers only learn that a notification
                // arrived and must fetch any details themselves.
                EventBus.getDefault().post(new MessageEvent());


            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LogUtils.debug("FbbReceiver", "[MyReceiver] 用户点击打开了通知");
                launchAppIfNotRunning(context);

            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                LogUtils.debug("FbbReceiver", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // A missing extra reads as false, so a broadcast without the flag is logged as
                // disconnected.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                LogUtils.warn("FbbReceiver", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.debug("FbbReceiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动app
     * @param context   上下文
     */
    public void launchAppIfNotRunning(Context context)
    {
        // The launch request is skipped when the app is already in the foreground, so tapping a
        // notification while the app is open starts nothing here.
        if (!AppUtils.isAppForeground()) {// 判断应用是否在前台
            AppUtils.launchApp(context.getPackageName());
        }

    }
}
