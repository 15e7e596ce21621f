/*
 * Shows attachment images with position 0 as an add tile when editable, but does no uploading
 * itself: each bean's status and progress decide whether its row shows a delete icon or a progress
 * bar. Deleting an item with a file id and status 3 posts a DeleteIdEvent on the default EventBus.
 * Deleting a status 1 item also calls removePicked on the hosting PicUploadActivity2.
 */
package com.sydavel.fbb.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.bean.order.PreviewAttachment;
import com.sydavel.fbb.bus.event.DeleteIdEvent;
import com.sydavel.fbb.home.activity.PicUploadActivity2;
import com.sydavel.fbb.utils.GlideUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PicUploadAdapter2 extends RecyclerView.Adapter {
    private static final String TAG = "PicUploadAdapter";
    /**
     * The caller's own list; removals here change it for the caller as well.
     */
    private List<UrlImageBean2> images;
    /**
     * Also cast to PicUploadActivity2 when a status 1 image is deleted, so such deletes need that
     * activity as the context.
     */
    private Context context;
    private boolean editable;
    private OnPicAddListener listener;

    public PicUploadAdapter2(Context context, List<UrlImageBean2> images, boolean editable) {
        this.images = images;
        this.context = context;
        this.editable = editable;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 comes from getItemViewType only for position 0 in editable mode.
        if (i == 1) {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_upload_image_first, null);
            return new PicViewHolder(view);
        } else {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_upload_image, null);
            return new PicViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder picViewHolder, int i) {
        PicViewHolder holder = (PicViewHolder) picViewHolder;
        UrlImageBean2 bean2 = images.get(i);
        LogUtils.log(TAG, "image pos:" + i);
        holder.bind(bean2);
        // When editable, position 0 is the add tile and gets only the item click; all other rows
        // get delete and preview handlers.
        if (i == 0 && editable) {
            holder.itemView.setOnClickListener(v -> onAddClick(v));
        } else {
            holder.deleteButton.setOnClickListener(v -> onDeleteClick(bean2, v));
            holder.image.setOnClickListener(v -> onPreviewClick(bean2, v));
        }
    }

    private void onAddClick(View v) {
        if (listener != null)
            listener.onPicAdd();
    }

    private void onDeleteClick(UrlImageBean2 bean2, View v) {
        String del = bean2.getFileId();
        // Only status 3 items with a non-empty file id announce their deletion; fileId "a1" with
        // status 1 posts nothing.
        if (!TextUtils.isEmpty(del) && bean2.getStatus() == 3) {
            DeleteIdEvent event = new DeleteIdEvent();
            event.deletedId = del;
            EventBus.getDefault().post(event);
        }
        // Searched by equals because the click lambda holds the bean, not a position that earlier
        // removals may have shifted.
        for (int i = 0; i < images.size(); i++) {
            if (bean2.equals(images.get(i))) {
                LogUtils.log(TAG, "remove position:" + i);
                images.remove(i);
                // The item leaves the list first, then the activity is told, then the view is
                // notified of the removed index.
                if (bean2.getStatus() == 1) {
                    LogUtils.log(TAG, "remove not upload pic");
                    ((PicUploadActivity2) context).removePicked(bean2);
                }
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 && editable) ? 1 : 2;
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;
        public ProgressBar progressBar;

        public PicViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            deleteButton = itemView.findViewById(R.id.iv_delete);
            progressBar = itemView.findViewById(R.id.pb_uploading);
        }

        public void bind(UrlImageBean2 image) {
            if (null == image)
                return;
            // A null local path loads the URL; a local path whose file no longer exists also falls
            // back to the URL.
            if (image.getLocalPath() == null) {
                LogUtils.log(TAG, "use net file");
                GlideUtils.loadImage(context, image.getUrl(), this.image,
                        R.drawable.attachment_default);
            } else {
                LogUtils.log(TAG, "img url:" + image.getUrl());
                File localImg = new File(image.getLocalPath());
                if (localImg.exists()) {
                    LogUtils.log(TAG, "use local file");
                    GlideUtils.loadImageFile(context, localImg, this.image,
                            R.drawable.attachment_default);
                } else {
                    LogUtils.log(TAG, "use net file");
                    GlideUtils.loadImage(context, image.getUrl(), this.image,
                            R.drawable.attachment_default);
                }
            }

            // Checked in order: not editable hides both; isDeleteAble "0" hides both; status 2
            // shows only the bar at getProgress; statuses 1, 3 and any other show only delete.
            // Editable, status 2, progress 40 gives a hidden delete icon and a bar at 40.
            if (editable) {
                if ("0".equals(image.getIsDeleteAble())) {
                    deleteButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                } else if (image.getStatus() == 1) {
                    deleteButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                } else if (image.getStatus() == 2) {
                    deleteButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(image.getProgress());
                } else if (image.getStatus() == 3) {
                    deleteButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                } else {
                    deleteButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                deleteButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void onPreviewClick(UrlImageBean2 image, View v) {
        // The preview gets the whole list and the tapped item's index in it, counting the add tile
        // at 0 when editable.
        for (int i = 0; i < images.size(); i++) {
            if (image.equals(images.get(i))) {
                PreviewAttachment previewAttachment = new PreviewAttachment();
                previewAttachment.currentImage = image;
                previewAttachment.position = i;
                previewAttachment.isEdit = editable;
                previewAttachment.allImages = images;
                ARouter.getInstance().build("/preview/attachment")
                        .withObject("previewAttachment", previewAttachment).navigation();
                return;
            }
        }
    }

    /**
     * Until this is set, add-tile taps do nothing, since onAddClick checks for null.
     */
    public void setOnPicAddListener(OnPicAddListener listener) {
        this.listener = listener;
    }

    public interface OnPicAddListener {
        void onPicAdd();
    }
}
