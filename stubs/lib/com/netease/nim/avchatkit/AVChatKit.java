/* Stand-in for NetEase AVChatKit (com.netease.nim.avchatkit), which Maven Central does not serve: only the members this app calls. */
package com.netease.nim.avchatkit;

import android.content.Context;

import com.netease.nim.avchatkit.config.AVChatOptions;

/**
 * Video-call UI kit entry. Calls are outside this build, so setting it up does nothing.
 */
public class AVChatKit {
    public static void setContext(Context context) {
    }

    public static void init(AVChatOptions options) {
    }
}
