/*
 * Posts work onto the main thread through a Handler bound to the main Looper, so it runs after the
 * current main-thread message finishes.
 */
package com.zalvinia.common_lib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadUtils {

	private static Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程Handler，用来切换到主线程
	private static Executor backgroundExecutor = Executors.newSingleThreadExecutor(); // 后台单线程

	public static void runOnUiThread(Runnable action) {
		mainHandler.post(action);
	}
}
