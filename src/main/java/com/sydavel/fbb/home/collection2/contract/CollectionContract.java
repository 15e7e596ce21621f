/*
 * Pairs a list view of CollectionSearchBean results with a presenter that runs a customer search
 * by text, page and size.
 */
package com.sydavel.fbb.home.collection2.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.CollectionSearchBean;

public interface CollectionContract {

    interface View extends BaseListView<CollectionSearchBean> {

    }

    interface Presenter extends BasePresenter<View> {
        void searchCustomers(String str, int page, int size);
    }
}
