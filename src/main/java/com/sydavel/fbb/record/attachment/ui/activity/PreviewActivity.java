/*
 * Shows one image full screen in a zoomable PhotoView and returns on the header back button. The
 * image arrives as a UrlImageBean in the "imagePath" intent extra. A local file path is loaded
 * from disk and a missing one falls back to the bean's URL, both through GlideUtils with the same
 * failure drawable.
 */
package com.sydavel.fbb.record.attachment.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

/**
 * @Description: 预览Activity
 */
public class PreviewActivity extends BaseActivity {
    @BindView(R.id.photo_preview)
    PhotoView mPhotoPreview;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_preview;
    }

    /**
     * This screen has no presenter; all of its work happens in initView.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText(R.string.text_preview);
        UrlImageBean imagePath;
        Intent intent = getIntent();
        // The extra is read as a plain Parcelable and cast, so it must have been put as a
        // UrlImageBean under the exact key "imagePath".
        Parcelable imagePathBean = intent.getParcelableExtra("imagePath");
        imagePath = (UrlImageBean) imagePathBean;
        // Prefer the local file when present, otherwise load from the remote URL
        if (TextUtils.isEmpty(imagePath.getLocalPath())) {
            // TextUtils.isEmpty is true for both null and "", so a bean with a null local path and
            // one with an empty local path both load from the URL.
            GlideUtils.loadImage(context, imagePath.getUrl(), mPhotoPreview, R.drawable.icon_pic_fail);
        } else {
            GlideUtils.loadFile(context, new File(imagePath.getLocalPath()), mPhotoPreview, R.drawable.icon_pic_fail);
        }
    }

    /**
     * Back in the header behaves the same as the system back key.
     */
    @OnClick(R.id.iv_head_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
