package com.zalvinia.common_lib.util;

import android.content.res.Resources;

public final class SizeUtils {

	private SizeUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * dp 转 px with the screen density, rounded to the nearest pixel
	 */
	public static int dp2px(float dpValue) {
		float scale = Resources.getSystem().getDisplayMetrics().density;
		return (int)(dpValue * scale + 0.5f);
	}
}
