/*
 * Declares what the face-sign screen and its presenter exchange. The presenter uploads a face
 * image and checks face-sign info by ID card number and application number. The view receives the
 * uploaded file with its image bean, an upload failure, a passed check, or an error code and
 * message.
 */
package com.sydavel.fbb.facesign.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean;

import java.io.File;

/**
 * 人脸识别
 */

public interface FaceSignContract {

    interface Presenter extends BasePresenter<FaceSignContract.View> {

        void uploadImage(File file);

        void checkFaceSignInfo(String idCardNo, String applyNo);
    }

    interface View {
        void showUploadResult(File file, UrlImageBean data);

        void showUploadFailure();

        void showCheckSuccess();

        void showError(int code, String msg);
    }
}
