/*
 * Pages through a list of image URLs. Each page is a zoomable PhotoView whose image is loaded
 * through GlideUtils, and taps go to an optional PhotoClickListener. Pages are the views
 * themselves, so isViewFromObject compares by identity and destroyItem removes the same object
 * instantiateItem returned.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sydavel.fbb.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class BannerDetailAdapter extends PagerAdapter {
    private List<String> urls;
    private PhotoClickListener photoClickListener;

    public BannerDetailAdapter(List<String> urls) {
        // The caller's list is kept by reference; urls must be non-null, and changing it requires
        // notifyDataSetChanged on the pager.
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is built for every instantiated page; pages are not reused.
        PhotoView photoView = new PhotoView(container.getContext());
        container.addView(photoView);
        String url=urls.get(position);
        GlideUtils.loadImageWithSession(container.getContext(), url, photoView, 0);
        // The listener is read when the tap happens, so setting it after pages exist still works.
        // With no listener set, taps do nothing.
        photoView.setOnClickListener(v -> onPhotoClick(v));
        return photoView;
    }

    private void onPhotoClick(View v) {
        if (photoClickListener != null) {
            photoClickListener.photoClick(v);
        }
    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setPhotoClickListener(PhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public interface PhotoClickListener {
        void photoClick(View v);
    }
}
