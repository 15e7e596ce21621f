/*
 * Declares the settings screen: cache size reported as a string, cache clearing, logout, an update
 * check delivering an AppUpdateBean, and version text shown as a message.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.AppUpdateBean;

public interface SettingContract {
    interface View extends BaseView {
        void showCacheSize(String size);

        void onLogout();

        void showUpdate(AppUpdateBean appUpdate);

        void showVersion(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void calculateCacheSize();

        void clearCache();

        void logout();

        void checkUpdate();

        void loadVersion();
    }
}
