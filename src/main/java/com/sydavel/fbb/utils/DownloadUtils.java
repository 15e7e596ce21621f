package com.sydavel.fbb.utils;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

/**
 * Builds okdownload tasks. The caller starts the task with enqueue(listener).
 */
public class DownloadUtils {

    /**
     * The file is written to parentPath/fileName; the folder is created if missing. Progress is
     * reported at most every 300 ms.
     */
    public static DownloadTask createDownloadTask(String url, String parentPath, String fileName) {
        File parent = new File(parentPath);
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return new DownloadTask.Builder(url, parentPath, fileName)
                .setMinIntervalMillisCallbackProcess(300)
                .build();
    }
}
