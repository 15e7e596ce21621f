/*
 * Supplies a RequestManager whose factory methods hand back GlideRequest builders instead of plain
 * RequestBuilder ones, so callers can chain the typed options that builder exposes. Every as, load
 * and download method delegates to the superclass and only narrows the return type by casting.
 * as() is the one place that constructs a GlideRequest, and the casts rely on the superclass
 * building its builders through that override. Default options passed in are converted to
 * GlideOptions before they are stored, so the manager's options keep that subtype.
 */
package com.zalvinia.common_lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
	/**
	 * Passes all four collaborators straight to RequestManager; this class adds no state of its
	 * own.
	 */
	public GlideRequests(@NonNull Glide paramGlide, @NonNull Lifecycle paramLifecycle, @NonNull RequestManagerTreeNode paramRequestManagerTreeNode, @NonNull Context paramContext) {
		super(paramGlide, paramLifecycle, paramRequestManagerTreeNode, paramContext);
	}

	@Override
	@NonNull
	@CheckResult
	public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> paramClass) {
		// Every typed builder starts here: it shares this manager's Glide instance and context,
		// and the raw GlideRequest is cast to the requested resource type.
		return (GlideRequest<ResourceType>)new GlideRequest(this.glide, this, paramClass, this.context);
	}


	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Bitmap> asBitmap() {
		// The superclass calls as(Bitmap.class) and then applies bitmap decoding, so the object it
		// returns is the GlideRequest built above.
		return (GlideRequest<Bitmap>)super.asBitmap();
	}


	@Override
	@NonNull
	@CheckResult
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>)super.asGif();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>)super.asDrawable();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable Bitmap paramBitmap) {
		return (GlideRequest<Drawable>)super.load(paramBitmap);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable Drawable paramDrawable) {
		return (GlideRequest<Drawable>)super.load(paramDrawable);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable String paramString) {
		return (GlideRequest<Drawable>)super.load(paramString);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable Uri paramUri) {
		return (GlideRequest<Drawable>)super.load(paramUri);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable File paramFile) {
		return (GlideRequest<Drawable>)super.load(paramFile);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer paramInteger) {
		return (GlideRequest<Drawable>)super.load(paramInteger);
	}

	@Override
	@Deprecated
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable URL paramURL) {
		return (GlideRequest<Drawable>)super.load(paramURL);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable byte[] paramArrayOfByte) {
		return (GlideRequest<Drawable>)super.load(paramArrayOfByte);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<Drawable> load(@Nullable Object paramObject) {
		// Catch-all overload for models of any other type; the result is still typed as a Drawable
		// request.
		return (GlideRequest<Drawable>)super.load(paramObject);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<File> downloadOnly() {
		return (GlideRequest<File>)super.downloadOnly();
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<File> download(@Nullable Object paramObject) {
		return (GlideRequest<File>)super.download(paramObject);
	}

	@Override
	@NonNull
	@CheckResult
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>)super.asFile();
	}


	@Override
	@NonNull
	public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions paramRequestOptions) {
		// The superclass returns itself, so the cast yields this same manager for chaining.
		return (GlideRequests)super.applyDefaultRequestOptions(paramRequestOptions);
	}

	@Override
	@NonNull
	public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions paramRequestOptions) {
		return (GlideRequests)super.setDefaultRequestOptions(paramRequestOptions);
	}

	@Override
	protected void setRequestOptions(@NonNull RequestOptions paramRequestOptions) {
		// Options that are already GlideOptions are passed on as they are.
		if (paramRequestOptions instanceof GlideOptions) {
			super.setRequestOptions(paramRequestOptions);
			return;
		}
		// Plain RequestOptions are applied onto a fresh GlideOptions, so the stored defaults are
		// always of that subtype.
		super.setRequestOptions((new GlideOptions()).apply(paramRequestOptions));
	}
}
