package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.FinancingPlan;

import java.util.List;

public interface FinancingPreviewContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * The plans depend on both the used-car type and the order input, so both are required.
         */
        void loadFinancingPlans(String usedCarType, String orderInput);
    }

    /**
     * Error and loading display come from BaseView instead of a showError declared here.
     */
    interface View extends BaseView {
        void showFinancingPlans(List<FinancingPlan> plans);
    }
}
