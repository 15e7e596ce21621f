/*
 * Declares loading the referrer detail with no argument, so the request is not keyed by any id the
 * caller supplies; the view receives a ReferrerBean.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.referrer.ReferrerBean;

public interface ReferrerDetailContract {
    interface View extends BaseView {
        void showReferrerDetail(ReferrerBean refereeDetail);
    }

    interface Presenter extends BasePresenter<View> {
        void loadReferrerDetail();
    }
}
