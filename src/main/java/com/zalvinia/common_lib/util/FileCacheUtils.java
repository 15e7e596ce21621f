package com.zalvinia.common_lib.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public final class FileCacheUtils {

	private FileCacheUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 获取缓存大小: the internal cache, which holds Glide's disk cache, plus the external cache
	 * when it is mounted, e.g. "1.25MB".
	 */
	public static String getTotalCacheSize() {
		Context context = Utils.getContext();
		long size = getFolderSize(context.getCacheDir());
		if (isExternalMounted()) {
			size += getFolderSize(context.getExternalCacheDir());
		}
		return getFormatSize(size);
	}

	/**
	 * 清除缓存: deletes the contents of both cache folders, keeping the folders themselves.
	 */
	public static void clearAllCache() {
		Context context = Utils.getContext();
		deleteContents(context.getCacheDir());
		if (isExternalMounted()) {
			deleteContents(context.getExternalCacheDir());
		}
	}

	private static boolean isExternalMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	private static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (!file.isDirectory()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getFolderSize(child);
			}
		}
		return size;
	}

	private static void deleteContents(File dir) {
		if (dir == null || !dir.isDirectory()) {
			return;
		}
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			deleteContents(child);
			child.delete();
		}
	}

	/**
	 * Two decimals in the largest unit that keeps the value at least 1, e.g. 1536 gives "1.50KB";
	 * less than 1KB is shown in MB, so an empty cache reads "0.00MB" as the settings screen expects.
	 */
	private static String getFormatSize(long size) {
		if (size < 1024) {
			return String.format(Locale.US, "%.2fMB", size / 1048576.0);
		}
		String[] units = {"B", "KB", "MB", "GB", "TB"};
		double value = size;
		int unit = 0;
		while (value >= 1024 && unit < units.length - 1) {
			value /= 1024;
			unit++;
		}
		return String.format(Locale.US, "%.2f%s", value, units[unit]);
	}
}
