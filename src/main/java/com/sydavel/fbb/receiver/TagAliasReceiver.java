/*
 * Receives the push library's callbacks for tag and alias operations and logs each result, with a
 * suffix naming the callback that fired. Each override first calls the superclass so the library's
 * own handling still runs, then logs the message's string form under the same tag.
 */
package com.sydavel.fbb.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zalvinia.common_lib.util.LogUtils;

public class TagAliasReceiver extends JPushMessageReceiver {
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        LogUtils.info("TagAliasReceiver", jPushMessage+"-----TagOperatorResult");
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        LogUtils.info("TagAliasReceiver", jPushMessage+"-----CheckTagOperatorResult");
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.info("TagAliasReceiver", jPushMessage+"-----AliasOperatorResult");
    }
}
