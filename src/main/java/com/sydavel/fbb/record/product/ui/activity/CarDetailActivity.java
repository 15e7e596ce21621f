/*
 * Provides a car details form for the current order. initView sets edit or read-only mode, builds
 * the group of optional fields, and asks the presenter to load the order id, product, saved
 * details and vehicle types. The presenter answers through the View callbacks, such as
 * showCarDetail, showCarModel and showOptionsPicker. The user's choices are kept in fields and
 * returned through getters when the header confirm button triggers the presenter's submit. The
 * actual seller and the trading city come back from other screens over EventBus. The optional
 * fields are visible only when the vehicle type id is "2".
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.record.ChooseProvinceActivity;
import com.sydavel.fbb.record.product.contract.CarDetailContract;
import com.sydavel.fbb.record.product.presenter.CarDetailPresenter;
import com.sydavel.fbb.utils.NumberLimitTextWatcher;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class CarDetailActivity extends BaseActivity implements CarDetailContract.View {

    /**
     * The tag is compared with equals, not ==, because 974 lies outside the cached Integer range,
     * so boxed copies are not guaranteed to be the same object.
     */
    private static final Integer datePickerTag = 974;
    //车辆类型选项选择器
    private OptionsPickerView<VehicleTypeBean> vehicleTypePicker;
    //初次登记日期选择器
    private TimePickerView datePicker;
    @BindView(R.id.tv_car_model)
    LRTextView tvCarModel;
    @BindView(R.id.tv_car_type)
    LRTextView tvCarType;
    @BindView(R.id.tv_operation_mode)
    LRTextView tvOperationMode;
    @BindView(R.id.tv_purch_aut_usage)
    LRTextView tvPurchAutUsage;
    @BindView(R.id.tv_car_frame_number)
    LRTextView tvCarFrameNumber;
    @BindView(R.id.tv_first_registration_date)
    LRTextView tvFirstRegistrationDate;
    @BindView(R.id.tv_travel_mileage)
    LRTextView tvTravelMileage;
    @BindView(R.id.tv_trading_city_address)
    LRTextView tvTradingCityAddress;
    @BindView(R.id.tv_actual_trading_mode)
    LRTextView tvActualTradingMode;
    @BindView(R.id.tv_historical_account_number)
    LRTextView tvHistoricalAccountNumber;
    @BindView(R.id.fl_second_hand_car_evaluate)
    FrameLayout flSecondHandCarEvaluate;
    @BindView(R.id.btn_second_hand_car_evaluate)
    Button btnSecondHandCarEvaluate;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.tv_vehicle_condition)
    LRTextView tvVehicleCondition;
    /**
     * This list holds the views that the vehicle type shows or hides together; initView fills it
     * and may drop one entry.
     */
    private List<View> optionalViews = new ArrayList<>();
    //车型id
    private String carModelId;
    //车辆状况
    private OptionsPickerView<BottomChooseBean> vehicleConditionPicker;
    //汽车营运方式
    private OptionsPickerView<BottomChooseBean> operationModePicker;
    //汽车用途
    private OptionsPickerView<BottomChooseBean> purchAutUsagePicker;
    //记录选中车辆类型
    private VehicleTypeBean vehicleType;
    //记录选中汽车营运方式
    private BottomChooseBean selectedOperationMode;
    //记录选中汽车用途
    private BottomChooseBean selectedPurchAutUsage;
    //记录选中车辆状况
    private BottomChooseBean selectedVehicleCondition;
    //记录选中交易城市
    private AddressEvent tradingAddress;
    //记录当前日期选择对应的tag
    private Integer selectedDateTag;
    //记录选中的实际销售方
    private ActualTradingBean selectedActualTradingMode;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses can override this to supply another presenter; it must implement
     * CarDetailContract.Presenter, because every presenter call below casts to that type.
     */
    protected CarDetailContract.Presenter newPresenter() {
        return new CarDetailPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_details_;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("车辆详情");
        // In edit mode the header shows a "确定" button, which leads to submit through
        // onViewClicked, and llMode is switched into edit mode as well.
        if (OrderInputDao.isEdit(OrderUtils.getOrderId())) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("确定");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            llMode.setEditMode(true);
        } else {
            tvHeadExtend.setVisibility(View.GONE);
            llMode.setEditMode(false);
        }
        optionalViews.add(tvCarFrameNumber);
        optionalViews.add(tvFirstRegistrationDate);
        optionalViews.add(tvTravelMileage);
        optionalViews.add(tvTradingCityAddress);
        optionalViews.add(tvHistoricalAccountNumber);
        optionalViews.add(flSecondHandCarEvaluate);
        // The vehicle condition row belongs to the optional group only when the bank type id is
        // "5"; otherwise it is hidden here and never shown again, because no other code makes it
        // visible.
        if ("5".equals(OrderUtils.getBankTypeId())) {
            optionalViews.add(tvVehicleCondition);
        } else {
            tvVehicleCondition.setVisibility(View.GONE);
        }
        // Every optional view starts hidden until a vehicle type says otherwise.
        for (View view : optionalViews) {
            view.setVisibility(View.GONE);
        }
        // The evaluation frame is removed after it has been hidden. With rent type "1" it
        // therefore stays hidden even when vehicle type "2" shows the rest of the group.
        if ("1".equals(OrderUtils.getRentTypeId())) {
            optionalViews.remove(flSecondHandCarEvaluate);
        }
        //初始化输入框
        tvHistoricalAccountNumber.getEtRight().addTextChangedListener(new NumberLimitTextWatcher(tvHistoricalAccountNumber.getEtRight(),
                "0", "10"));
        // Letters in the frame number field are turned to upper case as they are typed.
        tvCarFrameNumber.setEtRightAutoUpperCase();
        // The date picker must exist before the user can tap the registration date; the presenter
        // loads start after it is built.
        initDatePicker();
        ((CarDetailContract.Presenter) presenter).initOrderId();
        ((CarDetailContract.Presenter) presenter).loadProduct();
        ((CarDetailContract.Presenter) presenter).loadCarDetail();
        ((CarDetailContract.Presenter) presenter).loadVehicleType();
    }

    /**
     * This shows or hides the optional group and writes the type's label. A null type does
     * nothing.
     */
    private void updateVehicleTypeViews(VehicleTypeBean vehicleType) {
        if (vehicleType == null) {
            return;
        }
        // An empty list returns before the label is set; after initView the list holds at least
        // five views, so this only matters before initView.
        if (optionalViews.size() == 0) {
            return;
        }
        // Type "2" shows the whole group; any other id, including null, hides it.
        if ("2".equals(vehicleType.getVehicleTypeId())) {
            for (View view : optionalViews) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            for (View view : optionalViews) {
                view.setVisibility(View.GONE);
            }
        }
        tvCarType.setRightText(vehicleType.getVehicleType());
    }

    private void initDatePicker() {
        datePicker = new TimePickerBuilder(this, this::onDateSelected).build();
    }

    /**
     * 选择date的逻辑处理
     */
    private void onDateSelected(Date date, View v) {
        String dateString = TimeUtils.format(date, TimeUtils.DATE_PATTERN);
        // The chosen date is written only when the registration date row opened the picker, which
        // it marks by setting selectedDateTag.
        if (datePickerTag.equals(selectedDateTag)) {
            tvFirstRegistrationDate.setRightText(dateString);
        }
    }

    /**
     * 选择车辆类型
     */
    private void showVehicleTypePicker() {
        if (vehicleTypePicker == null) {
            return;
        }
        vehicleTypePicker.show();
    }

    /**
     * 汽车营运方式选项选择器
     */
    private void showOperationModePicker(List<BottomChooseBean> options) {
        if (options == null || options.size() == 0) {
            return;
        }
        // The picker is built on first use and reused; setPicker reloads the options on every
        // call.
        if (operationModePicker == null) {
            operationModePicker = new OptionsPickerBuilder(this, (int options1, int option2, int options3, View v) ->
                    onOperationModeSelected(options, options1, option2, options3, v)).build();
        }
        operationModePicker.setPicker(options);
        operationModePicker.show();
    }

    /**
     * options1 is the index of the chosen first-level entry. Both the label and the bean are kept,
     * and the bean's code later travels to the evaluation screen as operationModeId.
     */
    private void onOperationModeSelected(List options, int options1, int option2, int options3, View v) {
        BottomChooseBean chooseBean = (BottomChooseBean) options.get(options1);
        tvOperationMode.setRightText(chooseBean.getDropDownBoxName());
        selectedOperationMode = chooseBean;
    }

    /**
     * 汽车用途选项选择器
     */
    private void showPurchAutUsagePicker(List<BottomChooseBean> options) {
        if (options == null || options.size() == 0) {
            return;
        }
        if (purchAutUsagePicker == null) {
            purchAutUsagePicker = new OptionsPickerBuilder(this, (int options1, int option2, int options3, View v) ->
                    onPurchAutUsageSelected(options, options1, option2, options3, v)).build();
        }
        purchAutUsagePicker.setPicker(options);
        purchAutUsagePicker.show();
    }

    /**
     * Same pattern for the usage picker: the selected bean is kept for getSelectedPurchAutUsage.
     */
    private void onPurchAutUsageSelected(List options, int options1, int option2, int options3, View v) {
        BottomChooseBean chooseBean = (BottomChooseBean) options.get(options1);
        tvPurchAutUsage.setRightText(chooseBean.getDropDownBoxName());
        selectedPurchAutUsage = chooseBean;
    }

    /**
     * 车辆状况选项选择器
     */
    private void showVehicleConditionPicker(List<BottomChooseBean> options) {
        if (options == null || options.size() == 0) {
            return;
        }
        if (vehicleConditionPicker == null) {
            vehicleConditionPicker = new OptionsPickerBuilder(this, (int options1, int option2, int options3, View v) ->
                    onVehicleConditionSelected(options, options1, option2, options3, v)).build();
        }
        vehicleConditionPicker.setPicker(options);
        vehicleConditionPicker.show();
    }

    /**
     * Same pattern again; the chosen condition is returned by getSelectedVehicleCondition.
     */
    private void onVehicleConditionSelected(List options, int options1, int option2, int options3, View v) {
        BottomChooseBean chooseBean = (BottomChooseBean) options.get(options1);
        tvVehicleCondition.setRightText(chooseBean.getDropDownBoxName());
        selectedVehicleCondition = chooseBean;
    }

    @OnClick({R.id.tv_head_extend, R.id.tv_car_type, R.id.tv_car_model, R.id.tv_trading_city_address, R.id.tv_actual_trading_mode, R.id.tv_operation_mode,
            R.id.btn_second_hand_car_evaluate, R.id.tv_first_registration_date, R.id.tv_purch_aut_usage, R.id.tv_vehicle_condition})
    public void onViewClicked(View view) {
        // The three menu keys sent to loadMenu are the same strings that showOptionsPicker matches
        // to choose which picker to open.
        switch (view.getId()) {
            case R.id.tv_head_extend:
                ((CarDetailContract.Presenter) presenter).submit();
                break;
            case R.id.tv_car_type:
                showVehicleTypePicker();
                break;
            case R.id.tv_trading_city_address:
                openChooseProvince("cardetail");
                break;
            case R.id.tv_car_model:
                // A tap on the car model row deliberately does nothing; the model arrives only
                // through showCarModel.
                break;
            case R.id.tv_actual_trading_mode:
                // No result is expected from this activity; the chosen seller arrives in
                // onActualTradingEvent.
                Intent intent = new Intent(this, ActualTradingSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_operation_mode:
                ((CarDetailContract.Presenter) presenter).loadMenu("auto_operation_mode");
                break;
            case R.id.tv_vehicle_condition:
                ((CarDetailContract.Presenter) presenter).loadMenu("vehicles_status");
                break;
            case R.id.tv_first_registration_date:
                // The tag is set before the picker opens so that onDateSelected knows the date
                // belongs to the first registration row.
                selectedDateTag = datePickerTag;
                datePicker.show();
                break;
            case R.id.btn_second_hand_car_evaluate:
                goToCarEvaluate();
                break;
            case R.id.tv_purch_aut_usage:
                ((CarDetailContract.Presenter) presenter).loadMenu("Purch_Aut_Usage");
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到二手车评估页
     */
    private void goToCarEvaluate() {
        // Checks run in order (model id, mileage, city, operation mode), and the first one missing
        // shows its toast and stops. carModelId is set only by showCarModel, even though the toast
        // asks for a vehicle type.
        if (TextUtils.isEmpty(carModelId)) {
            ToastUtils.show("请选择车辆类型");
            return;
        }
        // getTravelMileage trims its value, so a mileage of only spaces counts as empty here.
        if (TextUtils.isEmpty(getTravelMileage())) {
            ToastUtils.show("请填写行驶公里");
            return;
        }
        if (tradingAddress == null) {
            ToastUtils.show("请选择交易城市");
            return;
        }
        if (selectedOperationMode == null) {
            ToastUtils.show("请选择营运方式");
            return;
        }
        // Province and city are sent as separate code and name pairs taken from the stored
        // AddressEvent.
        Intent intent = new Intent(this, CarEvaluateActivity.class);
        intent.putExtra("tradingProvinceAddressId", tradingAddress.getProvinceBean().getProvinceCode());
        intent.putExtra("tradingProvinceAddress", tradingAddress.getProvinceBean().getProvinceName());
        intent.putExtra("tradingCityAddressId", tradingAddress.getCityBean().getCityCode());
        intent.putExtra("tradingCityAddress", tradingAddress.getCityBean().getCityName());
        intent.putExtra("carModelId", carModelId);
        intent.putExtra("operationModeId", selectedOperationMode.getDropDownBoxCode());
        intent.putExtra("travelMileage", getTravelMileage());
        startActivity(intent);
    }

    @Override
    public void showCarDetail(CarDetailBean carDetailBean) {
        tvCarFrameNumber.setRightText(carDetailBean.getCarFrameNumber());
        tvTravelMileage.setRightText(carDetailBean.getTravelMileage());
        tvHistoricalAccountNumber.setRightText(carDetailBean.getHistoricalAccountNumber());
        // The saved values are rebuilt into the same bean types that the pickers and EventBus
        // produce, so the getters and submit work without the user choosing again.
        selectedActualTradingMode = new ActualTradingBean().setActualTradingMode(carDetailBean.getActualTradingMode()).
                setActualTradingModeId(carDetailBean.getActualTradingModeId());
        tvActualTradingMode.setRightText(carDetailBean.getActualTradingMode());
        selectedOperationMode = new BottomChooseBean().setDropDownBoxName(carDetailBean.getOperationMode()).
                setDropDownBoxCode(carDetailBean.getOperationModeId());
        tvOperationMode.setRightText(carDetailBean.getOperationMode());
        selectedPurchAutUsage = new BottomChooseBean().setDropDownBoxName(carDetailBean.getPurchAutUsageName())
                .setDropDownBoxCode(carDetailBean.getPurchAutUsageCode());
        tvPurchAutUsage.setRightText(carDetailBean.getPurchAutUsageName());
        vehicleType = new VehicleTypeBean().setVehicleType(carDetailBean.getVehicleType()).setVehicleTypeId(carDetailBean.getVehicleTypeId());
        // Visibility is set from the saved type before the type-specific fields are filled in.
        updateVehicleTypeViews(vehicleType);
        // The registration date, trading city and vehicle condition are restored only for type
        // "2", the type that shows those rows.
        if ("2".equals(vehicleType.getVehicleTypeId())) {
            tvFirstRegistrationDate.setRightText(carDetailBean.getFirstRegistrationDate());
            AddressEvent addressEvent = new AddressEvent();
            addressEvent.setProvinceBean(new AddressProvinceBean().setProvinceName(carDetailBean.getTradingProvinceAddress()).
                    setProvinceCode(carDetailBean.getTradingProvinceAddressCode())).setCityBean(new AddressCityBean().setCityName(carDetailBean.getTradingCityAddress()).
                    setCityCode(carDetailBean.getTradingCityAddressCode())).setType("cardetail");
            // Routing through onAddressEvent with type "cardetail" sets both the label and
            // tradingAddress exactly as a live city choice would.
            onAddressEvent(addressEvent);
            // The condition is restored only under bank type "5", the same case in which initView
            // keeps the row in the group.
            if ("5".equals(OrderUtils.getBankTypeId())) {
                selectedVehicleCondition = new BottomChooseBean().setDropDownBoxCode(carDetailBean.getVehicleConditionCode()).
                        setDropDownBoxName(carDetailBean.getVehicleConditionName());
                tvVehicleCondition.setRightText(carDetailBean.getVehicleConditionName());
            }
        }
    }

    @Override
    public void onVehicleTypeChanged(VehicleTypeBean vehicleType) {
        // The new type is stored first so that getVehicleType matches what the screen shows.
        this.vehicleType = vehicleType;
        updateVehicleTypeViews(this.vehicleType);
    }

    @Override
    public void showCarModel(CarModelBean carModel) {
        // Storing the model id is what allows the second-hand evaluation to open.
        carModelId = carModel.getCarModelId();
        tvCarModel.setRightText(carModel.getCarModelName());
    }

    @Override
    public void showCarFrameNumber(String result) {
        // When the presenter supplies a frame number, the field is locked before the value is
        // written, so the user cannot edit it.
        tvCarFrameNumber.getEtRight().setEnabled(false);
        tvCarFrameNumber.setRightText(result);
    }

    @Override
    public void showOptionsPicker(String key, List<BottomChooseBean> dataList) {
        // An unknown key is ignored, so no picker opens.
        switch (key) {
            case "auto_operation_mode":
                showOperationModePicker(dataList);
                break;
            case "vehicles_status":
                showVehicleConditionPicker(dataList);
                break;
            case "Purch_Aut_Usage":
                showPurchAutUsagePicker(dataList);
                break;
            default:
                break;
        }
    }

    @Override
    public VehicleTypeBean getVehicleType() {
        return vehicleType;
    }

    @Override
    public String getCarFrameNumber() {
        return tvCarFrameNumber.getRightText();
    }

    @Override
    public String getFirstRegistrationDate() {
        return tvFirstRegistrationDate.getRightText();
    }

    /**
     * 更新实际销售方事件
     */
    @Subscribe
    public void onActualTradingEvent(ActualTradingBean bean) {
        // Replaces any seller restored by showCarDetail with the one picked on the search screen.
        selectedActualTradingMode = bean;
        tvActualTradingMode.setRightText(bean.getActualTradingMode());
    }

    @Override
    public String getTravelMileage() {
        // Trimmed, so "  12 " becomes "12", and blank input becomes "", which fails the mileage
        // check in goToCarEvaluate.
        return tvTravelMileage.getRightText().trim();
    }

    @Override
    public String getHistoricalAccountNumber() {
        return tvHistoricalAccountNumber.getRightText().trim();
    }

    @Override
    public AddressEvent getTradingAddress() {
        return tradingAddress;
    }

    @Override
    public ActualTradingBean getSelectedActualTradingMode() {
        return selectedActualTradingMode;
    }

    @Override
    public BottomChooseBean getSelectedOperationMode() {
        return selectedOperationMode;
    }

    @Override
    public BottomChooseBean getSelectedPurchAutUsage() {
        return selectedPurchAutUsage;
    }

    @Override
    public BottomChooseBean getSelectedVehicleCondition() {
        return selectedVehicleCondition;
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK is set before finishing so that a caller that started this screen for a result
        // sees success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 选择交易城市/省市
     */
    private void openChooseProvince(String AddressType) {
        Intent intent = new Intent(this, ChooseProvinceActivity.class);
        // The same "cardetail" string is what onAddressEvent accepts; events with any other type
        // are ignored.
        intent.putExtra("address_type", AddressType);
        intent.putExtra("choose_city", true);
        startActivity(intent);
    }

    /**
     * 接受省市选择的EventBus
     */
    @Subscribe
    public void onAddressEvent(AddressEvent address) {
        // Names are read before the type check, so province and city beans must be non-null even
        // for events of another type.
        String provinceName = address.getProvinceBean().getProvinceName();
        String cityName = address.getCityBean().getCityName();
        String type = address.getType();
        // Switching on a String throws NullPointerException when type is null, so each event must
        // carry a type.
        switch (type) {
            case "cardetail":
                // The label joins the names with one space, for example a province A and a city B
                // give "A B".
                tvTradingCityAddress.setRightText(String.format("%s %s", provinceName, cityName));
                tradingAddress = address;
                break;
            default:
                break;
        }
    }
}
