/*
 * Shows an attachment's images in a three-column grid, lets the user add pictures through the
 * Matisse picker when editing is allowed, and hands new pictures to the presenter for upload
 * before returning the updated attachment as the activity result. The images list is shared with
 * the adapter. In edit mode slot 0 holds null for the add tile, saved files follow, and newly
 * picked pictures are appended at the end and also tracked in pickedImages. Upload callbacks
 * shrink pickedImages, and once it is empty submitResult stores the cached delete ids and
 * finishes. The uploading flag blocks back navigation and repeat uploads in the meantime.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.DeleteIdEvent;
import com.sydavel.fbb.db.loan.LoanDao;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.home.adapter.PicUploadAdapter2;
import com.sydavel.fbb.home.contract.PicUploadContract2;
import com.sydavel.fbb.home.photopick.GifSizeFilter;
import com.sydavel.fbb.home.photopick.Glide4Engine;
import com.sydavel.fbb.home.presenter.PicUploadPresenter2;
import com.sydavel.fbb.utils.OrderUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PicUploadActivity2 extends BaseActivity implements PicUploadContract2.View {
    @BindView(R.id.rvPicUpload)
    RecyclerView mRvPicUpload;
    private PicUploadAdapter2 adapter;
    /**
     * Backing list passed by reference to the adapter, so every add or remove here must be
     * followed by a matching notify call.
     */
    private List<UrlImageBean2> images = new ArrayList<>();
    /**
     * Pictures picked in this session whose upload has not yet succeeded; they always form the
     * tail of images.
     */
    private List<UrlImageBean2> pickedImages = new ArrayList<>();
    /**
     * Collects images dropped by removeFromImages and serves as the argument to removeAll.
     */
    private List<UrlImageBean2> removedImages = new ArrayList<>();
    /**
     * editable decides whether the add tile and confirm button exist; uploading is true from a
     * confirm tap that starts an upload until the last success or the first failure.
     */
    private boolean editable, uploading;
    /**
     * Value 1 takes the loan path: the edit flag comes from the intent and delete ids go to
     * LoanDao. Any other value uses OrderInputDao for both.
     */
    private int attachmentType;
    private Long orderId;
    private AttachmentBean attachment;
    /**
     * DeleteIdEvent instances received over the event bus while this screen is open; they are
     * written to the database only when the result is submitted.
     */
    private List<DeleteIdEvent> deleteEvents = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PicUploadPresenter2 newPresenter() {
        return new PicUploadPresenter2();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pic_upload2;
    }

    @Override
    protected void initView() {
        tvHeadExtend.setTextColor(getResources().getColor(R.color.colorAccent));
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextSize(16);

        orderId = OrderUtils.getOrderId();

        Intent intent = getIntent();
        // The attachment extra must be present, because it is dereferenced below with no null
        // check.
        attachment = intent.getParcelableExtra("attachment");
        attachmentType = intent.getIntExtra("attachmentType", 0);
        // Preview mode forces read-only whatever the attachmentType.
        if (getIntent().getBooleanExtra("preview", false)) {
            editable = false;
        } else {
            if (attachmentType != 1) {
                editable = OrderInputDao.isEdit(OrderUtils.getOrderId());
            } else {
                editable = intent.getBooleanExtra("isEdit", false);
            }
        }
        tvHeadExtend.setVisibility(editable ? View.VISIBLE : View.GONE);
        tvHeadTitle.setText(attachment.getEnclosureTypeName());
        List<UrlImageBean2> fileList = attachment.getFileList();
        // The null placeholder at index 0 is the add tile, and it must go in before the saved
        // files so they start at index 1.
        if (editable) {
            images.add(0, null);
        }
        if (fileList != null && fileList.size() > 0) {
            images.addAll(fileList);
        }
        LogUtils.log("PicUploadActivity2", "init image size:" + images.size());
        adapter = new PicUploadAdapter2(context, images, editable);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mRvPicUpload.setLayoutManager(manager);
        mRvPicUpload.setAdapter(adapter);
        ((DefaultItemAnimator) mRvPicUpload.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvPicUpload.getItemAnimator().setChangeDuration(0);
        bindAdapterCallbacks();
    }

    private void bindAdapterCallbacks() {
        // Tapping the add tile opens the picker.
        adapter.setOnPicAddListener(() -> openImagePicker());
    }

    private void openImagePicker() {
        // Requests up to 15 still images (JPEG, PNG, BMP, WEBP) with camera capture through the
        // app's file provider; the picks come back to onActivityResult under request code 23.
        Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP), false)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.sydavel.fbb.fileProvider"))
                .maxSelectable(15)
                .addFilter(new GifSizeFilter(320, 320, 10 * 1024 * 1024))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp20))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .setOnSelectedListener((uriList, pathList) -> {
                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                })
                .originalEnable(false)
                .maxOriginalSize(10)
                .setOnCheckedListener((isChecked) -> {
                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                })
                .forResult(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks.
        if (requestCode != 23 || resultCode != RESULT_OK) return;
        // Remembers where the new pictures start so that only the appended range is notified. For
        // example, the add tile plus 2 saved files gives size 3, and picking 4 inserts positions 3
        // to 6.
        int positionStart = images.size();
        List<String> pathList = Matisse.obtainPathResult(data);
        for (String currentImage : pathList) {
            // The limit is checked before each add and counts the null add tile. Once the list
            // holds more than 100 entries, the remaining paths of this pick are dropped.
            if (images.size() > 100) {
                ToastUtils.show("最多上传100张照片");
                break;
            }
            LogUtils.log("PicUploadActivity2", "currentImage:" + currentImage);
            UrlImageBean2 pic = new UrlImageBean2();
            pic.setStatus(1);
            pic.setLocalPath(currentImage);
            pickedImages.add(pic);
            images.add(pic);
        }
        adapter.notifyItemRangeInserted(positionStart, images.size() - positionStart);
        // Scrolls so the last added picture is visible.
        mRvPicUpload.smoothScrollToPosition(images.size() - 1);
    }

    @Override
    public void onPictureUploadFailed(UrlImageBean2 pic, int code, String msg) {
        pickedImages.clear();
        uploading = false;
        LogUtils.log("PicUploadActivity2", "uploadimg code:" + code + "\nmsg:" + msg);
        // Posted to the UI thread because both the shared list and the adapter are changed there.
        runOnUiThread(() -> removeFromImages(pic));
    }

    // Drops the failed image and every image after it from the list
    private void removeFromImages(UrlImageBean2 pic) {
        // The size is captured before removal, so the notified range runs from the failed index to
        // the old end. For example, size 6 with the failure at index 3 removes 3 items starting at
        // 3. Matching uses equals, and the first equal entry wins.
        int imgSize = images.size();
        for (int i = 0; i < imgSize; i++) {
            if (pic.equals(images.get(i))) {
                for (int j = i; j < imgSize; j++) {
                    removedImages.add(images.get(j));
                }
                images.removeAll(removedImages);
                adapter.notifyItemRangeRemoved(i, imgSize - i);
                break;
            }
        }
    }

    @Override
    public void onPictureUploaded(UrlImageBean2 uploadImage) {
        // Each success removes one pending pick, and the last one triggers submitResult.
        pickedImages.remove(uploadImage);
        if (pickedImages.size() == 0) {
            submitResult();
        }
    }

    /**
     * Writes the whole images list into the attachment, including the null add tile when editable.
     * It then stores every cached delete id for this order through the DAO chosen by
     * attachmentType and returns the attachment with RESULT_OK.
     */
    private void submitResult() {
        uploading = false;
        attachment.setFileList(images);
        if (attachmentType == 1) {
            if (deleteEvents.size() > 0) {
                for (DeleteIdEvent deleteEvent : deleteEvents) {
                    LoanDao.setDeleteId(orderId, deleteEvent.deletedId);
                }
            }
        } else {
            if (deleteEvents.size() > 0) {
                for (DeleteIdEvent deleteEvent : deleteEvents) {
                    OrderInputDao.setDeleteId(orderId, deleteEvent.deletedId);
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("attachment", attachment);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // While an upload is in flight, back only shows a wait message. Otherwise it finishes
        // without setting a result, so nothing picked here is kept.
        if (!uploading) {
            finish();
        } else {
            ToastUtils.show("图片正在上传，请稍后...");
        }
    }

    @OnClick(R.id.tv_head_extend)
    public void onViewClicked(View view) {
        // With nothing new picked, confirm submits straight away.
        if (pickedImages.size() == 0) {
            submitResult();
            return;
        }
        // Stops a second tap from starting a duplicate upload.
        if (uploading) return;
        uploading = true;
        // Because picks sit at the tail, this is the index of the first picked picture; for
        // example, 7 images with 3 picked gives 4.
        int willUploadEndPosition = images.size() - pickedImages.size();
        ((PicUploadContract2.Presenter) presenter).uploadPictures(images, adapter, willUploadEndPosition);
    }

    /**
     * Drops a picture from the pending set without touching images or the adapter.
     */
    public void removePicked(UrlImageBean2 uploadImage) {
        pickedImages.remove(uploadImage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cacheDeleteIds(DeleteIdEvent event) {
        deleteEvents.add(event);
    }
}
