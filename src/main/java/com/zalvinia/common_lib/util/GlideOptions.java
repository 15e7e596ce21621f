package com.zalvinia.common_lib.util;

import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions subclass used by GlideRequest and GlideRequests. Each method applies the
 * RequestOptions method of the same meaning and keeps the GlideOptions type; the casts hold
 * because RequestOptions returns this object, or its clone when auto-clone is on, and clone keeps
 * the runtime class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

	/**
	 * @see RequestOptions#apply(RequestOptions)
	 */
	@CheckResult
	@NonNull
	public GlideOptions withOptions(@NonNull RequestOptions options) {
		return (GlideOptions)super.apply(options);
	}

	/**
	 * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
	 */
	@CheckResult
	@NonNull
	public GlideOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideOptions)super.diskCacheStrategy(strategy);
	}

	/**
	 * @see RequestOptions#placeholder(int)
	 */
	@CheckResult
	@NonNull
	public GlideOptions withPlaceholder(@DrawableRes int resourceId) {
		return (GlideOptions)super.placeholder(resourceId);
	}

	/**
	 * @see RequestOptions#error(int)
	 */
	@CheckResult
	@NonNull
	public GlideOptions withError(@DrawableRes int resourceId) {
		return (GlideOptions)super.error(resourceId);
	}

	/**
	 * @see RequestOptions#skipMemoryCache(boolean)
	 */
	@CheckResult
	@NonNull
	public GlideOptions withSkipMemoryCache(boolean skip) {
		return (GlideOptions)super.skipMemoryCache(skip);
	}
}
