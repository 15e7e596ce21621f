/*
 * Defines the face-sign collection screen without the shared list view. The view has success
 * callbacks for the collection info, the collection list, a new QR code and a continued QR code,
 * but error callbacks only for the info and the two QR requests, and the presenter has one load
 * method for each of the four.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.FaceCollectionBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionQrBean;

import java.util.List;

/**
 * 面签收款
 */

public interface FaceCollectionContract {
    interface View {
        void showFaceCollectionInfor(FaceCollectionBean faceCollectionBean);

        void showFaceCollectionList(List<FaceCollectionListBean> faceCollectionListBean);

        void showQrcode(FaceCollectionQrBean faceCollectionQrBean);

        /**
         * Error counterpart to showQrcode, reached from loadQrcode.
         */
        void showQrError(int code, String message);

        /**
         * Reports failures of loadFaceCollectionInfor, and FaceCollectionPresenter also routes
         * loadFaceCollectionList failures here.
         */
        void showInforError(int code, String message);

        /**
         * Receives the result of continueQrcode, kept apart from showQrcode so each has its own
         * error path.
         */
        void showContinueQrcode(FaceCollectionQrBean faceCollectionQrBean);

        /**
         * Error counterpart to showContinueQrcode, reached only from continueQrcode.
         */
        void showContinueQrError(int code, String message);
    }

    interface Presenter extends BasePresenter<View> {
        void loadFaceCollectionInfor(String redisDataKey);

        void loadFaceCollectionList(String redisDataKey);

        /**
         * The amounts travel as strings and are passed to the API unchanged.
         */
        void loadQrcode(String applicationNumber, String shouldRepayAmount, String confirmAmount, String payType);

        /**
         * Needs only the order number, unlike loadQrcode.
         */
        void continueQrcode(String appOrderNumber);
    }
}
