/*
 * Declares the calls between the old flow's last pre-check step and its presenter. The presenter
 * loads the pre-check types and business modes and submits the form with only the first 17 fields.
 * It leaves out the ID validity, issuing authority, nation, sex and birthday fields that
 * NewOrderContract adds. Results and errors reach the view through separate callbacks, and every
 * error comes as a code and a message.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.BusinessModeBean;
import com.sydavel.fbb.bean.home.PreCheckResultBean;
import com.sydavel.fbb.bean.home.PreTypeBean;

import java.util.List;

/**
 * 旧版预审最后一步契约类
 */
public interface NewOrderFiveContract {

    interface View {
        void onPreCheckSuccess(PreCheckResultBean bean);

        void onRequestError(int code, String errorMessage);

        void onSubmitError(int code, String errorMessage);

        void onPreTypeLoaded(PreTypeBean preTypeBean);

        void onLoadError(int code, String message);

        void onBusinessModesLoaded(List<BusinessModeBean> beans);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The first 17 values of PreCheckApi.postPreCheck, in its order.
         */
        void submitPreCheck(String customerName, String idType, String idNo, String idFrontPic, String idBackPic,
                            String bankNo, String bankPic, String telephone, String vehicleTypeCode,
                            String vehicleType, String vehicleCategoryCode, String vehicleCategory,
                            String productTypeCode, String productType, String registerAddress,
                            String businessModeCode, String businessMode);

        void loadPreType();

        void loadBusinessModes();
    }
}
