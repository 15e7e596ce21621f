/*
 * Pairs a city picker with a presenter that loads the cities of the province with the given code,
 * reporting them or an error.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.AddressCityBean;

import java.util.List;

public interface ChooseCityContract {
    interface Presenter extends BasePresenter<View> {
        void loadCities(String provinceCode);
    }

    interface View {
        void showError(int code, String msg);
        void showCities(List<AddressCityBean> addressCityBeans);
    }
}
