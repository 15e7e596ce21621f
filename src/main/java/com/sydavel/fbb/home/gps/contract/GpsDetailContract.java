package com.sydavel.fbb.home.gps.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.gps.GpsDetailBean;

/**
 * Every operation takes an app code or the detail as JSON and reports to its own success and
 * error callbacks, so the view can tell which action failed.
 */
public interface GpsDetailContract {
    interface View {
        void showDetail(GpsDetailBean bean);

        /**
         * status and msg come from the failing request.
         */
        void onDetailError(int status, String msg);

        void showCancelResult(String msg);

        void onCancelError(int status, String msg);

        void showCommitResult(String msg);

        void onCommitError(int status, String msg);

        void showModifyResult(String msg);

        void onModifyError(int status, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loadDetail(String appCode);

        void cancelGps(String appCode);

        void commitGps(String detailJson);

        void modifyGps(String detailJson);
    }
}
