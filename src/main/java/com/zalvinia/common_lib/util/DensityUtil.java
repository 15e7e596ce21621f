package com.zalvinia.common_lib.util;

import android.content.Context;

public final class DensityUtil {

	private DensityUtil() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * dp 转 px, rounded to the nearest pixel
	 */
	public static int dp2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(dpValue * scale + 0.5f);
	}

	/**
	 * Same as dp2px; dip and dp are the same unit.
	 */
	public static int dip2px(Context context, float dipValue) {
		return dp2px(context, dipValue);
	}
}
