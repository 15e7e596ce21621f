package com.sydavel.fbb.utils;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

/**
 * Glide loads into an ImageView. The placeholder is shown while loading and again if the load
 * fails; 0 means none.
 */
public class GlideUtils {

    private static RequestOptions placeholder(@DrawableRes int placeholder) {
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }

    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(context).load(url).apply(placeholder(placeholder)).into(imageView);
    }

    /**
     * For server files that need the login: the session id goes along as the session_id
     * parameter, the same name CommonInterceptor sends it under. Logged out, the url is loaded as
     * it is.
     */
    public static void loadImageWithSession(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        Object model = url;
        if (!TextUtils.isEmpty(url) && UserUtils.isLoggedIn()) {
            model = new GlideUrl(Uri.parse(url).buildUpon()
                    .appendQueryParameter("session_id", UserUtils.getSessionId())
                    .build()
                    .toString());
        }
        Glide.with(context).load(model).apply(placeholder(placeholder)).into(imageView);
    }

    /**
     * Local files are often rewritten under the same path (camera output, compressed copies), so
     * the file's modification time is part of the cache key.
     */
    public static void loadFileImage(Context context, File file, ImageView imageView, @DrawableRes int placeholder) {
        RequestOptions options = placeholder(placeholder);
        if (file != null) {
            options = options.signature(new ObjectKey(file.lastModified()));
        }
        Glide.with(context).load(file).apply(options).into(imageView);
    }

    public static void loadImageFile(Context context, File file, ImageView imageView, @DrawableRes int placeholder) {
        loadFileImage(context, file, imageView, placeholder);
    }

    public static void loadFile(Context context, File file, ImageView imageView, @DrawableRes int placeholder) {
        loadFileImage(context, file, imageView, placeholder);
    }

    public static void loadResourceImage(Context context, @DrawableRes int resId, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(context).load(resId).apply(placeholder(placeholder)).into(imageView);
    }

    /**
     * Corners are rounded with an 8 dp radius.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        Glide.with(context).load(url)
                .apply(placeholder(placeholder).transform(new RoundedCorners(radius)))
                .into(imageView);
    }
}
