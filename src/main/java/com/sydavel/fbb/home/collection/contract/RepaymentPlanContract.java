/*
 * Declares the repayment-plan screen. Its presenter loads one page per call, and the view receives
 * the rows through the list callbacks and a separate header bean through showRepaymentHead.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.RepaymentBean;

/**
 * 还款计划
 */

public interface RepaymentPlanContract {
    interface View extends BaseListView<RepaymentBean.RepaymentListBean> {
        void showRepaymentHead(RepaymentBean.RepaymentHeadBean repaymentInforBean);
    }

    interface Presenter extends BasePresenter<View> {
        void loadRepaymentPlan(String redisDataKey, int pageNo, int pageSize);
    }
}
