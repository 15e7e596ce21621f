/*
 * Pairs multi-picture upload: the presenter receives a picture list plus an adapter and a
 * position, and the view is told about each picture, on success, or on failure with a position and
 * a message.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean2;
import com.sydavel.fbb.home.adapter.PicUploadAdapter2;

import java.util.List;

/**
 * 图片上传契约类
 */

public interface PicUploadContract2 {

    interface View {
        /**
         * 图片上传成功
         */
        void onPictureUploaded(UrlImageBean2 picture);

        /**
         * 图片上传失败
         */
        void onPictureUploadFailed(UrlImageBean2 picture, int position, String msg);
    }


    interface Presenter extends BasePresenter<View> {

        /**
         * 图片上传
         *
         * @param pictures 图片列表
         */
        void uploadPictures(List<UrlImageBean2> pictures, PicUploadAdapter2 adapter, int position);
    }
}
