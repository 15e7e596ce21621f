/*
 * Copies plain text to the system clipboard through the context held by Utils.
 */
package com.zalvinia.common_lib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {

	private ClipboardUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 复制文本到剪贴板
	 */
	public static void copyText(CharSequence text) {
		ClipboardManager clipboard = (ClipboardManager)Utils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		// If the clipboard service is unavailable, the copy is skipped silently.
		if (clipboard != null) {
			clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
		}
	}
}
