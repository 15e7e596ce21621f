/*
 * Declares the contract between the vehicle-detail screen and its presenter. The presenter pushes
 * loaded data to the view through the show methods and reads the user's input back through the
 * getters when submitting. The view reports the picked hang-up enterprise and associate CP
 * enterprise through the presenter's setters.
 */
package com.sydavel.fbb.record2.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.bean.order.CarModelBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.bean.order.LastYearNum;
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;

import java.util.List;

public interface CarDetailContract {
    interface View extends BaseView {
        void showCarModel(CarModelBean carModel);

        void showVehicleType(VehicleTypeBean vehicleType);

        void showCarDetail(CarDetailBean carDetail);

        void showHangUpDetail(HangUpDetailBean hangUpDetail);

        void showCarFrameNumber(String carFrameNumber);

        /**
         * The menu id comes back with the list, so the view can tell which picker the options
         * belong to.
         */
        void showOptionsPicker(String menuId, List<BottomChooseBean> dataList);

        void showTransferTimes(List<LastYearNum> transferTimes);

        void onSubmitSuccess();

        /**
         * These getters are read by the presenter during submit; for required fields a null or
         * empty value stops the save and shows a message.
         */
        VehicleTypeBean getVehicleTypeBean();

        String getHistoricalTransferTimes();

        String getFirstRegistrationDate();

        AddressEvent getTradingAddress();

        ActualTradingBean getActualTradingMode();

        BottomChooseBean getOperationMode();

        BottomChooseBean getPurchaseUsage();

        BottomChooseBean getVehicleCondition();

        String getTravelMileage();

        String getCarFrameNumber();

        String getLatestTransferTimes();

        AddressEvent getMortgageAddress();

        /**
         * Also decides whether an associate CP is restored on load and whether one must be chosen
         * before saving.
         */
        boolean isAssociateCpVisible();
    }

    interface Presenter extends BasePresenter<View> {
        void loadRecordId();

        void loadProductInfo();

        void loadCarDetail();

        void loadVehicleType();

        void loadMenu(String menuId);

        void loadTransferTimes(String carModelId);

        void loadHangUpInfo();

        void setHangUpChoice(BottomChooseBean choice);

        void setHangUpEnterprise(HangUpEnterpriseBean enterprise);

        void setAssociateCpEnterprise(HangUpEnterpriseBean enterprise);

        /**
         * Passing false also clears the record's other financing list and deletes the order's
         * guarantee data once the rows are saved; true keeps them.
         */
        void submit(boolean draft);
    }
}
