/*
 * Pairs the order query list view with a presenter that pages orders by one condition string, a
 * page number and a page size.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.QueryOrder;

/**
 * 订单查询契约类
 */
public interface OrderQueryContract {

    interface View extends BaseListView<QueryOrder> {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 查询订单
         */
        void queryOrders(String condition, int page, int pageSize);
    }
}
