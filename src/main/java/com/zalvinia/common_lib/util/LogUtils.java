package com.zalvinia.common_lib.util;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

public final class LogUtils {
	/**
	 * android.util.Log cuts a single entry at about 4 KB, so longer messages are written in pieces
	 * of this many characters; 1000 Chinese characters take 3000 bytes in UTF-8.
	 */
	private static final int MAX_LEN = 1000;

	private static final Config CONFIG = new Config();

	private LogUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	public static Config getConfig() {
		return CONFIG;
	}

	public static void log(String tag, String... msgs) {
		// Several messages are written as one entry, one message per line.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < msgs.length; i++) {
			if (i > 0) {
				sb.append('\n');
			}
			sb.append(msgs[i]);
		}
		output(Log.DEBUG, tag, sb.toString());
	}

	public static void log(String tag, String msg, Throwable tr) {
		output(Log.ERROR, tag, msg + '\n' + Log.getStackTraceString(tr));
	}

	/**
	 * 打印路由信息
	 */
	public static void log(Postcard postcard) {
		output(Log.DEBUG, "Postcard", String.valueOf(postcard));
	}

	public static void logAll(String tag, String msg) {
		output(Log.DEBUG, tag, msg);
	}

	public static void logTag(String tag, String msg) {
		output(Log.DEBUG, tag, msg);
	}

	public static void print(String tag, String msg) {
		output(Log.DEBUG, tag, msg);
	}

	public static void debug(String tag, String msg) {
		output(Log.DEBUG, tag, msg);
	}

	public static void i(String tag, String msg) {
		output(Log.INFO, tag, msg);
	}

	public static void info(String tag, String msg) {
		output(Log.INFO, tag, msg);
	}

	public static void warn(String tag, String msg) {
		output(Log.WARN, tag, msg);
	}

	public static void e(String tag, String msg) {
		output(Log.ERROR, tag, msg);
	}

	private static void output(int priority, String tag, String msg) {
		if (!CONFIG.logSwitch) {
			return;
		}
		String text = String.valueOf(msg);
		if (text.length() <= MAX_LEN) {
			Log.println(priority, tag, text);
			return;
		}
		for (int start = 0; start < text.length(); start += MAX_LEN) {
			Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + MAX_LEN)));
		}
	}

	public static final class Config {
		/**
		 * Off until the app turns it on, so nothing is logged before the app has decided.
		 */
		private volatile boolean logSwitch = false;

		private Config() {
		}

		/**
		 * 设置log总开关
		 */
		public void setLogSwitch(boolean logSwitch) {
			this.logSwitch = logSwitch;
		}
	}
}
