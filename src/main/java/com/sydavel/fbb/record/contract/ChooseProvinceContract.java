/*
 * Pairs a province picker with a presenter whose loadProvinces takes no argument. The view
 * receives the province list or an error code and message.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.AddressProvinceBean;

import java.util.List;

public interface ChooseProvinceContract {
    interface Presenter extends BasePresenter<View> {
        void loadProvinces();
    }

    interface View {
        void showProvinces(List<AddressProvinceBean> addressProvinceBeans);
        void showError(int code, String msg);
    }
}
