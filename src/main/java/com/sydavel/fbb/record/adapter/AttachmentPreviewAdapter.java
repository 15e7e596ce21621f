/*
 * Pager adapter for full-screen image preview. Each page is a new PhotoView built in
 * instantiateItem, loaded from a local file when the item has a local path and from its URL
 * otherwise, and removed again in destroyItem. The view itself serves as the page key, which is
 * why isViewFromObject compares by identity. Tapping any page closes the hosting activity.
 */
package com.sydavel.fbb.record.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class AttachmentPreviewAdapter extends PagerAdapter implements View.OnClickListener {

    private Context context;
    /**
     * The size and order of this list define the pages; getCount reads it on each call.
     */
    private List<UrlImageBean2> images;

    public AttachmentPreviewAdapter(Context context, List<UrlImageBean2> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        UrlImageBean2 bean = images.get(position);
        PhotoView photoView = new PhotoView(context);
        // An empty or null local path selects the network load, so an item with both a path and a
        // URL shows the local file.
        if (TextUtils.isEmpty(bean.getLocalPath())) {
            GlideUtils.loadImageWithSession(context, bean.getUrl(), photoView, R.drawable.default_img);
        } else {
            GlideUtils.loadFileImage(context, new File(bean.getLocalPath()), photoView, R.drawable.default_img);
        }
        photoView.setOnClickListener(AttachmentPreviewAdapter.this);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void onClick(View v) {
        // With a non-Activity context the tap does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
