/*
 * Asks the application context's PackageManager for a package's launch intent, which is null when
 * none exists.
 */
package com.zalvinia.common_lib.util;

import android.content.Intent;

public final class IntentUtils {

    /**
     * 获取启动意图
     *
     * @param getappName 包名
     */
    public static Intent getLaunchIntent(String getappName) {
        return Utils.getContext().getPackageManager().getLaunchIntentForPackage(getappName);
    }
}
