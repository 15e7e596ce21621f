package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.profile.EntAuth;

/**
 * Paged list of enterprise authorizations. Rows arrive through BaseListView's showData, and
 * failures through its onError.
 */
public interface EntAuthContract {
    interface View extends BaseListView<EntAuth> {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Loads one page of results filtered by entName and authType.
         */
        void loadEntAuthList(String entName, int authType, int pageNo, int pageSize);
    }
}
