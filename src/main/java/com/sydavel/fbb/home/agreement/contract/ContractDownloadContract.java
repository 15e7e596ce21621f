/*
 * Ties a list view of ContractDownloadSectionBean, the section entries ContractDownloadAdapter
 * displays, to a presenter with one call, loadContracts, keyed by a string id.
 */
package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.ContractDownloadSectionBean;

public interface ContractDownloadContract {
    interface View extends BaseListView<ContractDownloadSectionBean> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadContracts(String id);
    }
}
