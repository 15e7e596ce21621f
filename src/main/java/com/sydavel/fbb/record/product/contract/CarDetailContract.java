/*
 * Declares the view and presenter for the vehicle detail form. The presenter's load methods feed
 * the view's show methods with the car model, vehicle type, stored detail, frame number and option
 * lists. The view's getters expose the entered registration date, mileage, account number, trading
 * address and selected modes so that submit can gather them before finishWithResult closes the
 * screen.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.bean.order.CarModelBean;
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;

import java.util.List;

/**
 * 车辆详情contract
 */
public interface CarDetailContract {
    interface View extends BaseView {
        void showCarModel(CarModelBean data);

        void onVehicleTypeChanged(VehicleTypeBean data);

        void showCarDetail(CarDetailBean data);

        void showCarFrameNumber(String carFrameNumber);

        /**
         * One picker method serves several fields, which the key tells apart.
         */
        void showOptionsPicker(String key, List<BottomChooseBean> data);

        VehicleTypeBean getVehicleType();

        String getCarFrameNumber();

        String getFirstRegistrationDate();

        String getTravelMileage();

        String getHistoricalAccountNumber();

        AddressEvent getTradingAddress();

        ActualTradingBean getSelectedActualTradingMode();

        BottomChooseBean getSelectedOperationMode();

        BottomChooseBean getSelectedPurchAutUsage();

        BottomChooseBean getSelectedVehicleCondition();

        void finishWithResult();
    }

    interface Presenter extends BasePresenter<View> {
        void initOrderId();

        void loadProduct();

        void loadCarDetail();

        void loadVehicleType();

        void loadMenu(String menuId);

        void submit();
    }
}
