/*
 * Reports which kind of network is active, reading ConnectivityManager through the context held by
 * Utils and mapping the result to a NetworkType value.
 */
package com.zalvinia.common_lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

	public enum NetworkType {
		NETWORK_WIFI,
		NETWORK_MOBILE,
		NETWORK_UNKNOWN,
		NETWORK_NO
	}

	private NetworkUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 获取当前网络类型; needs the ACCESS_NETWORK_STATE permission.
	 */
	@SuppressWarnings("deprecation")
	public static NetworkType getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager)Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// A missing manager, no active network, or a network that is not yet connected all give
		// NETWORK_NO.
		if (info == null || !info.isConnected()) {
			return NetworkType.NETWORK_NO;
		}
		switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI:
				return NetworkType.NETWORK_WIFI;
			case ConnectivityManager.TYPE_MOBILE:
				return NetworkType.NETWORK_MOBILE;
			// Any other connection type, such as ethernet, gives NETWORK_UNKNOWN.
			default:
				return NetworkType.NETWORK_UNKNOWN;
		}
	}
}
