/*
 * Pairs the passenger car calculator: the presenter loads defaults, resets the form and submits a
 * calculation, while the view shows two option lists and a total.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;

import java.util.List;

/**
 * 乘用车计算器契约类
 */

public interface PassengerCarCalcContract {
    interface View extends BaseView {
        /**
         * Form inputs are pulled from the view as strings through these getters instead of being
         * passed as arguments to submitCalc.
         */
        String getCarPrice();
        String getDownPayment();
        String getInsuranceAmount();
        String getSelectedFinancingLimit();
        String getSelectedRate();

        void showTotal(String financeAmountMax);
        void showFirstOptions(List<String> firstOptions);
        void showSecondOptions(List<String> secondOptions);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 加载默认参数
         */
        void loadDefaults();

        /**
         * 计算
         */
        void submitCalc();

        /**
         * 重置
         */
        void resetForm();

    }
}
