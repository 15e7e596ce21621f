/*
 * Declares a sale adviser search: the query is passed directly as searchSaleAdviser's argument,
 * and the matching SaleAdviserBean list goes to showData.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.SaleAdviserBean;

import java.util.List;

public interface SaleAdviserSearchContract {
    interface View extends BaseView {
        void showData(List<SaleAdviserBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void searchSaleAdviser(String s);
    }
}
