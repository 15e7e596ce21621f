package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.home.CalcDireResult;

/**
 * 计算器契约类
 */

public interface CalcToolContract {

    /**
     * Only this result callback is added to BaseView; each calculation's outcome comes back
     * through showCalcResult.
     */
    interface View extends BaseView {
        /**
         * 显示计算结果
         */
        void showCalcResult(CalcDireResult calcDireResult);
    }

    /**
     * Car model and programme ids are passed as plain strings; the view does no parsing.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 计算
         */
        void calculate(String carModelId, String programmeId);
    }
}
