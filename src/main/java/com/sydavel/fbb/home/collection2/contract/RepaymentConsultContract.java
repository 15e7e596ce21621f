/*
 * Declares a paged repayment consultation screen: the view takes list rows through the inherited
 * list methods plus a separate head.
 */
package com.sydavel.fbb.home.collection2.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.RepaymentConsultBean;

public interface RepaymentConsultContract {
    interface View extends BaseListView<RepaymentConsultBean.RepaymentConsultListBean> {
        /**
         * Receives the response head separately from the list rows.
         */
        void showHead(RepaymentConsultBean.RepaymentConsultHeadBean head);
    }

    interface Presenter extends BasePresenter<View> {
        void loadRepaymentConsult(String appCode, int pageNo, int pageSize);
    }
}
