/*
 * Converts between JSON and objects through one shared Gson instance; parse failures are logged
 * together with the input and returned as null.
 */
package com.zalvinia.common_lib.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {

	private static Gson gson = new Gson();

	@SuppressWarnings("TypeParameterUnusedInFormals")
	public static <T> T fromJson(String json, Class<T> classOfT) {
		try {
			return gson.fromJson(json, classOfT);
		} catch (Exception e) {
			LogUtils.log("JsonUtil", "解析json数据时出现异常\njson = " + json, e);
		}
		// Reached only after a caught exception, so null here means the JSON could not be parsed.
		return null;
	}

	@SuppressWarnings("TypeParameterUnusedInFormals")
	public static <T> T fromJson(String json, Type typeOfT) {
		try {
			return gson.fromJson(json, typeOfT);
		} catch (Exception e) {
			LogUtils.log("JsonUtil", "解析json数据时出现异常\njson = " + json, e);
		}
		return null;
	}

	public static String toJson(Object object) {
		return gson.toJson(object);
	}
}
