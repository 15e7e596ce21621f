/*
 * Pairs a BaseView with a presenter that loads one order's detail by id and shows it as an
 * OrderDetail.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.OrderDetail;

public interface OrderDetailContract {
    interface Presenter extends BasePresenter<View> {
        void loadOrderDetail(String id);
    }

    interface View extends BaseView {
        void showOrderDetail(OrderDetail orderDetail);
    }
}
