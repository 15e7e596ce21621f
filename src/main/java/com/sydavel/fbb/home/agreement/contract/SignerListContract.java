package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.SignerListBean;

public interface SignerListContract {
    interface View extends BaseListView<SignerListBean>{}

    interface Presenter extends BasePresenter<View> {
        /**
         * Level is a string while type and page number are ints, so take care with the argument
         * order.
         */
        void search(String userId, String level, int type, int pageNum);
    }
}
