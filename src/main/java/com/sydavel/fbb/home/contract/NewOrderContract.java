/*
 * Declares the calls between the new pre-check screen and its presenter. The presenter loads the
 * pre-check types and business modes, reads a bank card from an image path, and submits the full
 * 24-field pre-check form. The view gets each result through its own show method, and most errors
 * arrive as a code and a message.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.baiduocr.BankOcrBean;
import com.sydavel.fbb.bean.home.BusinessModeBean;
import com.sydavel.fbb.bean.home.PreCheckResultBean;
import com.sydavel.fbb.bean.home.PreTypeBean;

import java.util.List;

/**
 * 新建预审契约类
 */
public interface NewOrderContract {

    interface View {
        void showPreCheckResult(PreCheckResultBean bean);

        void showOrderError(int code, String msg);

        void showBusinessModeError(int code, String msg);

        void showPreTypes(PreTypeBean bean);

        void showPreTypeError(int code, String msg);

        void showBusinessModes(List<BusinessModeBean> data);

        /**
         * Takes a pass flag, so the view only applies a submit state that is decided elsewhere.
         */
        void setSubmitEnabled(boolean pass);

        /**
         * Unlike the other error callbacks here, it carries no code or message.
         */
        void showOcrFailed();

        void showBankOcrResult(BankOcrBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The 24 values in the order PreCheckApi.postPreCheck sends them.
         */
        void submitPreCheck(String customerName, String idType, String idNo, String idFrontPic, String idBackPic,
                            String bankNo, String bankPic, String telephone, String vehicleTypeCode,
                            String vehicleType, String vehicleCategoryCode, String vehicleCategory,
                            String productTypeCode, String productType, String registerAddress,
                            String businessModeCode, String businessMode, String idIsLongTerm, String idStart,
                            String idEnd, String idIssuingAuthority, String customerNationName,
                            String customerSex, String customerBirthday);

        void loadPreType();

        void loadBusinessModes();

        /**
         * The view's OCR callbacks are showBankOcrResult and showOcrFailed.
         */
        void recognizeBankCard(String imgPath);
    }
}
