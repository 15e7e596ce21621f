/*
 * Validates mobile and landline numbers with whole-input regular expressions; null or empty input
 * never matches.
 */
package com.zalvinia.common_lib.util;

import java.util.regex.Pattern;

public final class RegexUtils {

	/**
	 * 判断手机号
	 */
	public static boolean isMobile(CharSequence input) {
		String regex = "^[1]\\d{10}$";
		return matches(regex, input);
	}

	/**
	 * 判断固话
	 */
	public static boolean isPhone(CharSequence input) {
		// Accepts forms such as "010-12345678" or "0755 1234567".
		String regex = "^0\\d{2,3}[- ]?\\d{7,8}$";
		return matches(regex, input);
	}

	public static boolean matches(String regex, CharSequence input) {
		return input != null && input.length() > 0 && Pattern.matches(regex, input);
	}
}
