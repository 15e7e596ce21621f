/*
 * Adapter over OkDownload's DownloadListener3 that gives empty bodies to the lifecycle callbacks
 * it overrides. A subclass then only writes the callbacks that stay abstract.
 */
package com.sydavel.fbb.view;

import android.support.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

public abstract class SimpleDownloadListener extends DownloadListener3 {

    @Override
    protected void warn(@NonNull DownloadTask task) {

    }

    @Override
    protected void started(@NonNull DownloadTask task) {

    }

    @Override
    protected void canceled(@NonNull DownloadTask task) {

    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long
        totalLength) {

    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

    }
}
