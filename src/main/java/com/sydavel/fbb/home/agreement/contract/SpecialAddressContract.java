/*
 * Ties a SpecialAddressBean list view, the rows SpecialAddressAdapter shows, to a presenter whose
 * single search call takes four string codes: allPrintCode, commonCode, areaDegree and parentCode.
 */
package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.SpecialAddressBean;

public interface SpecialAddressContract {
    interface View extends BaseListView<SpecialAddressBean>{}

    interface Presenter extends BasePresenter<View> {
        /**
         * areaDegree and parentCode narrow the search for the given codes.
         */
        void search(String allPrintCode, String commonCode, String areaDegree, String parentCode);
    }
}
