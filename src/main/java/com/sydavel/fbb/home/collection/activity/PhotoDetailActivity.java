/*
 * Full-screen photo viewer that pages through a list of image URLs, shows an "n/total" counter and
 * closes when a photo is tapped. readIntent must run before setupPager, because both the pager and
 * the counter read photoUrls and position. The page listener then keeps position and the counter
 * in step as the user swipes.
 */
package com.sydavel.fbb.home.collection.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvinia.common_lib.util.StatusBarUtil;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.home.collection.adapter.BannerDetailAdapter;
import com.sydavel.fbb.view.MTouchViewPager;

import java.util.List;

public class PhotoDetailActivity extends BaseActivity {

    @BindView(R.id.vp)
    MTouchViewPager vp;

    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * Zero-based index of the page on screen; the counter shows it plus one.
     */
    private int position;
    private List<String> photoUrls;

    private BannerDetailAdapter adapter;

    @Override
    protected void initView() {
        StatusBarUtil.initTransparent(this);
        readIntent();
        setupPager();
    }

    private void readIntent() {
        Intent intent = getIntent();
        photoUrls = intent.getStringArrayListExtra("photo_urls");
        // Opens on the first photo when the "photo_pos" extra is absent.
        position = intent.getIntExtra("photo_pos", 0);
    }

    private void setupPager() {
        // For example, position 2 with five URLs shows "3/5".
        tvPosition.setText((position + 1) + "/" + photoUrls.size());
        adapter = new BannerDetailAdapter(photoUrls);
        vp.setAdapter(adapter);
        // The pager is moved to the starting index only after it has its adapter, which supplies
        // the pages to move to.
        vp.setCurrentItem(position);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the field is written through the qualified
                // name.
                PhotoDetailActivity.this.position = position;
                tvPosition.setText((PhotoDetailActivity.this.position + 1) + "/" + photoUrls.size());
            }
        });

        // A tap on a photo acts like the back button and closes the viewer.
        adapter.setPhotoClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
