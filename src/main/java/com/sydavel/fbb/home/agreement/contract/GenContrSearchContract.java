package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.GenContr;

public interface GenContrSearchContract {
    interface View extends BaseListView<GenContr> {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Page number and page size are passed as ints, with no range given here.
         */
        void search(String userId, String condition, int pageNo, int pageSize);
    }
}
