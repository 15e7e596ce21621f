/*
 * Declares a paged contract list whose view is both a BaseListView of ContractBean and a BaseView.
 * loadSignList pages by id, page number and page size, and loadSignUrl delivers a ContractUrl to
 * the view.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.home.ContractBean;
import com.sydavel.fbb.bean.home.ContractUrl;

public interface SignListContract {
    interface View extends BaseListView<ContractBean>, BaseView {

        void showContractUrl(ContractUrl data);
    }

    interface Presenter extends BasePresenter<View> {

        void loadSignList(String id, int pageNum, int pageSize);

        void loadSignUrl(String id, String account, String appCode, String signingType);
    }

}
