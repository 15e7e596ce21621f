/*
 * Shows and edits the vehicle section of an order as a form of LRTextView rows, fills them from
 * the presenter's load calls, and holds the user's choices for the presenter to read back when it
 * submits. initView decides which rows can be edited and which start hidden, then asks the
 * presenter for product, car detail and vehicle type data. The presenter answers through the show
 * callbacks and later reads current values through the getters. Choices come from options and time
 * pickers built here, from AddressEvent and ActualTradingBean posts delivered to the event bus
 * subscribers, and from HangUpEnterpriseSearchActivity results in onActivityResult. A vehicle type
 * id of "2" unhides the rows kept in conditionalViews.
 */
package com.sydavel.fbb.record2.ui;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.StringUtils;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.bean.order.CarModelBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.bean.order.LastYearNum;
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.record.ChooseProvinceActivity;
import com.sydavel.fbb.record.product.ui.activity.ActualTradingSearchActivity;
import com.sydavel.fbb.record.product.ui.activity.CarEvaluateActivity;
import com.sydavel.fbb.record.product.ui.activity.HangUpEnterpriseSearchActivity;
import com.sydavel.fbb.record2.contract.CarDetailContract;
import com.sydavel.fbb.record2.presenter.VehiclePresenter;
import com.sydavel.fbb.utils.NumberLimitTextWatcher;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class VehicleDetailActivity extends BaseActivity implements CarDetailContract.View {
    /**
     * Tag stored in pickerTarget when the first registration row opens the time picker. The picker
     * callback writes the date only when pickerTarget equals it, so a null pickerTarget writes
     * nothing.
     */
    private static final Integer firstRegistrationCode = 974;
    @BindView(R.id.tv_car_type)
    LRTextView tvCarType;
    @BindView(R.id.tv_car_model)
    LRTextView tvCarModel;
    @BindView(R.id.tv_first_registration_date)
    LRTextView tvFirstRegistrationDate;
    @BindView(R.id.tv_trading_city_address)
    LRTextView tvTradingCityAddress;
    @BindView(R.id.tv_actual_trading_mode)
    LRTextView tvActualTradingMode;
    @BindView(R.id.tv_operation_mode)
    LRTextView tvOperationMode;
    @BindView(R.id.tv_purch_aut_usage)
    LRTextView tvPurchAutUsage;
    @BindView(R.id.tv_travel_mileage)
    LRTextView tvTravelMileage;
    @BindView(R.id.tv_historical_account_number)
    LRTextView tvHistoricalAccountNumber;
    @BindView(R.id.tv_mortgate_city)
    LRTextView tvMortgateCity;
    @BindView(R.id.tv_last_year_num)
    LRTextView tvLastYearNum;
    @BindView(R.id.tv_vehicle_condition)
    LRTextView tvVehicleCondition;
    @BindView(R.id.fl_second_hand_car_evaluate)
    FrameLayout flSecondHandCarEvaluate;
    @BindView(R.id.tv_is_hang_up)
    LRTextView tvIsHangUp;
    @BindView(R.id.tv_hang_up_enterprise)
    LRTextView tvHangUpEnterprise;
    @BindView(R.id.tv_associate_cp)
    LRTextView tvAssociateCp;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.btn_second_hand_car_evaluate)
    Button btnSecondHandCarEvaluate;
    @BindView(R.id.vehicle_scroll_view)
    NestedScrollView vehicleScrollView;

    private OptionsPickerView<BottomChooseBean> purchAutUsagePicker;
    private TimePickerView firstRegistrationDatePicker;
    /**
     * Rows shown only for vehicle type id "2". They are filled and hidden in initView and toggled
     * by updateVehicleType; a row removed from the list after being hidden stays hidden for good.
     */
    private List<View> conditionalViews = new ArrayList<>();

    private VehicleTypeBean vehicleType;
    private Integer pickerTarget;
    /**
     * Set by onAddressEvent according to the event type; tradingAddress must be non-null before
     * goToCarEvaluate proceeds.
     */
    private AddressEvent tradingAddress, mortgageAddress;
    private ActualTradingBean actualTrading;
    private BottomChooseBean operationMode;
    private BottomChooseBean purchAutUsage;
    private String carModelId;
    private OptionsPickerView<VehicleTypeBean> vehicleTypePicker;
    private OptionsPickerView<BottomChooseBean> operationModePicker;
    private OptionsPickerView<BottomChooseBean> vehicleConditionPicker;
    private BottomChooseBean vehicleCondition;
    private OptionsPickerView<BottomChooseBean> hangUpPicker;
    private boolean editMode;
    private String latestTransferTimes;
    private OptionsPickerView<LastYearNum> lastYearNumPicker;
    /**
     * Latest list given to the transfer times picker; its listener reads this field, not the list
     * seen when the picker was built.
     */
    private List<LastYearNum> lastYearNumData;
    private Handler handler = new Handler();
    /**
     * Read from the launching intent. It is passed to the presenter's submit and, when true,
     * replaces the container edit mode with a fixed set of enabled rows.
     */
    private boolean fastUpdatePrice;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createVehiclePresenter so a subclass can supply another
        // CarDetailContract.Presenter; every cast of presenter in this class depends on that
        // return type.
        return createVehiclePresenter();
    }

    protected CarDetailContract.Presenter createVehiclePresenter() {
        return new VehiclePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_detail2;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("车辆详情");
        editMode = OrderInputDao.isEdit(OrderUtils.getOrderId());
        fastUpdatePrice = getIntent().getBooleanExtra("fastUpdatePrice", false);
        // The header button becomes a confirm action when the order is in edit mode or the screen
        // was opened for a fast price update; tapping it calls submit.
        if (editMode || fastUpdatePrice) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("确定");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.main_blue1));
        } else {
            tvHeadExtend.setVisibility(View.GONE);
        }
        // A fast price update enables a fixed set of rows and locks the three hang-up rows,
        // instead of passing editMode to llMode.
        if (fastUpdatePrice) {
            tvActualTradingMode.setEnabled(true);
            tvOperationMode.setEnabled(true);
            tvMortgateCity.setEnabled(true);
            tvFirstRegistrationDate.setEnabled(true);
            tvVehicleCondition.setEnabled(true);
            tvTravelMileage.setEnabled(true);
            tvTradingCityAddress.setEnabled(true);
            tvHistoricalAccountNumber.setEnabled(true);
            tvLastYearNum.setEnabled(true);
            tvIsHangUp.setEnabled(false);
            tvHangUpEnterprise.setEnabled(false);
            tvAssociateCp.setEnabled(false);
        } else {
            llMode.setEditMode(editMode);
        }
        // The hang-up picker is built before any hang-up data can be shown, so the tv_is_hang_up
        // click finds it ready.
        initHangUpPicker();
        ((CarDetailContract.Presenter) presenter).loadRecordId();
        ((CarDetailContract.Presenter) presenter).loadHangUpInfo();
        // For vehicle categories "21" or "23" with bank type "1" or "2", hang-up is fixed to the
        // option with code "0": the row is locked, the enterprise row is shown and the presenter
        // receives the same choice the picker would give.
        if (("21".equals(OrderUtils.getVehicleCategoryCode())
                || "23".equals(OrderUtils.getVehicleCategoryCode()))
                && ("1".equals(OrderUtils.getBankTypeId())
                || "2".equals(OrderUtils.getBankTypeId()))) {
            tvIsHangUp.setEnabled(false);
            tvHangUpEnterprise.setVisibility(View.VISIBLE);
            BottomChooseBean hangUpChoice = new BottomChooseBean()
                    .setDropDownBoxCode("0").setDropDownBoxName("是");
            tvIsHangUp.setRightText(hangUpChoice.getDropDownBoxName());
            ((CarDetailContract.Presenter) presenter).setHangUpChoice(hangUpChoice);
        }
        // Visibility is set once here; showHangUpDetail runs the same check before filling this
        // row.
        tvAssociateCp.setVisibility(isAssociateCpVisible() ? View.VISIBLE : View.GONE);
        // The list is filled and hidden before the load calls below, so updateVehicleType, run
        // from the show callbacks, has rows to toggle.
        conditionalViews.add(tvFirstRegistrationDate);
        conditionalViews.add(tvTravelMileage);
        conditionalViews.add(tvTradingCityAddress);
        conditionalViews.add(tvHistoricalAccountNumber);
        conditionalViews.add(flSecondHandCarEvaluate);
        conditionalViews.add(tvLastYearNum);
        // The vehicle condition row joins the toggled rows only for bank type "5"; for any other
        // bank it stays hidden whatever the vehicle type.
        if ("5".equals(OrderUtils.getBankTypeId())) {
            conditionalViews.add(tvVehicleCondition);
        } else {
            tvVehicleCondition.setVisibility(View.GONE);
        }
        for (View view : conditionalViews) {
            view.setVisibility(View.GONE);
        }
        // Rent type "1" drops the evaluate frame after the loop has hidden it, so it stays hidden
        // even for vehicle type "2".
        if ("1".equals(OrderUtils.getRentTypeId())) {
            conditionalViews.remove(flSecondHandCarEvaluate);
        }
        // NumberLimitTextWatcher is attached to the transfer count edit field with the arguments
        // "0" and "10".
        tvHistoricalAccountNumber.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvHistoricalAccountNumber.getEtRight(),
                "0", "10"));
        initTimePicker();
        ((CarDetailContract.Presenter) presenter).loadProductInfo();
        ((CarDetailContract.Presenter) presenter).loadCarDetail();
        ((CarDetailContract.Presenter) presenter).loadVehicleType();
    }

    /**
     * Example: id "2" shows every listed row and sets the car type text; id "1" hides them all. A
     * null bean changes nothing.
     */
    private void updateVehicleType(VehicleTypeBean vehicleTypeBean) {
        if (vehicleTypeBean == null) {
            return;
        }
        // With an empty list the method returns before tvCarType is updated.
        if (conditionalViews.size() == 0) {
            return;
        }
        for (View view : conditionalViews) {
            if ("2".equals(vehicleTypeBean.getVehicleTypeId())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        tvCarType.setRightText(vehicleTypeBean.getVehicleType());
    }

    private void initTimePicker() {
        // The listener is built once and routes every picked date through
        // onFirstRegistrationDateSelected, which checks pickerTarget.
        firstRegistrationDatePicker = new TimePickerBuilder(this, (date, v) -> onFirstRegistrationDateSelected(date, v)).build();
    }

    private void onFirstRegistrationDateSelected(Date date, View v) {
        // Formatted with TimeUtils.DATE_FORMAT; getFirstRegistrationDate later returns this same
        // text.
        String time = TimeUtils.formatDate(date, TimeUtils.DATE_FORMAT);
        if (firstRegistrationCode.equals(pickerTarget)) {
            tvFirstRegistrationDate.setRightText(time);
        }
    }

    private void showVehicleTypePicker() {
        if (vehicleTypePicker == null) {
            return;
        }
        vehicleTypePicker.show();
    }

    private void showOperationModePicker(List<BottomChooseBean> data) {
        // A null or empty menu shows nothing. The picker is built on first use and reused, and
        // each call refreshes its options with setPicker before showing.
        if (data == null || data.size() == 0) {
            return;
        }
        if (operationModePicker == null) {
            operationModePicker = new OptionsPickerBuilder(this, (option1, option2, option3, v)
                    -> onOperationModeSelected(data, option1, option2, option3, v)).build();
        }
        operationModePicker.setPicker(data);
        operationModePicker.show();
    }

    private void onOperationModeSelected(List<BottomChooseBean> data, int option1, int option2, int option3, View v) {
        // option1 indexes data. The whole bean is kept so getOperationMode gives the presenter
        // code and name, and goToCarEvaluate sends its code.
        BottomChooseBean operationMode = data.get(option1);
        tvOperationMode.setRightText(operationMode.getDropDownBoxName());
        this.operationMode = operationMode;
    }

    private void showVehicleConditionPicker(List<BottomChooseBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (vehicleConditionPicker == null) {
            vehicleConditionPicker = new OptionsPickerBuilder(this, (option1, option2, option3, v)
                    -> onVehicleConditionSelected(data, option1, option2, option3, v)).build();
        }
        vehicleConditionPicker.setPicker(data);
        vehicleConditionPicker.show();
    }

    private void onVehicleConditionSelected(List<BottomChooseBean> data, int option1, int option2, int option3, View v) {
        BottomChooseBean vehicleCondition = data.get(option1);
        tvVehicleCondition.setRightText(vehicleCondition.getDropDownBoxName());
        // Kept for getVehicleCondition.
        this.vehicleCondition = vehicleCondition;
    }

    @OnClick({R.id.tv_car_type, R.id.tv_car_model, R.id.tv_trading_city_address,
            R.id.tv_actual_trading_mode, R.id.tv_operation_mode,
            R.id.btn_second_hand_car_evaluate, R.id.tv_first_registration_date,
            R.id.tv_vehicle_condition, R.id.tv_is_hang_up, R.id.tv_hang_up_enterprise, R.id.tv_associate_cp,
            R.id.tv_mortgate_city, R.id.tv_last_year_num, R.id.tv_purch_aut_usage, R.id.tv_head_extend})
    public void onViewClicked(View view) {
        // Each row opens a local picker, starts a search or choice screen, or asks the presenter
        // for data that comes back through a show callback.
        switch (view.getId()) {
            case R.id.tv_head_extend:
                ((CarDetailContract.Presenter) presenter).submit(fastUpdatePrice);
                break;
            case R.id.tv_purch_aut_usage:
                ((CarDetailContract.Presenter) presenter).loadMenu("Purch_Aut_Usage");
                break;
            case R.id.tv_last_year_num:
                ((CarDetailContract.Presenter) presenter).loadTransferTimes(carModelId);
                break;
            case R.id.tv_mortgate_city:
                // The address_type extra matches the "mortgage_city" case in onAddressEvent. No
                // result is requested; the choice arrives through the event bus subscriber.
                Intent mortgageIntent = new Intent(context, ChooseProvinceActivity.class);
                mortgageIntent.putExtra("choose_city", true);
                mortgageIntent.putExtra("address_type", "mortgage_city");
                startActivity(mortgageIntent);
                break;
            case R.id.tv_associate_cp:
                // Request 238 routes the result to the associate enterprise in onActivityResult.
                startActivityForResult(new Intent(this, HangUpEnterpriseSearchActivity.class), 238);
                break;
            case R.id.tv_hang_up_enterprise:
                // Request 236, with show_add set, routes the result to the hang-up enterprise.
                Intent intent = new Intent(this, HangUpEnterpriseSearchActivity.class);
                intent.putExtra("show_add", true);
                startActivityForResult(intent, 236);
                break;
            case R.id.tv_is_hang_up:
                if (hangUpPicker != null) {
                    // Marks the selection as coming from this row; onHangUpSelected acts only on
                    // 234.
                    hangUpPickerRequest = 234;
                    hangUpPicker.show();
                }
                break;
            case R.id.tv_car_type:
                showVehicleTypePicker();
                break;
            case R.id.tv_trading_city_address:
                // The "cardetail" type matches the trading address case in onAddressEvent.
                startChooseProvince("cardetail");
                break;
            case R.id.tv_actual_trading_mode:
                // The picked mode comes back through onActualTradingEvent.
                startActivity(new Intent(this, ActualTradingSearchActivity.class));
                break;
            case R.id.tv_operation_mode:
                ((CarDetailContract.Presenter) presenter).loadMenu("auto_operation_mode");
                break;
            case R.id.btn_second_hand_car_evaluate:
                goToCarEvaluate();
                break;
            case R.id.tv_first_registration_date:
                // Set before showing so the shared time picker callback knows which row to fill.
                pickerTarget = firstRegistrationCode;
                firstRegistrationDatePicker.show();
                break;
            case R.id.tv_vehicle_condition:
                ((CarDetailContract.Presenter) presenter).loadMenu("vehicles_status");
        }
    }

    private void goToCarEvaluate() {
        // Checks run in order and stop at the first failure with a toast: model, mileage, trading
        // city, operation mode. Mileage is trimmed, so a value of only spaces counts as missing.
        if (TextUtils.isEmpty(carModelId)) {
            ToastUtils.show("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(getTravelMileage())) {
            ToastUtils.show("请填写行驶公里");
            return;
        }
        if (tradingAddress == null) {
            ToastUtils.show("请选择交易城市");
            return;
        }
        if (operationMode == null) {
            ToastUtils.show("请选择营运方式");
            return;
        }
        Intent intent = new Intent(this, CarEvaluateActivity.class);
        // Codes and names of the trading province and city come from the AddressEvent that
        // onAddressEvent stored; its province and city beans must be set.
        intent.putExtra("tradingProvinceAddressId", tradingAddress.getProvinceBean().getProvinceCode());
        intent.putExtra("tradingProvinceAddress", tradingAddress.getProvinceBean().getProvinceName());
        intent.putExtra("tradingCityAddressId", tradingAddress.getCityBean().getCityCode());
        intent.putExtra("tradingCityAddress", tradingAddress.getCityBean().getCityName());
        intent.putExtra("carModelId", carModelId);
        intent.putExtra("operationModeId", operationMode.getDropDownBoxCode());
        intent.putExtra("travelMileage", getTravelMileage());
        startActivity(intent);
    }

    @Override
    public void showCarDetail(CarDetailBean data) {
        // Restores saved values by rebuilding the selection beans from stored codes and names, so
        // the getters return them even if the user picks nothing again.
        tvTravelMileage.setRightText(data.getTravelMileage());
        tvHistoricalAccountNumber.setRightText(data.getHistoricalAccountNumber());
        actualTrading = new ActualTradingBean()
                .setActualTradingMode(data.getActualTradingMode())
                .setActualTradingModeId(data.getActualTradingModeId());
        tvActualTradingMode.setRightText(data.getActualTradingMode());
        operationMode = new BottomChooseBean().setDropDownBoxName(data.getOperationMode())
                .setDropDownBoxCode(data.getOperationModeId());
        tvOperationMode.setRightText(data.getOperationMode());
        vehicleType = new VehicleTypeBean().setVehicleType(data.getVehicleType())
                .setVehicleTypeId(data.getVehicleTypeId());
        // Row visibility is set before the type-dependent fields below are filled.
        updateVehicleType(vehicleType);
        purchAutUsage = new BottomChooseBean().setDropDownBoxName(data.getPurchAutUsageName())
                .setDropDownBoxCode(data.getPurchAutUsageCode());
        tvPurchAutUsage.setRightText(data.getPurchAutUsageName());
        AddressEvent addressEvent = new AddressEvent();
        addressEvent.setProvinceBean(new AddressProvinceBean()
                .setProvinceName(data.getMortgageProvince())
                .setProvinceCode(data.getMortgageProvinceCode()))
                .setCityBean(new AddressCityBean()
                        .setCityName(data.getMortgageCity())
                        .setCityCode(data.getMortgageCityCode()))
                .setType("mortgage_city");
        // The mortgage address goes through onAddressEvent with type "mortgage_city", so it is
        // stored and formatted like one chosen on screen.
        onAddressEvent(addressEvent);
        // Fields in the toggled rows are restored only for vehicle type "2", matching when those
        // rows are visible.
        if ("2".equals(vehicleType.getVehicleTypeId())) {
            tvFirstRegistrationDate.setRightText(data.getFirstRegistrationDate());
            latestTransferTimes = data.getLatestTransferTimes();
            tvLastYearNum.setRightText(latestTransferTimes);
            AddressEvent tradingAddressEvent = new AddressEvent();
            tradingAddressEvent.setProvinceBean(new AddressProvinceBean()
                    .setProvinceName(data.getTradingProvinceAddress())
                    .setProvinceCode(data.getTradingProvinceAddressCode()))
                    .setCityBean(new AddressCityBean()
                            .setCityName(data.getTradingCityAddress())
                            .setCityCode(data.getTradingCityAddressCode()))
                    .setType("cardetail");
            onAddressEvent(tradingAddressEvent);
            // Condition is restored only for bank type "5", the only case in which its row can be
            // shown.
            if ("5".equals(OrderUtils.getBankTypeId())) {
                vehicleCondition = new BottomChooseBean()
                        .setDropDownBoxCode(data.getVehicleConditionCode())
                        .setDropDownBoxName(data.getVehicleConditionName());
                tvVehicleCondition.setRightText(data.getVehicleConditionName());
            }
        }
    }

    @Override
    public void showVehicleType(VehicleTypeBean vehicleType) {
        // Also reached from loadVehicleType; whichever of this and showCarDetail runs later
        // decides vehicleType and the row visibility.
        this.vehicleType = vehicleType;
        updateVehicleType(vehicleType);
    }

    @Override
    public void showCarModel(CarModelBean carModelBean) {
        // carModelId gates goToCarEvaluate and is passed to loadTransferTimes.
        carModelId = carModelBean.getCarModelId();
        tvCarModel.setRightText(carModelBean.getCarModelName());
    }

    /**
     * The keys must match those passed to loadMenu in onViewClicked. An unknown key shows
     * nothing.
     */
    @Override
    public void showOptionsPicker(String type, List<BottomChooseBean> data) {
        switch (type) {
            case "auto_operation_mode":
                showOperationModePicker(data);
                break;
            case "vehicles_status":
                showVehicleConditionPicker(data);
                break;
            case "Purch_Aut_Usage":
                showPurchAutUsagePicker(data);
                break;
        }
    }

    private void showPurchAutUsagePicker(List<BottomChooseBean> data) {
        // Same pattern as the other menu pickers: nothing on an empty menu, build once, refresh
        // options, show.
        if (data == null || data.size() == 0) {
            return;
        }
        if (purchAutUsagePicker == null) {
            purchAutUsagePicker = new OptionsPickerBuilder(this, (option1, option2, option3, v)
                    -> onPurchAutUsageSelected(data, option1, option2, option3, v)).build();
        }
        purchAutUsagePicker.setPicker(data);
        purchAutUsagePicker.show();
    }

    private void onPurchAutUsageSelected(List<BottomChooseBean> data, int option1, int option2, int option3, View v) {
        BottomChooseBean purchAutUsage = data.get(option1);
        tvPurchAutUsage.setRightText(purchAutUsage.getDropDownBoxName());
        // Kept for getPurchaseUsage.
        this.purchAutUsage = purchAutUsage;
    }

    @Override
    public VehicleTypeBean getVehicleTypeBean() {
        return this.vehicleType;
    }

    @Override
    public String getFirstRegistrationDate() {
        // Returns the row text, set either by the time picker or by showCarDetail; no Date object
        // is kept.
        return tvFirstRegistrationDate.getRightText();
    }

    @Subscribe
    public void onActualTradingEvent(ActualTradingBean actualTradingBean) {
        // Replaces the bean that showCarDetail built, so getActualTradingMode returns the latest
        // pick.
        actualTrading = actualTradingBean;
        tvActualTradingMode.setRightText(actualTradingBean.getActualTradingMode());
    }

    @Override
    public String getTravelMileage() {
        // Trimmed, so surrounding spaces are neither submitted nor sent to the evaluation screen.
        return tvTravelMileage.getRightText().trim();
    }

    @Override
    public String getHistoricalTransferTimes() {
        return tvHistoricalAccountNumber.getRightText().trim();
    }

    @Override
    public AddressEvent getTradingAddress() {
        return tradingAddress;
    }

    @Override
    public ActualTradingBean getActualTradingMode() {
        return actualTrading;
    }

    @Override
    public BottomChooseBean getOperationMode() {
        return operationMode;
    }

    @Override
    public BottomChooseBean getPurchaseUsage() {
        return purchAutUsage;
    }

    @Override
    public BottomChooseBean getVehicleCondition() {
        return vehicleCondition;
    }

    @Override
    public String getLatestTransferTimes() {
        // Either the stored value from showCarDetail or the Times string last picked.
        return latestTransferTimes;
    }


    @Override
    public void showTransferTimes(List<LastYearNum> data) {
        showLastYearNumPicker(data);
    }

    @Override
    public AddressEvent getMortgageAddress() {
        return mortgageAddress;
    }

    @Override
    public void onSubmitSuccess() {
        LogUtils.log("hehe", JsonUtils.toJson(HangUpInfoDao.queryDeep(OrderUtils.getOrderId())));
        // RESULT_OK is set before finish so the caller's onActivityResult sees success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public String getCarFrameNumber() {
        return "";
    }

    @Override
    public void showCarFrameNumber(String carFrameNumber) {

    }

    private void startChooseProvince(String type) {
        Intent tradingIntent = new Intent(this, ChooseProvinceActivity.class);
        // The type extra picks which onAddressEvent case handles the chosen address.
        tradingIntent.putExtra("address_type", type);
        tradingIntent.putExtra("choose_city", true);
        startActivity(tradingIntent);
    }

    @Subscribe
    public void onAddressEvent(AddressEvent event) {
        String province = event.getProvinceBean().getProvinceName();
        String addressCity = event.getCityBean().getCityName();
        switch (event.getType()) {
            case "cardetail":
                tvTradingCityAddress.setRightText(String.format("%s %s", province, addressCity));
                tradingAddress = event;
                break;
            case "mortgage_city":
                mortgageAddress = event;
                // Null names become empty strings, so a saved province with no city shows as the
                // province followed by a space.
                tvMortgateCity.setRightText(String.format("%s %s",
                        province == null ? "" : province,
                        addressCity == null ? "" : addressCity));
                break;
        }
    }

    private void initHangUpPicker() {
        // Two fixed options; code "0" shows the enterprise row, the same code checked in
        // onHangUpSelected and showHangUpDetail.
        List<BottomChooseBean> data = new ArrayList<>();
        data.add(new BottomChooseBean().setDropDownBoxCode("0").setDropDownBoxName("是"));
        data.add(new BottomChooseBean().setDropDownBoxCode("1").setDropDownBoxName("否"));
        hangUpPicker = new OptionsPickerBuilder(this, (option1, option2, option3, v)
                -> onHangUpSelected(data, option1, option2, option3, v)).build();
        hangUpPicker.setPicker(data);
    }

    /**
     * Which caller opened the hang-up picker. The tv_is_hang_up click sets it to 234; any other
     * value makes a selection do nothing.
     */
    private int hangUpPickerRequest;

    private void onHangUpSelected(List<BottomChooseBean> data, int option1, int option2, int option3, View view) {
        BottomChooseBean bean = data.get(option1);
        switch (hangUpPickerRequest) {
            case 234:
                ((CarDetailContract.Presenter) presenter).setHangUpChoice(bean);
                tvIsHangUp.setRightText(bean.getDropDownBoxName());
                // Code "0" shows the enterprise row. For rent types "1" and "3" the row is
                // prefilled from the order's stored enterprise id and name, and if either is empty
                // the method returns before the scroll is posted.
                if ("0".equals(bean.getDropDownBoxCode())) {
                    tvHangUpEnterprise.setVisibility(View.VISIBLE);
                    if ("1".equals(OrderUtils.getRentTypeId()) || "3".equals(OrderUtils.getRentTypeId())) {
                        String hangUpEnterpriseId = OrderUtils.getHangUpEnterpriseId();
                        String hangUpEnterpriseName = OrderUtils.getHangUpEnterpriseName();
                        if (StringUtils.isEmpty(hangUpEnterpriseId) || StringUtils.isEmpty(hangUpEnterpriseName)) {
                            return;
                        }
                        ((CarDetailContract.Presenter) presenter).setHangUpEnterprise(new HangUpEnterpriseBean()
                                .setEnterpriseId(hangUpEnterpriseId)
                                .setEnterpriseName(hangUpEnterpriseName));
                        tvHangUpEnterprise.setRightText(hangUpEnterpriseName);
                    }
                    // Posting lets the newly visible row be laid out before fullScroll measures
                    // the content, so the scroll reaches it.
                    handler.post(() -> scrollToBottom());
                } else {
                    tvHangUpEnterprise.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void scrollToBottom() {
        vehicleScrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void showHangUpDetail(HangUpDetailBean detailBean) {
        // Restores the saved hang-up answer; the associate enterprise name is set only when
        // isAssociateCpVisible holds.
        tvIsHangUp.setRightText(detailBean.getWhetherHangUp());
        if ("0".equals(detailBean.getWhetherHangUpId())) {
            tvHangUpEnterprise.setVisibility(View.VISIBLE);
            tvHangUpEnterprise.setRightText(detailBean.getHangUpEnterpriseName());
        } else {
            tvHangUpEnterprise.setVisibility(View.GONE);
        }
        if (isAssociateCpVisible()) {
            tvAssociateCp.setRightText(detailBean.getAssociateCpName());
        }

    }

    @Override
    public boolean isAssociateCpVisible() {
        // True for vehicle categories "21" or "23" combined with rent type "2" or "3"; for example
        // category "21" with rent type "1" gives false and the row stays hidden.
        return ("21".equals(OrderUtils.getVehicleCategoryCode())
                || "23".equals(OrderUtils.getVehicleCategoryCode()))
                && ("2".equals(OrderUtils.getRentTypeId()) || "3".equals(OrderUtils.getRentTypeId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are read; the enterprise comes as a serializable extra, and a
        // missing one is ignored. Request 236 sets the hang-up enterprise, 238 the associate
        // enterprise.
        if (resultCode == RESULT_OK) {
            HangUpEnterpriseBean bean = (HangUpEnterpriseBean) data.getSerializableExtra("enterpriseBean");
            if (bean == null) {
                return;
            }
            if (requestCode == 236) {
                ((CarDetailContract.Presenter) presenter).setHangUpEnterprise(bean);
                tvHangUpEnterprise.setRightText(bean.getEnterpriseName());
            }
            if (requestCode == 238) {
                ((CarDetailContract.Presenter) presenter).setAssociateCpEnterprise(bean);
                tvAssociateCp.setRightText(bean.getEnterpriseName());
            }
        }
    }

    private void showLastYearNumPicker(List<LastYearNum> data) {
        // The picker is built once. data is stored in lastYearNumData before each show, and the
        // listener reads that field, so a selection indexes the list currently shown.
        if (data == null || data.size() == 0) {
            return;
        }
        if (lastYearNumPicker == null) {
            lastYearNumPicker = new OptionsPickerBuilder(this, (option1, option2, option3, v)
                    -> onLastYearNumSelected(lastYearNumData, option1, option2, option3, v)).build();
        }
        lastYearNumData = data;
        lastYearNumPicker.setPicker(data);
        lastYearNumPicker.show();
    }

    private void onLastYearNumSelected(List<LastYearNum> data, int options1, int options2, int options3, View v) {
        // Writes the picked Times to both the row and latestTransferTimes, which
        // getLatestTransferTimes returns to the presenter.
        LastYearNum lastYearNum = data.get(options1);
        tvLastYearNum.setRightText(lastYearNum.Times);
        latestTransferTimes = lastYearNum.Times;
    }
}
