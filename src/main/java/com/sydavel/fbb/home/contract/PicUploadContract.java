/*
 * Declares the view callbacks for an image upload screen and a presenter type bound to that view
 * through BasePresenter.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean;

/**
 * @Description: 图片上传Contract
 */
public interface PicUploadContract {
    interface View {
        /**
         * Carries the uploaded image together with a numeric code and a message, so the view can
         * report either success or failure.
         */
        void showUploadResult(UrlImageBean imagePath, int code, String msg);
        void onImageUploaded(UrlImageBean urlBean);
    }

    interface Presenter extends BasePresenter<View> {}
}
