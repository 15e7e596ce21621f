package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;

/**
 * 扫描契约类
 */

public interface ScanContract {

    interface View extends BaseView {

        void onScanFinished();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Gets the order number of the FB code (without "FB") and the EMS number.
         */
        void confirmMail(String orderNo, String emsNo);
    }
}
