/*
 * Declares the calls between the pre-check detail screen and its presenter. loadDetail fetches one
 * pre-check by id, and createQRCode sends twelve order fields. The view has onDetailLoaded and
 * onQrCodeReady for results.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.PreCheckListBean;

/**
 * 预审详情契约类
 */
public interface PreCheckDetailContract {

    interface View {
        void onQrCodeReady(String qrCode);

        /**
         * There are two failure callbacks with the same code-and-message form, and the presenter
         * chooses which one a failure uses.
         */
        void onRequestFailed(int code, String msg);

        void onLoadFailed(int code, String msg);

        void onDetailLoaded(PreCheckListBean precheckInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void loadDetail(String id);

        /**
         * The twelve values in the order PreCheckApi.creatQRCode sends them.
         */
        void createQRCode(String applyNo, String customerName, String idNo, String bankNo, String telephone,
                          String vehicleTypeCode, String vehicleCategoryCode, String productTypeCode,
                          String businessModeCode, String vehicleType, String vehicleKind, String productType);
    }
}
