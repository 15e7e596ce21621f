/*
 * Null-or-empty checks and phone number masking.
 */
package com.zalvinia.common_lib.util;

public final class StringUtils {
	/**
	 * 判断字符序列是否为null或长度为0
	 */
	public static boolean isEmpty(CharSequence string) {
		return string == null || string.length() == 0;
	}

	private static String replaceRegex(String string, String regex) {
		String newString = string.replaceAll(regex, "*");
		return newString;
	}

	/**
	 * 隐藏手机号中间四位
	 */
	public static String maskPhone(String pPhone) {
		if (pPhone == null || pPhone.isEmpty()) {
			return "";
		}
		// Replaces each digit that has three digits before it and four after it, so "13812345678"
		// becomes "138****5678".
		String maskStr = "(?<=\\d{3})\\d(?=\\d{4})";
		String newPhone = replaceRegex(pPhone, maskStr);
		return newPhone;
	}
}
