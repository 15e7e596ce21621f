package com.zalvinia.common_lib.util;

import android.os.Build;

public final class DeviceUtils {

	private DeviceUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 系统版本号: the Android API level, e.g. 28 on Android 9.
	 */
	public static int getOsNo() {
		return Build.VERSION.SDK_INT;
	}
}
