/*
 * Shows attachment images where, when editable, position 0 is an add tile that calls
 * OnPicAddListener and every other item can be deleted or opened in the attachment preview. Images
 * without a local path load from their URL; images with one load from the file and also submit an
 * UploadRunner to threadPool, which posts view changes back through the main-thread handler.
 * Deleting records the file id against the current order via OrderInputDao and removes the item
 * from the caller's list.
 */
package com.sydavel.fbb.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ThreadPoolUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.bean.order.PreviewAttachment;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.OrderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicUploadAdapter extends RecyclerView.Adapter {
    private static final String TAG = "PicUploadAdapter";
    /**
     * The caller's own list; removals here change it for the caller too. When editable,
     * images.get(0) is bound to the add tile, so the first entry stands for that tile.
     */
    private List<UrlImageBean2> images;
    private Context context;
    private boolean editable;
    /**
     * Public so the owner can supply the pool for uploads; bind replaces it with new
     * ThreadPoolUtils(2, 0) if submitting a task throws.
     */
    public ThreadPoolUtils threadPool;
    /**
     * Each bind appends its position, so a position rebound while scrolling appears more than
     * once.
     */
    private ArrayList<Integer> boundPositions = new ArrayList<>();
    /**
     * Tied to the main looper so UploadRunner, running on a pool thread, can hand view changes to
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnPicAddListener listener;

    public PicUploadAdapter(Context context, List<UrlImageBean2> images, boolean editable) {
        this.images = images;
        this.context = context;
        this.editable = editable;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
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
        boundPositions.add(i);
        // With editable and three entries, position 0 gets the add click and positions 1 and 2 get
        // delete and preview; when not editable, all three get delete and preview.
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
        if (!TextUtils.isEmpty(del)) {
            // The deletion is stored against the current order id only for images that already
            // have a file id.
            Long orderId = OrderUtils.getOrderId();
            OrderInputDao.setDeleteId(orderId,del);
        }
        // The item is found by equals rather than the bound position, because earlier removals
        // shift indexes while the lambda keeps the original bean; only the first match is removed.
        for (int i = 0; i < images.size(); i++) {
            if (bean2.equals(images.get(i))) {
                LogUtils.log(TAG, "remove position:" + i);
                images.remove(i);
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
            // An empty local path takes the URL branch, where the delete icon shows only in
            // editable mode and the progress bar stays hidden.
            if (TextUtils.isEmpty(image.getLocalPath())) {
                GlideUtils.loadImage(context, image.getUrl(), this.image,
                        R.drawable.attachment_default);
                if (editable)
                    deleteButton.setVisibility(View.VISIBLE);
                else
                    deleteButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            } else {
                // Local images start with delete and progress hidden; UploadRunner later posts the
                // change that shows the progress bar.
                deleteButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                LogUtils.log(TAG, "localPath:" + image.getLocalPath());
                GlideUtils.loadImageFile(context, new File(image.getLocalPath()), this.image,
                        R.drawable.attachment_default);
                try {
                    // The delete button is passed as UploadRunner's imageView, so that runner's
                    // visibility change applies to the delete icon.
                    threadPool.execute(new UploadRunner(threadPool, image, deleteButton, progressBar));
                } catch (Exception e) {
                    LogUtils.log(TAG, "execute task throw exception");
                    // The field is replaced before resubmitting, so later binds use the new pool.
                    threadPool = new ThreadPoolUtils(2, 0);
                    threadPool.execute(new UploadRunner(threadPool, image, deleteButton, progressBar));
                    e.printStackTrace();
                }
            }
        }
    }

    private void onPreviewClick(UrlImageBean2 image, View v) {
        // The preview gets the whole list and this item's index in it, which counts the add tile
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

    public void setOnPicAddListener(OnPicAddListener listener) {
        this.listener = listener;
    }

    public interface OnPicAddListener {
        void onPicAdd();
    }

    public class UploadRunner implements Runnable {
        public ThreadPoolUtils threadPool;
        public ImageView imageView;
        public UrlImageBean2 image;
        public ProgressBar progressBar;

        public UploadRunner(ThreadPoolUtils threadPool, UrlImageBean2 image, ImageView imageView, ProgressBar progressBar) {
            this.imageView = imageView;
            this.progressBar = progressBar;
            this.image = image;
            this.threadPool = threadPool;
        }

        @Override
        public void run() {
            // This runs on a pool thread, so each view change is posted to handler instead of
            // being made here.
            if (null == image.getLocalPath()) {
                handler.post(new UIRunnable(imageView, progressBar) {
                    @Override
                    public void run() {

                        imageView.setVisibility(View.VISIBLE);
                        super.run();
                    }
                });
                return;
            }
            handler.post(new UIRunnable(imageView, progressBar) {
                @Override
                public void run() {
                    progressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Carries the views a posted task touches; its own run is empty, so the anonymous subclasses
     * supply the work.
     */
    public class UIRunnable implements Runnable {
        public ProgressBar progressBar;
        public ImageView imageView;

        public UIRunnable(ImageView imageView, ProgressBar progressBar) {
            this.imageView = imageView;
            this.progressBar = progressBar;
        }

        @Override
        public void run() {

        }
    }
}
