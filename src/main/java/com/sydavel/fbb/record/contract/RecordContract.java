package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.OrderInputBean;

public interface RecordContract {
    interface View extends BaseView {
        void showRecordEntry(RecordEntry recordEntry);
        void showOrderInput(OrderInputBean orderInput);
        void showLoading4();
        void hideLoading4();
        /**
         * Saving reports its outcome through these two callbacks rather than through an error
         * method.
         */
        void onSaveSuccess();
        void onSaveFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void loadOrder(String orderId);
        void searchOrders(String orderNo, String applyState, String customerName, String applyDate);
        /**
         * saveOrder and updateOrder take the same seven fields in the same order, so keep them
         * aligned when adding one.
         */
        void saveOrder(String orderMobile, String orderMobile2, String carCity, String licensePlateCity, String images, String city, String recordSubject);
        void deleteOrder(String orderId);
        void updateOrder(String orderMobile1, String orderMobile2, String carCity, String licensePlateCity, String images, String city, String recordSubject);
    }
}
