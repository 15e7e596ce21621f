/*
 * Returns the current display width in pixels from the context's resources; the value changes with
 * screen orientation.
 */
package com.ellezo.remotesign.utils;

import android.content.Context;

public class DeviceScreen {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
