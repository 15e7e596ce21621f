/*
 * Declares a partner list whose keyword and status filters are set through separate calls before
 * loadPartnerList. The load then delivers the list to the view.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.partner.PartnerBean;

import java.util.List;

public interface PartnerListContract {
    interface View extends BaseView {
        void showPartnerList(List<PartnerBean> partnerList);
    }

    interface Presenter extends BasePresenter<View> {
        void setKeyword(String keyword);

        void setStatus(String status);

        void loadPartnerList();
    }
}
