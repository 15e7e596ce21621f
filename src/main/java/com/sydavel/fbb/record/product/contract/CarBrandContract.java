package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.CarCategory;

import java.util.List;

/**
 * Brand list screen: loadData fills the list, and search queries by a key plus car power and cabin
 * values.
 */
public interface CarBrandContract {
    interface View extends BaseView {
        void showData(List<CarCategory> carCategories);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void search(String key, String carPower, String carCabin);
    }
}
