package com.zalvinia.common_lib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

	private ActivityUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 结束所有activity, top first
	 */
	public static void finishAllActivities() {
		List<Activity> activities = new ArrayList<>(Utils.ACTIVITY_LIST);
		for (int i = activities.size() - 1; i >= 0; i--) {
			activities.get(i).finish();
		}
	}

	/**
	 * 结束该类的所有activity
	 */
	public static void finishActivity(Class<? extends Activity> clz) {
		for (Activity activity : new ArrayList<>(Utils.ACTIVITY_LIST)) {
			if (activity.getClass().equals(clz)) {
				activity.finish();
			}
		}
	}

	/**
	 * 结束到指定activity
	 *
	 * @param isIncludeSelf 是否也结束指定的activity
	 */
	public static void finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf) {
		finishToActivity(clz, isIncludeSelf, true);
	}

	/**
	 * Finishes every activity above the topmost instance of clz, and that instance too when
	 * isIncludeSelf is true. Nothing is finished when clz is not in the stack.
	 *
	 * @param isLoadAnim false 时关闭退出动画
	 */
	public static void finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf, boolean isLoadAnim) {
		List<Activity> activities = new ArrayList<>(Utils.ACTIVITY_LIST);
		int target = -1;
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i).getClass().equals(clz)) {
				target = i;
				break;
			}
		}
		if (target == -1) {
			return;
		}
		int last = isIncludeSelf ? target : target + 1;
		for (int i = activities.size() - 1; i >= last; i--) {
			Activity activity = activities.get(i);
			activity.finish();
			if (!isLoadAnim) {
				activity.overridePendingTransition(0, 0);
			}
		}
	}
}
