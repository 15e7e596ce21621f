/*
 * Shows a horizontal progress dialog that the user cannot cancel, downloads an APK from url and
 * then starts the system installer. onCreate hides both buttons and enqueues a DownloadTask with
 * listener. The listener updates the title, the percentage and the buttons as progress, completion
 * or error callbacks arrive. After completion the positive button opens installApp again, after an
 * error it re-enqueues the same task, and the negative button finishes all activities.
 */
package com.sydavel.fbb.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.utils.DownloadUtils;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

public class UpdateDialog extends ProgressDialog {
    /**
     * The download is saved under this fixed name, and installApp looks for the same name under
     * Constants.FILE_SAVE_PATH.
     */
    private String url, apkName = "app_update.apk";
    private Context mContext;

    public UpdateDialog(Context context, String url) {
        super(context);
        this.url = url;
        this.mContext = context;
        setMax(100);
        setIndeterminate(false);
        setProgressStyle(STYLE_HORIZONTAL);
        setCancelable(false);
        setTitle("正在下载");
        // Both buttons are registered here with placeholder labels and empty listeners so that
        // getButton returns them after onCreate; their text and click handling are replaced later.
        setButton(BUTTON_NEGATIVE, "123", (dialog, which) -> {

        });
        setButton(BUTTON_POSITIVE, "123", (dialog, which) -> {

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getButton(BUTTON_NEGATIVE).setVisibility(View.GONE);
        getButton(BUTTON_POSITIVE).setVisibility(View.GONE);
        // Setting the Button's own listener replaces the dialog's default click handling, so a
        // press finishes all activities instead of only dismissing the dialog.
        getButton(BUTTON_NEGATIVE).setOnClickListener(v -> ActivityUtils.finishAllActivities());
        // A null or empty url closes the dialog without downloading anything.
        if (url != null && !TextUtils.isEmpty(url)) {
            DownloadTask task = DownloadUtils.createDownloadTask(url, Constants.FILE_SAVE_PATH, apkName);
            task.enqueue(listener);
        } else {
            dismiss();
        }
    }

    /**
     * Held in a field so the error handler can re-enqueue the task with this same listener.
     */
    private SimpleDownloadListener listener = new SimpleDownloadListener() {
        @Override
        protected void completed(@NonNull DownloadTask task) {
            // The installer opens as soon as the download completes, and the Install button lets
            // the user open it again.
            installApp(mContext, apkName);
            setTitle("下载完成");
            Button button = getButton(BUTTON_POSITIVE);
            button.setText("安装");
            button.setOnClickListener(v -> installApp(mContext, apkName));
            getButton(BUTTON_NEGATIVE).setText("退出");
            getButton(BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
            getButton(BUTTON_POSITIVE).setVisibility(View.VISIBLE);
        }

        @Override
        protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
            ToastUtils.show("下载失败");
            setTitle("下载失败");
            Button button = getButton(BUTTON_POSITIVE);
            button.setText("重新下载");
            // Retry re-enqueues the failed task itself, and the next progress callback hides both
            // buttons again.
            button.setOnClickListener(v -> task.enqueue(listener));
            getButton(BUTTON_NEGATIVE).setText("退出");
            getButton(BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
            getButton(BUTTON_POSITIVE).setVisibility(View.VISIBLE);
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            // Percentage of bytes received; for example, 512000 of 2048000 bytes gives 0.25 * 100
            // = 25.
            int progress = (int) ((float) currentOffset / (float) totalLength * 100);
            LogUtils.logTag("hehe", progress + "");
            setTitle("正在下载");
            setProgress(progress);
            getButton(BUTTON_NEGATIVE).setVisibility(View.GONE);
            getButton(BUTTON_POSITIVE).setVisibility(View.GONE);
        }
    };

    public static void installApp(Context mContext, String apkName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(Constants.FILE_SAVE_PATH, apkName);
        // From API 24 a file Uri cannot be handed to another app, so a FileProvider content Uri is
        // used with read permission granted; its authority is the package name plus .fileProvider.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getApplicationInfo().packageName + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK is needed because mContext may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
