/*
 * Shows the pictures of one attachment in a three-column grid and, when the order is editable,
 * lets the user add images through the Matisse picker. The pictures list is shared with
 * PicUploadAdapter. In edit mode its index 0 holds a null entry for the add slot, picked images
 * are appended after it, and the adapter is told about the inserted range. Leaving the screen, by
 * back or by the confirm text, removes that null entry and returns the attachment as the RESULT_OK
 * extra. In edit mode, leaving is blocked while uploadFinished is false and there are pictures
 * beyond the add slot.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.home.adapter.PicUploadAdapter;
import com.sydavel.fbb.home.photopick.GifSizeFilter;
import com.sydavel.fbb.home.photopick.Glide4Engine;
import com.sydavel.fbb.home.presenter.PicUploadPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class PicUploadActivity extends BaseActivity {

    /**
     * Shared by reference with the adapter, so each change here needs a matching notify call.
     */
    private List<UrlImageBean2> pictures = new ArrayList<>();
    private List<UrlImageBean> tempPictures = new ArrayList<>();
    @BindView(R.id.mRvPicUpload)
    RecyclerView mRvPicUpload;
    private PicUploadAdapter adapter;
    private AttachmentBean attachment;
    private int selectedCount = 0;
    /**
     * Set to the number of picked images, or to the capped value in the over-limit branch of
     * onActivityResult.
     */
    private int uploadedCount;
    /**
     * Starts true. onActivityResult sets it to false when pictures arrive, and onBackPressed
     * refuses to leave while it is false.
     */
    private boolean uploadFinished = true;
    private boolean isEditable;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PicUploadPresenter newPresenter() {
        return new PicUploadPresenter();
    }

    @Override
    protected void initView() {
        tvHeadExtend.setTextColor(getResources().getColor(R.color.colorVice));
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextSize(16);

        // Preview mode is always read-only; otherwise the edit flag stored for the current order
        // decides.
        if (getIntent().getBooleanExtra("preview", false)) {
            isEditable = false;
        } else {
            isEditable = OrderInputDao.isEdit(OrderUtils.getOrderId());
        }
        tvHeadExtend.setVisibility(isEditable ? View.VISIBLE : View.GONE);

        // The attachment extra is required, because its type name becomes the title.
        attachment = getIntent().getParcelableExtra("attachment");
        tvHeadTitle.setText(attachment.getEnclosureTypeName());

        // placeholder slot for the "add picture" item
        if (isEditable) {
            pictures.add(0, null);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mRvPicUpload.setLayoutManager(layoutManager);
        adapter = new PicUploadAdapter(context, pictures, isEditable);
        mRvPicUpload.setAdapter(adapter);
        initAdapterListener();
    }

    private void initAdapterListener() {
        adapter.setOnPicAddListener(this::openImagePicker);
    }

    private void openImagePicker() {
        // Each picker session allows up to 15 images; the 100-picture cap is checked separately
        // when the result comes back.
        int maxPicNum = 15;
        // Must equal the 23 checked in onActivityResult, or the picked images are ignored.
        int requestCode = 23;
        Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP), false)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.sydavel.fbb.fileProvider"))
                .maxSelectable(maxPicNum)
                .addFilter(new GifSizeFilter(320, 320, 10 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener(PicUploadActivity::onImagesSelected)
                .originalEnable(false)
                .maxOriginalSize(10)
                .setOnCheckedListener(PicUploadActivity::onCheckedChanged)
                .forResult(requestCode);
    }

    /**
     * Only logs the selection; the images are taken from the result intent in onActivityResult.
     */
    private static void onImagesSelected(List<Uri> uriList, List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }

    private static void onCheckedChanged(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            // The list size before appending, used as the insert position for the adapter.
            int lastPosition = pictures.size();
            List<String> imagePaths = Matisse.obtainPathResult(data);
            uploadedCount = imagePaths.size();
            uploadFinished = false;
            for (String currentImage : imagePaths) {
                // The size check counts the null add slot. Example: with the slot plus 98 images
                // (size 99) and 5 picked, two are added (sizes 100 and 101). The third meets the
                // toast, uploadedCount becomes 101 - 99 = 2 and the loop stops.
                if (pictures.size() <= 100) {
                    LogUtils.log("PicUploadActivity", "currentImage:" + currentImage);
                    UrlImageBean2 uploadedPicture = new UrlImageBean2();
                    uploadedPicture.setLocalPath(currentImage);
                    pictures.add(uploadedPicture);
                } else {
                    ToastUtils.show("最多上传100张照片");
                    uploadedCount = 101 - lastPosition;
                    if (uploadedCount == 0) {
                        uploadFinished = true;
                    }
                    break;
                }
            }
            // Notifies only the appended range, so the existing cells are not rebound.
            adapter.notifyItemRangeInserted(lastPosition, pictures.size() - lastPosition);
            mRvPicUpload.smoothScrollToPosition(pictures.size() - 1);
        }
    }

    @Override
    public void onBackPressed() {
        if (isEditable) {
            if (pictures.size() > 1 && !uploadFinished) {
                ToastUtils.show("图片正在上传，请稍后...");
                return;
            }
            // Drops the null add slot before returning; only edit mode has this slot, because
            // initView inserts it only then.
            pictures.remove(0);
        }

        Intent intent = new Intent();
        intent.putExtra("attachment", attachment);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_head_extend})
    public void onViewClicked() {
        // The back icon and the confirm text both take this path, including the upload check.
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pic_upload;
    }
}
