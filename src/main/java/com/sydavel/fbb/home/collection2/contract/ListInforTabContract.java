package com.sydavel.fbb.home.collection2.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.ListInforTabBean;

public interface ListInforTabContract {
    interface View extends BaseListView<ListInforTabBean> {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Tabs are keyed by type and delivered through the inherited showData.
         */
        void loadTabList(String type);
    }
}
