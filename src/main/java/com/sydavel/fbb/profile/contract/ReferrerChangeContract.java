/*
 * Declares changing the current referrer through one string argument, with the outcome shown to
 * the view as a message string.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;

public interface ReferrerChangeContract {
    interface View extends BaseView {
        void showChangeResult(String msg);
    }

    /**
     * mobile identifies the new referrer organisation.
     */
    interface Presenter extends BasePresenter<View> {
        void changeReferrer(String mobile);
    }
}
