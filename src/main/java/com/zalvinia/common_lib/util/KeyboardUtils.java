/*
 * Hides the soft keyboard of an activity by asking the input method manager to close it for the
 * window token of a view in that window.
 */
package com.zalvinia.common_lib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

	private KeyboardUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideSoftInput(Activity activity) {
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		// Without a focused view the window token of the decor view is used.
		View view = activity.getCurrentFocus();
		if (view == null) {
			view = activity.getWindow().getDecorView();
		}
		// Flag 0 hides the keyboard even when it was opened explicitly.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
