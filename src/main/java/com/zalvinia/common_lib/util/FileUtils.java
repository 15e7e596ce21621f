package com.zalvinia.common_lib.util;

import java.io.File;

public final class FileUtils {

	private FileUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 根据路径获取文件; null for a null or blank path. The file need not exist.
	 */
	public static File getFileByPath(String filePath) {
		return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
	}
}
