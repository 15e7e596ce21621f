/*
 * Pairs a record view with a presenter that loads, submits, saves and updates an order. Submit and
 * save each report success or failure through their own view callbacks.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.OrderInputBean;

public interface RecordContract {
    interface View extends BaseView {
        void showRecordEntry(RecordEntry recordEntry);
        void showOrderInput(OrderInputBean orderInput);
        void onSubmitSuccess();
        void onSubmitFailure();
        void onSaveSuccess();
        void onSaveFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void loadOrder(String orderId);
        /**
         * Order input travels to the presenter as a String, though the view receives it back as an
         * OrderInputBean.
         */
        void submitOrder(String reservedPhone, String taskId, String bankTypeId, String orderInput);
        void saveOrder(String applyNo, String approvalType, String approvalContent, String taskId, String reservedPhone, String bankTypeId, String orderInput);
        void fetchOrderDetail(String orderId);
        void updateOrder(String applyNo, String approvalType, String approvalContent, String taskId, String reservedPhone, String bankTypeId, String orderInput);
    }
}
