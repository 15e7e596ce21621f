package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.SpecialAddressBean;

public interface SpecialAddressContract {
    interface View extends BaseListView<SpecialAddressBean>{}

    interface Presenter extends BasePresenter<View> {
        /**
         * Province, city and areaDegree narrow the search for the given id.
         */
        void search(String id, String province, String city, String areaDegree);
    }
}
