/*
 * Declares an enterprise name search: the view supplies the typed name through getEnterpriseName,
 * searchEnterprise takes no argument, and matches go to showSearchResult.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;

import java.util.List;

public interface HangUpEnterpriseSearchContract{
    interface View extends BaseView {
        void showSearchResult(List<HangUpEnterpriseBean> data);

        String getEnterpriseName();
    }

    interface Presenter extends BasePresenter<View> {
        void searchEnterprise();
    }
}
