/*
 * Declares the last signing step, where both the code request and the submission take the same
 * PartnerSignBean. The code-sent callback carries a key string back to the view.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.partner.PartnerSignBean;

public interface PartnerSignTwoContract {
    interface View {
        void onValidCodeSent(String personalIdentity3Key);

        void showSignError(int code, String msg);

        void onSignComplete();

        void showError(int errorCode, String errorMsg);
    }

    interface Presenter extends BasePresenter<View> {
        void submitSignInfo(PartnerSignBean signInfo);

        void sendValidCode(PartnerSignBean signInfo);
    }
}
