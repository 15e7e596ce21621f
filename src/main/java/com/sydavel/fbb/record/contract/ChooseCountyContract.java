/*
 * Pairs a county picker with a presenter that loads the counties of the city with the given code,
 * reporting them or an error.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.AddressCountyBean;

import java.util.List;

public interface ChooseCountyContract {
    interface Presenter extends BasePresenter<View> {
        void loadCounties(String cityCode);
    }

    interface View {
        void showError(int code, String msg);
        void showCounties(List<AddressCountyBean> addressCountyBeans);
    }
}
