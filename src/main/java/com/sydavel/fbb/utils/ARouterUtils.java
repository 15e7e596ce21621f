package com.sydavel.fbb.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens an ARouter route by path. An empty path does nothing.
 */
public class ARouterUtils {

    public static void navigate(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ARouter.getInstance().build(path).navigation();
    }
}
