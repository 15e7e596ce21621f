/*
 * Reads and writes key-value data in the private "userForm" preferences file, plus one getter for
 * a separate "appSetting" file. put chooses the typed write from the runtime class of the value,
 * and get chooses the matching typed read from the class of the default. Serializable objects are
 * stored as Base64 text of their Java serialization and rebuilt by getObject. Writes other than
 * putObject go through SharedPreferencesCompat, which uses the asynchronous apply when it can be
 * found and falls back to commit.
 */
package com.zalvinia.common_lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtils {
	/**
	 * Captured once when the class is initialised, so Utils must already hold a context by then.
	 */
	public static Context context = Utils.getContext();

	/**
	 * 保存数据
	 */
	public static void put(String key, Object object) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("userForm", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		// A null value writes nothing and leaves any previous value under the key in place.
		if (object == null) {
			return;
		}

		if (object instanceof String) {
			editor.putString(key, (String)object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer)object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean)object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float)object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long)object);
		} else {
			// Other types are stored as their toString text, and get can only read them back as a
			// String.
			editor.putString(key, object.toString());
		}

		SharedPreferencesCompat.apply(editor);
	}

	/**
	 * 保存可序列化的对象
	 */
	public static void putObject(String key, Object object) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("userForm", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		if (object == null) {
			return;
		}
		if (!(object instanceof Serializable)) {
			// Non-serializable objects fail fast instead of failing inside ObjectOutputStream.
			throw new IllegalArgumentException("the obj must implement Serializble");
		}
		try {
			//	序列化对象
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			objectOutputStream.writeObject(object);
			String string = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
			// commit writes synchronously, unlike the apply used by put.
			editor.putString(key, string).commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取保存的Object对象
	 */
	@SuppressWarnings({"ConstantConditions", "TryFinallyCanBeTryWithResources"})
	public static Object getObject(String key) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("userForm", Context.MODE_PRIVATE);
		try {
			Object object = null;
			String string = sharedPreferences.getString(key, "");
			// A missing key and a stored empty string both yield null.
			if (string.equals("")) {
				return null;
			}
			//	将字符串转换为对象
			byte[] bytes = Base64.decode(string.getBytes(), Base64.NO_PADDING);
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
			ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
			object = objectInputStream.readObject();
			return object;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取保存的数据
	 */
	@SuppressWarnings({"ConstantConditions", "unchecked"})
	public static <T> T get(String key, T defaultObject) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("userForm", Context.MODE_PRIVATE);
		// The default's runtime class decides which typed getter runs, so a default of 5 reads an
		// int. A value stored under another type makes that getter throw ClassCastException.
		if (defaultObject instanceof String) {
			return (T)sharedPreferences.getString(key, (String)defaultObject);
		} else if (defaultObject instanceof Integer) {
			return (T)Integer.valueOf(sharedPreferences.getInt(key, (Integer)defaultObject));
		} else if (defaultObject instanceof Boolean) {
			return (T)Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean)defaultObject));
		} else if (defaultObject instanceof Float) {
			return (T)Float.valueOf(sharedPreferences.getFloat(key, (Float)defaultObject));
		} else if (defaultObject instanceof Long) {
			return (T)Long.valueOf(sharedPreferences.getLong(key, (Long)defaultObject));
		}
		// A null default, or a default of an unsupported type such as Double, always returns null.
		return null;
	}

	/**
	 * 获取保存的数据
	 */
	@SuppressWarnings({"ConstantConditions", "unchecked"})
	public static <T> T getSetting(String key, T defaultObject) {
		// Same lookup as get, but against the "appSetting" file, which no method here writes.
		SharedPreferences sharedPreferences = context.getSharedPreferences("appSetting", Context.MODE_PRIVATE);
		if (defaultObject instanceof String) {
			return (T)sharedPreferences.getString(key, (String)defaultObject);
		} else if (defaultObject instanceof Integer) {
			return (T)Integer.valueOf(sharedPreferences.getInt(key, (Integer)defaultObject));
		} else if (defaultObject instanceof Boolean) {
			return (T)Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean)defaultObject));
		} else if (defaultObject instanceof Float) {
			return (T)Float.valueOf(sharedPreferences.getFloat(key, (Float)defaultObject));
		} else if (defaultObject instanceof Long) {
			return (T)Long.valueOf(sharedPreferences.getLong(key, (Long)defaultObject));
		}
		return null;
	}

	/**
	 * 移除某个key值已经对应的值
	 */
	public static void remove(String key) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("userForm", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove(key);
		SharedPreferencesCompat.apply(editor);
	}

	/**
	 * 兼容
	 */
	@SuppressWarnings("JavaReflectionMemberAccess")
	private static class SharedPreferencesCompat {
		/**
		 * Resolved once when the nested class loads; null means apply is unavailable.
		 */
		private static final Method applyMethod = findApplyMethod();

		private static Method findApplyMethod() {
			try {
				Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
				return cls.getMethod("apply");
			} catch (NoSuchMethodException e) {
				return null;
			}
		}
		public static void apply(SharedPreferences.Editor editor) {
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
			}
			// Reached when apply was not found or its reflective call failed, so the edit is still
			// persisted synchronously.
			editor.commit();
		}
	}
}
