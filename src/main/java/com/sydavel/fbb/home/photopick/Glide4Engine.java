/*
 * Implements Matisse's ImageEngine with Glide, so the picker's grid thumbnails and full previews
 * are loaded by Glide into the given ImageView. Thumbnails are decoded as bitmaps and cropped to a
 * square. Full images are fitted inside the requested size at high priority, and GIFs are loaded
 * as animations.
 */
package com.sydavel.fbb.home.photopick;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {//加载缩略图
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeX)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int i, Drawable drawable, ImageView imageView, Uri uri) {
        // asBitmap turns a GIF thumbnail into a still image. The square override and centerCrop
        // match loadThumbnail, so GIF and still thumbnails fill the same cell.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(i, i)
                        .placeholder(drawable)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // With neither asBitmap nor asGif, Glide picks the decoded type itself; fitCenter keeps
        // the whole image inside resizeX by resizeY.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }
}
