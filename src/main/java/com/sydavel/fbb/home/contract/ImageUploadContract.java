/*
 * Pairs single image upload: the presenter uploads one file, and the view gets back that file
 * together with the returned URL bean, then closes its dialog.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean;

import java.io.File;

/**
 * 图片上传契约类
 */

public interface ImageUploadContract {

    interface View {
        /**
         * 图片上传成功
         */
        void onImageUploaded(File file, UrlImageBean urlImageBean);

        /**
         * 关闭上传对话框
         */
        void dismissUploadDialog();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 图片上传
         */
        void uploadImage(File file);
    }
}
