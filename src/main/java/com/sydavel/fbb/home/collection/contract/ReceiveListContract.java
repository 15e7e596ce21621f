/*
 * Pairs a list view of ReceiveListBean with a presenter that loads the receipt list for one data
 * key, one page at a time, by page number and page size.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.ReceiveListBean;

/**
 * 面签收款-收款列表
 */

public interface ReceiveListContract {
    interface View extends BaseListView<ReceiveListBean> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadReceiveList(String redisDataKey, int pageNo, int pageSize);
    }
}
