/* Stand-in for NetEase AVChatKit (com.netease.nim.avchatkit), which Maven Central does not serve: only the members this app calls. */
package com.netease.nim.avchatkit.config;

import android.content.Context;

/**
 * Options of the video-call kit.
 */
public abstract class AVChatOptions {
    /**
     * Called when the kit needs the app to log the user out.
     */
    public abstract void logout(Context context);
}
