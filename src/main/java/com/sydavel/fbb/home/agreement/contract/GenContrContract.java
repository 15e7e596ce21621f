/*
 * Pairs a BaseView that can show a RecordEntry and an OrderInputBean with a presenter offering two
 * loads, loadRecordEntry and loadOrderDetail, each keyed by a string id.
 */
package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.OrderInputBean;

public interface GenContrContract {
    interface View extends BaseView {
        void showRecord(RecordEntry entry);

        void showInput(OrderInputBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void loadRecordEntry(String id);

        void loadOrderDetail(String id);
    }
}
