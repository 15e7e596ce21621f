/*
 * Declares the video-record screen's contract. The presenter uploads a video file and saves the
 * record's user, ID card and application details together with three URLs. The view receives
 * upload progress, the uploaded file with its video bean, upload failure, save success, or an
 * error code and message.
 */
package com.sydavel.fbb.facesign.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlVideoBean;

import java.io.File;

/**
 * 视频录制并保存
 */

public interface VideoRecordContract {

    interface Presenter extends BasePresenter<VideoRecordContract.View> {

        void uploadVideoFile(File file);

        /**
         * videoUrl, frontUrl and backUrl are forwarded unchanged to the save request.
         */
        void saveVideoFile(String userName, String idCardNo, String applyNo, String videoUrl, String frontUrl, String backUrl);
    }

    interface View {
        void showUploadResult(File file, UrlVideoBean data);

        void showUploadFailure();

        /**
         * Called repeatedly while an upload body is written, with the total and progress values
         * from the upload callback.
         */
        void showUploadProgress(long total, long progress);

        void showSaveSuccess();

        void showError(int code, String msg);
    }
}
