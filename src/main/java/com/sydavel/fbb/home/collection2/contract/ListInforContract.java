package com.sydavel.fbb.home.collection2.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.collection2.ListInforBean;

public interface ListInforContract {
    interface View extends BaseListView<ListInforBean> {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * appCode and type are both sent as strings, unchanged, to the list request.
         */
        void loadListInfor(String appCode, String type);
    }
}
