package com.zalvinia.common_lib.util;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece. Each setter styles only the text appended just before it.
 */
public final class SpanUtils {
	private final SpannableStringBuilder builder = new SpannableStringBuilder();
	//最后追加的文字的起止位置
	private int start = 0;
	private int end = 0;

	public SpanUtils append(CharSequence text) {
		start = builder.length();
		builder.append(text);
		end = builder.length();
		return this;
	}

	/**
	 * 追加换行
	 */
	public SpanUtils appendLine() {
		return append("\n");
	}

	public SpanUtils setForegroundColor(@ColorInt int color) {
		return setSpan(new ForegroundColorSpan(color));
	}

	public SpanUtils setBackgroundColor(@ColorInt int color) {
		return setSpan(new BackgroundColorSpan(color));
	}

	/**
	 * @param size 字体大小, in pixels
	 */
	public SpanUtils setFontSize(int size) {
		return setSpan(new AbsoluteSizeSpan(size));
	}

	/**
	 * The TextView also needs a LinkMovementMethod for the click to be delivered.
	 */
	public SpanUtils setClickSpan(ClickableSpan clickSpan) {
		return setSpan(clickSpan);
	}

	public SpannableStringBuilder create() {
		return builder;
	}

	private SpanUtils setSpan(Object span) {
		builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}
}
