/*
 * Declares the hang-up and guarantee information form. loadHangUpInfo fills the view with the
 * stored hang-up and guarantee details, and loadApplicationId supplies the application id. The
 * view passes each bottom-sheet choice and each picked hang-up, guarantee or associate CP
 * enterprise to the presenter's setters, for saveHangUpInfo to use before finishWithResult closes
 * the screen.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;

public interface HangUpInfoContract {
    interface View extends BaseView {
        void showHangUpDetail(HangUpDetailBean data);

        void showGuaranteeDetail(GuaranteeDetailBean data);

        /**
         * Whether the associate CP row is on screen, which makes it required on save.
         */
        boolean isAssociateCpShown();

        void finishWithResult();
    }

    interface Presenter extends BasePresenter<View> {
        void loadApplicationId();

        void loadHangUpInfo();

        void setHangUpChoice(BottomChooseBean choice);

        void setGuaranteeChoice(BottomChooseBean choice);

        void setHangUpEnterprise(HangUpEnterpriseBean enterprise);

        void setGuaranteeEnterprise(HangUpEnterpriseBean enterprise);

        void setAssociateCp(HangUpEnterpriseBean enterprise);

        void saveHangUpInfo();
    }
}
