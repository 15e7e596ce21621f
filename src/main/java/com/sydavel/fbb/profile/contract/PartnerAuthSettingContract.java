/*
 * Declares loading and saving the partner authorisation setting. The save takes four checkbox
 * states: option 1, option 2 and two sub-options that only count with option 2. The server's
 * message is reported back to the view.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.partner.PartnerAuthSettingBean;

public interface PartnerAuthSettingContract {
    interface View extends BaseView {
        void showAuthSetting(PartnerAuthSettingBean authSettingBean);

        void showSaveMessage(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void loadAuthSetting();

        void saveAuthSetting(boolean option1Checked, boolean option2Checked, boolean option2_1Checked, boolean option2_2Checked);
    }
}
