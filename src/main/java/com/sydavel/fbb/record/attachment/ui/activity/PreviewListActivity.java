/*
 * Shows attachment images full screen, reached through the "/preview/attachment" route, with the
 * images, the current image, the start position and the edit flag all taken from the injected
 * PreviewAttachment. A single image is shown in a PhotoView that closes the screen on tap. Several
 * images go into a ViewPager with a row of dot indicators, which the page listener keeps in step
 * with the current page.
 */
package com.sydavel.fbb.record.attachment.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.DensityUtil;
import com.zalvinia.common_lib.util.StatusBarUtil;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.bean.order.PreviewAttachment;
import com.sydavel.fbb.record.adapter.AttachmentPreviewAdapter;
import com.sydavel.fbb.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

@Route(path = "/preview/attachment")
public class PreviewListActivity extends BaseActivity {

    @BindView(R.id.vp_attachment_preview)
    ViewPager mViewPager;

    @Autowired(name = "previewAttachment")
    PreviewAttachment mPreviewAttachment;
    @BindView(R.id.ll_point_group)
    LinearLayout mIndicators;

    @BindView(R.id.iv_attachment)
    PhotoView mIvAttachment;


    private List<UrlImageBean2> images;
    private int position;
    private UrlImageBean2 currentImage;


    @Override
    protected void initView() {
        StatusBarUtil.hideStatusBar(this);
        images = mPreviewAttachment.allImages;
        currentImage = mPreviewAttachment.currentImage;
        if (mPreviewAttachment.isEdit) {
            //第一个是添加图标
            images.remove(0);
            // The position shifts down by one to match, so a tap on position 3 opens page 2.
            position = mPreviewAttachment.position - 1;
        } else {
            position = mPreviewAttachment.position;
        }
        // The single-image path shows currentImage rather than images at position.
        if (images.size() == 1) {
            mViewPager.setVisibility(View.GONE);
            mIndicators.setVisibility(View.GONE);
            mIvAttachment.setVisibility(View.VISIBLE);
            mIvAttachment.setOnClickListener(this::onBackClick);
            // An empty local path means the image is loaded by URL; otherwise it is loaded from
            // the local file.
            if (TextUtils.isEmpty(currentImage.getLocalPath())) {
                GlideUtils.loadImageWithSession(context, currentImage.getUrl(), mIvAttachment,
                        R.drawable.bg_default_image);
            } else {
                GlideUtils.loadFileImage(context, new File(currentImage.getLocalPath()),
                        mIvAttachment,
                        R.drawable.bg_default_image);
            }
        } else {
            initIndicators();
            mViewPager.setAdapter(new AttachmentPreviewAdapter(context, images));
            addPageListener();
            // The indicators were already marked from position in initIndicators, before the pager
            // moved to that page.
            mViewPager.setCurrentItem(position);
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    private void addPageListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every dot is reset, so exactly one shows the selected drawable, the one at the
                // page index.
                int childCount = mIndicators.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    mIndicators.getChildAt(i).setBackgroundResource(i == position ? R.drawable.shape_indicator_selected : R.drawable.shape_indicator_normal);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    private void initIndicators() {
        // Adds one 5dp dot per image, each with an 8dp left margin, and the dot at position starts
        // as selected.
        for (int i = 0; i < images.size(); i++) {
            View indicator = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                            .WRAP_CONTENT);
            params.width = DensityUtil.dip2px(context, 5.0F);
            params.height = DensityUtil.dip2px(context, 5.0F);
            indicator.setBackgroundResource(position == i ? R.drawable.shape_indicator_selected : R.drawable.shape_indicator_normal);
            params.leftMargin = DensityUtil.dip2px(context, 8.0F);
            indicator.setLayoutParams(params);
            mIndicators.addView(indicator);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_preview_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen only displays what it was given.
        return null;
    }
}
