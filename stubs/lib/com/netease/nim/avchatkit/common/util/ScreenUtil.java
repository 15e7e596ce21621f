/* Stand-in for NetEase AVChatKit (com.netease.nim.avchatkit), which Maven Central does not serve: only the members this app calls. */
package com.netease.nim.avchatkit.common.util;

import android.content.res.Resources;

public class ScreenUtil {
    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
