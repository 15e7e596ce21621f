package com.zalvinia.common_lib.util;

import android.content.Intent;

public final class AppUtils {

	private AppUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 判断应用是否在前台: at least one activity is started and not yet stopped.
	 */
	public static boolean isAppForeground() {
		return Utils.startedCount > 0;
	}

	/**
	 * 打开应用; does nothing when the package has no launcher activity.
	 */
	public static void launchApp(String packageName) {
		Intent intent = IntentUtils.getLaunchIntent(packageName);
		if (intent == null) {
			return;
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Utils.getContext().startActivity(intent);
	}
}
