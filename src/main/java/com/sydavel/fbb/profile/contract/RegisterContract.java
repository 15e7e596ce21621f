package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;

/**
 * Registration also uses a sent code; sendRegisterCode must succeed before register can carry a
 * valid validCode.
 */
public interface RegisterContract {
    interface View extends BaseView {
        void onCodeSent();

        void onRegisterSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void sendRegisterCode(String mobile, int sendType);

        void register(String mobile, String validCode, String realName, String idCard, String refereePhone, String actualSell);
    }
}
