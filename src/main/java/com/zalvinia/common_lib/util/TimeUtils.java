package com.zalvinia.common_lib.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtils {
	/**
	 * Day patterns; every caller passes one of these for a day picked in a date-only picker.
	 */
	public static final String DEFAULT_FORMAT = "yyyy-MM-dd";
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String DEFAULT_PATTERN = "yyyy-MM-dd";
	public static final String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Used when no pattern is given: date and time of day.
	 */
	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private TimeUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 当前时间, e.g. "2019-03-08 14:05:09"
	 */
	public static String getNowTime() {
		return date2String(new Date());
	}

	public static String date2String(Date date) {
		return date2String(date, TIME_PATTERN);
	}

	public static String date2String(Date date, String pattern) {
		// A new formatter per call, because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat(pattern).format(date);
	}

	public static String formatDate(Date date) {
		return date2String(date, TIME_PATTERN);
	}

	public static String formatDate(Date date, String pattern) {
		return date2String(date, pattern);
	}

	public static String format(Date date, String pattern) {
		return date2String(date, pattern);
	}
}
