/*
 * Ties a SignerBean list view to its presenter, which has one call, loadSigners, taking no
 * arguments.
 */
package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.SignerBean;

public interface ChooseSignerContract {
    interface View extends BaseListView<SignerBean>{}

    interface Presenter extends BasePresenter<View> {
        void loadSigners();
    }
}
