package com.zalvinia.common_lib.util;

import android.view.View;
import android.view.ViewGroup;

public final class UIUtils {

	private UIUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 设置外边距, in pixels; does nothing when the view's layout params carry no margins.
	 */
	public static void setMargins(View view, int left, int top, int right, int bottom) {
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
			params.setMargins(left, top, right, bottom);
			view.requestLayout();
		}
	}
}
