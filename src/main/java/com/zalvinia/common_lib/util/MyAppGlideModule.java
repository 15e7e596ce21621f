/*
 * Configures Glide at startup with a 100 MB internal disk cache, and a memory cache and bitmap
 * pool each sized to one eighth of the maximum heap. For a 256 MB heap that is 32 MB apiece.
 * Images decode as RGB_565 by default.
 */
package com.zalvinia.common_lib.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
	//磁盘缓存大小(100MB)
	private int diskCacheSize = 100 * 1024 * 1024;
	//内存缓存大小(最大可用内存的1/8)
	private int memoryCacheSize = (int)(Runtime.getRuntime().maxMemory()) / 8;

	/**
	 * 应用配置
	 */
	@Override
	public void applyOptions(final Context appContext, final GlideBuilder builder) {
		//内部磁盘缓存配置
		builder.setDiskCache(new InternalCacheDiskCacheFactory(appContext, diskCacheSize));
		// 内存缓存配置
		builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
		// Bitmap 池配置
		builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
		// RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
		builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
	}

	/**
	 * 指定为false不用解析使用手动设置.
	 */
	@Override
	public boolean isManifestParsingEnabled() {
		// Glide therefore does not look for modules declared in the manifest.
		return false;
	}
}
