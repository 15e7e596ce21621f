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
    /**
     * The presenter reads the form only through these getters, so each must return the current
     * screen state when called.
     */
    interface View extends BaseView {
        void showCarModel(CarModelBean data);

        void showVehicleType(VehicleTypeBean data);

        void showCarDetail(CarDetailBean data);

        void showTitle(String title);

        void showChoices(String key, List<BottomChooseBean> data);

        VehicleTypeBean getVehicleType();

        String getCarNo();

        String getEngineNo();

        String getFrameNo();

        String getPlateNo();

        AddressEvent getAddress();

        ActualTradingBean getActualTrading();

        BottomChooseBean getFirstChoice();

        BottomChooseBean getSecondChoice();

        BottomChooseBean getThirdChoice();

        void resetForm();
    }

    /**
     * Only loadDetail takes an argument, the vehicle id; save and submit take none, so what they
     * send can only come from the View getters.
     */
    interface Presenter extends BasePresenter<View> {
        void init();

        void loadDetail(String vehicleId);

        void loadVehicleType();

        void save();

        void submit();

        void onCarSelected();
    }
}
