/* Stand-in for the NetEase NIM SDK (com.netease.nimlib), which Maven Central does not serve at a usable version: only the members this app calls. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * IM SDK entry. The IM and video-call service is outside this build, so init does nothing.
 */
public class NIMClient {
    /**
     * @param info    auto-login account, or null to log in later
     * @param options SDK options, or null for the defaults
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
    }
}
