/*
 * Declares the login screen's two steps: request a code for a mobile number, then log in with it.
 * Each step has its own view callback.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void onValidCodeSent();

        void onLoginSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void sendValidCode(String mobile, int sendType);

        void login(String mobile, String validCode);
    }
}
