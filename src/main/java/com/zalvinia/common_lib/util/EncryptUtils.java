package com.zalvinia.common_lib.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {

	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	private EncryptUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 签名: MD5 of the UTF-8 bytes as 32 lower-case hex characters.
	 */
	public static String encrypt(String data) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(data.getBytes(Charset.forName("UTF-8")));
			char[] hex = new char[digest.length * 2];
			for (int i = 0; i < digest.length; i++) {
				hex[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0F];
				hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0F];
			}
			return new String(hex);
		} catch (NoSuchAlgorithmException e) {
			// Every Java and Android runtime is required to provide MD5.
			throw new IllegalStateException(e);
		}
	}
}
