/*
 * Declares the partner detail screen. Only loadPartnerDetail takes an id, so unbinding and saving
 * must act on the partner loaded last. getAuthorizeStatus returns a value instead of calling back.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.partner.PartnerBean;

public interface PartnerDetailContract {
    interface View extends BaseView {
        void showPartnerDetail(PartnerBean partner);

        void showUnbindMessage(String msg);

        void showAuthorizeMessage(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loadPartnerDetail(String refereeId);

        void unbindReferrer();

        void savePartnerAuthorize(boolean appBorrowAuthorize, boolean loanAuthorize);

        Integer getAuthorizeStatus();
    }
}
