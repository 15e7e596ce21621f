package com.zalvinia.common_lib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {
	private static Application app;

	/**
	 * Every created and not yet destroyed activity, oldest first; the last one is on top.
	 */
	static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

	/**
	 * Number of activities between onStart and onStop; above 0 the app is in the foreground.
	 */
	static int startedCount = 0;

	private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			ACTIVITY_LIST.addLast(activity);
		}

		@Override
		public void onActivityStarted(Activity activity) {
			startedCount++;
		}

		@Override
		public void onActivityResumed(Activity activity) {
			// The resumed activity moves to the top of the stack.
			if (ACTIVITY_LIST.remove(activity)) {
				ACTIVITY_LIST.addLast(activity);
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
			if (startedCount > 0) {
				startedCount--;
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			ACTIVITY_LIST.remove(activity);
		}
	};

	private Utils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * Call once from Application.onCreate, before any other util is used.
	 */
	public static void init(Application application) {
		if (app == application) {
			return;
		}
		if (app != null) {
			app.unregisterActivityLifecycleCallbacks(CALLBACKS);
			ACTIVITY_LIST.clear();
			startedCount = 0;
		}
		app = application;
		app.registerActivityLifecycleCallbacks(CALLBACKS);
	}

	public static Application getApp() {
		if (app == null) {
			throw new IllegalStateException("Utils.init(Application) has not been called");
		}
		return app;
	}

	public static Context getContext() {
		return getApp().getApplicationContext();
	}
}
