package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;

public interface HangUpInfoContract {
    interface View extends BaseView {
        void showGuarantee(GuaranteeDetailBean data);

        void showHangUpDetail(HangUpDetailBean data);

        /**
         * isChecked is the only view state the presenter can query in this contract.
         */
        boolean isChecked();

        void resetForm();
    }

    interface Presenter extends BasePresenter<View> {
        void init();

        void selectChoice(BottomChooseBean bean);

        void selectEnterprise(HangUpEnterpriseBean bean);

        void checkEnterprise(HangUpEnterpriseBean bean);

        void setType(BottomChooseBean bean);

        void setEnterprise(HangUpEnterpriseBean bean);

        void loadDetail();

        /**
         * submit takes no arguments, so it can only use state passed in through the select and set
         * methods or read through isChecked.
         */
        void submit();
    }
}
