/*
 * Declares the receipt-detail screen. It shows one FaceCollectionListDetailBean instead of a list,
 * so its view has its own success and error callbacks, and a load takes a data key and a periods
 * value.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListDetailBean;

/**
 * 面签收款-收款详情
 */

public interface ReceiveDetailContract {
    interface View {
        void showReceiveDetail(FaceCollectionListDetailBean receiveDetailBean);

        void showReceiveDetailError(int code, String message);
    }

    interface Presenter extends BasePresenter<View> {
        void loadReceiveDetail(String redisDataKey, String periods);
    }
}
