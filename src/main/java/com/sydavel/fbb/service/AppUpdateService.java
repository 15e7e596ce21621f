/*
 * Runs a single app update as a started service. onStartCommand reads the AppUpdateBean extra and
 * builds an okdownload task into Constants.FILE_SAVE_PATH, then queues it. On success the listener
 * opens the installer for the saved file; on error it shows a toast, and either way the service
 * stops itself.
 */
package com.sydavel.fbb.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.sydavel.fbb.bean.AppUpdateBean;
import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.utils.DownloadUtils;
import com.sydavel.fbb.view.SimpleDownloadListener;
import com.sydavel.fbb.view.UpdateDialog;
import com.zalvinia.common_lib.util.ToastUtils;

/**
 * Downloads the new version named by the "update_bean" extra in the background, then opens its
 * installer.
 */
public class AppUpdateService extends Service {
    /**
     * Every download is written under this one name, and installApp is given the same name to find
     * it.
     */
    private static final String APK_NAME = "app_update.apk";

    @Override
    public IBinder onBind(Intent intent) {
        // Null refuses binding, so the service is used only through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The extra must be present; without it updateBean is null and the next line throws.
        AppUpdateBean updateBean = (AppUpdateBean) intent.getSerializableExtra("update_bean");
        DownloadUtils.createDownloadTask(updateBean.getDownLoadLink(), Constants.FILE_SAVE_PATH, APK_NAME)
                .enqueue(new SimpleDownloadListener() {
                    @Override
                    protected void completed(@NonNull DownloadTask task) {
                        UpdateDialog.installApp(AppUpdateService.this, APK_NAME);
                        // stopSelf(startId) stops the service only if no later start request has
                        // arrived since, so an older download finishing leaves a newer one
                        // running.
                        stopSelf(startId);
                    }

                    // Progress is ignored, and no notification is shown.
                    @Override
                    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                    }

                    @Override
                    protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
                        ToastUtils.show("下载失败");
                        stopSelf(startId);
                    }
                });
        // START_NOT_STICKY: if the process is killed, the service is not recreated, so an
        // interrupted download is not resumed.
        return START_NOT_STICKY;
    }
}
