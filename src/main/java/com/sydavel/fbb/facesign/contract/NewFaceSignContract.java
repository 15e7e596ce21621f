/*
 * Declares the contract for saving a new face-sign record from a face ID, application number and
 * creator, with the view told of success or an error.
 */
package com.sydavel.fbb.facesign.contract;

import com.sydavel.fbb.base.BasePresenter;

/**
 * 新建人脸识别单
 */

public interface NewFaceSignContract {

    interface Presenter extends BasePresenter<NewFaceSignContract.View> {

        void saveFaceSignRecord(String faceId, String applyNo, String creator);
    }

    interface View {

        void showSaveSuccess();

        void showError(int code, String msg);
    }
}
