/*
 * Pairs ID card recognition: the presenter takes an image file path and a front-or-back flag, and
 * the view receives the parsed result with that same flag, then ends its progress.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;

/**
 * 身份证识别契约类
 */

public interface IdOcrChooseContract {

    interface View {
        /**
         * 显示识别结果
         * @param idOcrBean 身份证识别实体对象
         * @param isFront 是否是身份证正面
         */
        void showIdOcrResult(IdOcrBean idOcrBean, boolean isFront);

        /**
         * 完成识别
         */
        void dismissProgress();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 识别身份证
         */
        void recognizeIdCard(String filePath, boolean isFront);
    }
}
