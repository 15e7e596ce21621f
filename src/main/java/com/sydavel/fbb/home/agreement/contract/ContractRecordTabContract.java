/*
 * The presenter offers loadRecords by id and submitRecord with the record as a JSON string. The
 * view has showRecords for a ContractRecordBean, showResult for a BaseBean<ResultBean>, and two
 * separate code-and-message callbacks, showError and showFailure.
 */
package com.sydavel.fbb.home.agreement.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.agreement.ContractRecordBean;
import com.sydavel.fbb.bean.agreement.ResultBean;
import com.sydavel.fbb.net.BaseBean;

public interface ContractRecordTabContract {

    interface View {
        void showError(int code, String msg);

        void showRecords(ContractRecordBean bean);

        void showResult(BaseBean<ResultBean> bean);

        void showFailure(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void submitRecord(String recordJson);

        void loadRecords(String id);
    }
}
