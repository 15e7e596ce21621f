/*
 * Defines overdue-collection search. The view shows pages of SearchItemBean results and a set of
 * bottom condition choices, and the presenter can search either with a condition it fetches first
 * or with a condition code the caller supplies.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.cuishou.SearchItemBean;

import java.util.List;

/**
 * 逾期催收搜索
 */

public interface DelaySearchContract {
    interface View extends BaseListView<SearchItemBean> {
        void showBottomChoices(List<BottomChooseBean> bottomChoices);
    }

    interface Presenter extends BasePresenter<View> {
        void searchWithCondition(String searchId, int pageNo, int pageSize);

        /**
         * Skips the condition lookup and searches with conditionCode directly, so no bottom
         * choices are shown.
         */
        void searchWithConditionCode(String searchId, String conditionCode, int pageNo, int pageSize);
    }
}
