/*
 * Declares the MVP pair for the actual-trading search screen: the view supplies the search text,
 * and search returns ActualTradingBean results to showData.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.ActualTradingBean;

import java.util.List;

/**
 * 实际交易-搜索contract
 */
public interface ActualTradingSearchContract {
    interface View extends BaseView {
        void showData(List<ActualTradingBean> data);

        String getSearchContent();
    }

    interface Presenter extends BasePresenter<View> {
        void search();
    }
}
