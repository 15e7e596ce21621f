package com.zalvinia.common_lib.util;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class EncodeUtils {

	private EncodeUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 文件转Base64 (no line breaks); a missing or unreadable file throws IOException.
	 */
	public static String encodeFile(String path) throws IOException {
		InputStream inputStream = new FileInputStream(path);
		try {
			return Base64.encodeToString(IOUtils.readBytes(inputStream), Base64.NO_WRAP);
		} finally {
			inputStream.close();
		}
	}

	/**
	 * 图片转Base64; the file bytes are encoded as they are.
	 */
	public static String encodeImage(String path) throws IOException {
		return encodeFile(path);
	}

	public static String imageToBase64(String path) throws IOException {
		return encodeFile(path);
	}

	public static String fileToBase64(String path) throws IOException {
		return encodeFile(path);
	}
}
