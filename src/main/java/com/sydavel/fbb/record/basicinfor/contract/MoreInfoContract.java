/*
 * Pairs a view with a presenter that loads extra precheck information for an order, shown as a
 * MoreInfoBean or as an error.
 */
package com.sydavel.fbb.record.basicinfor.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.MoreInfoBean;

public interface MoreInfoContract {
    interface Presenter extends BasePresenter<View> {
        void loadMorePrecheckInfo(String orderNo);
    }

    interface View {
        void showError(int code, String msg);
        void showMoreInfo(MoreInfoBean t);
    }
}
