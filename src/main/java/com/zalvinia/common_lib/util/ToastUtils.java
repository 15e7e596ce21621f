/*
 * Shows one shared Toast at a time, always on the main thread: showMessage posts to the main
 * Handler, cancels any existing toast and builds a new one with 16sp text. It then applies the
 * stored colour, background and position before showing it. The style fields use -1 or 0xFEFFFFFF
 * as unset markers, and cancel reposts itself to the main thread when called from elsewhere.
 */
package com.zalvinia.common_lib.util;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
	private static final Handler handler = new Handler(Looper.getMainLooper());

	//提示资源
	private static int placeholderRes = -1;
	//提示位置
	private static int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

	//左右偏移量
	private static int xOffset = 0;

	/**
	 * Bottom offset of 64 dp in pixels, rounded: at density 2.0 this is 64 × 2 + 0.5 = 128.5,
	 * truncated to 128.
	 */
	private static int yOffset = (int)(64 * Utils.getContext().getResources().getDisplayMetrics().density + .5);

	private static int backgroundColor = 0xFEFFFFFF;
	private static int backgroundRes = -1;
	private static int textColor = 0xFEFFFFFF;

	private static Toast toast = null;//=============全局唯一的Toast===============

	static void refresh() {
		applyStyle();
	}

	public static void show(@NonNull CharSequence text) {
		showMessage(text, Toast.LENGTH_SHORT);
	}

	public static void showResource(@StringRes int textId) {
		showResourceMessage(textId, Toast.LENGTH_SHORT);
	}

	/**
	 * 隐藏Toast
	 */
	public static void cancel() {
		// Toast state is only touched on the main thread; off it, the call is reposted and returns
		// at once.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					cancel();
				}
			});
			return;
		}
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}

	private static void showResourceMessage(@StringRes final int textId, final int duration) {
		showMessage(Utils.getContext().getResources().getText(textId).toString(), duration);
	}

	/**
	 * 在主线程显示单一实例的Toast
	 *
	 * @param message  需要显示的字符串
	 * @param duration Toast显示时间长短
	 */
	private static void showMessage(final CharSequence message, final int duration) {
		handler.post(new Runnable() {
			@SuppressLint("ShowToast")
			@Override
			public void run() {
				// Dropping the previous toast first keeps only one on screen.
				cancel();

				toast = Toast.makeText(Utils.getContext(), message, duration);

				TextView tv = (TextView)toast.getView().findViewById(android.R.id.message);
				tv.setTextSize(16);
				if (textColor != 0xFEFFFFFF) {
					tv.setTextColor(textColor);
				}
				refresh();
				toast.show();
			}
		});
	}

	private static void applyStyle() {
		View view = toast.getView();

		// A background resource takes priority over a background colour; the colour is applied as
		// an SRC_IN tint of the existing background.
		if (backgroundRes != -1) {
			view.setBackgroundResource(backgroundRes);
		} else if (backgroundColor != 0xFEFFFFFF) {
			//设置背景色
			Drawable background = view.getBackground();
			background.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
		}

		toast.setGravity(gravity, xOffset, yOffset);
	}
}
