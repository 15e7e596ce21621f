/*
 * Pairs the direct-leasing calculator screen: the presenter pages hot products for one car model,
 * and the list view displays them.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.HotProduct;

/**
 * 直租计算器契约类
 */

public interface DirectLeasingCalcContract {

    interface View extends BaseListView<HotProduct> {
        
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 加载热销产品
         */
        void loadHotProducts(int page, int pageSize, String carModelId);
    }
}
