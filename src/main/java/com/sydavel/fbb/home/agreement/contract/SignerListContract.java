package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.SignerListBean;

public interface SignerListContract {
    interface View extends BaseListView<SignerListBean>{}

    interface Presenter extends BasePresenter<View> {
        /**
         * Signer name and keyword are strings while page number and size are ints, so take care
         * with the argument order.
         */
        void search(String signEntName, String keyword, int pageNo, int pageSize);
    }
}
