/*
 * Pairs the fourth step of new-order creation: the presenter loads the pre-check bank list and
 * uploads photos, and the view shows the banks, the uploaded image or an error by code, then ends
 * progress.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.home.PreCheckBankBean;

import java.io.File;
import java.util.List;

/**
 * 新建订单第四步契约类
 */

public interface NewOderFourContract {
    interface View {
        /**
         * 显示错误信息
         */
        void showErrorMessage(int code, String message);

        /**
         * 显示银行列表
         */
        void showBanks(List<PreCheckBankBean> banks);

        /**
         * 显示上传照片信息
         */
        void showUploadedImage(UrlImageBean image);

        /**
         * 结束请求
         */
        void dismissProgress();
    }


    interface Presenter extends BasePresenter<View> {

        /**
         * 加载预审核银行列表
         */
        void loadPreCheckBanks();
        /**
         * Uploads one photo file, whose returned image bean reaches the view through
         * showUploadedImage.
         */
        void uploadPhoto(File file);
    }
}
