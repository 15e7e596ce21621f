/*
 * Screen for entering and editing the vehicle and template details of a contract record held by
 * ContractUtils. initView reads the shared record, sets each row's mode and visibility from the
 * record's rent and vehicle type ids, and fills the rows from the saved info. It then attaches
 * pickers and text watchers that write every change straight into recordInfo. Values also arrive
 * from a car-frame result screen, from event-bus subscribers, and from a presenter that loads the
 * contract type list on first use. The header action checks the fields in a fixed order and, when
 * all pass, stores the record back through ContractUtils and finishes with RESULT_OK.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.agreement.CarframeBean;
import com.sydavel.fbb.bean.agreement.ContractRecordBean;
import com.sydavel.fbb.bean.agreement.ContractRecordInfoBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.SpecialAddressEvent;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.home.agreement.contract.ContractRecordInforContract;
import com.sydavel.fbb.home.agreement.presenter.ContractRecordInforPresenter;
import com.sydavel.fbb.record.product.ui.activity.ActualTradingSearchActivity;
import com.sydavel.fbb.utils.ContractUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the View of ContractRecordInforContract; the presenter made in createPresenter answers
 * loadMenu through showChooseDialog or showError.
 */
@BindEventBus
public class ContractRecordInforActvity extends BaseActivity<ContractRecordInforContract.View, ContractRecordInforContract.Presenter>
        implements ContractRecordInforContract.View {
    @BindView(R.id.lrt_car_frame_num)
    LRTextView lrtCarFrameNum;
    @BindView(R.id.lrt_engine_num)
    LRTextView lrtEngineNum;
    @BindView(R.id.lrt_car_color)
    LRTextView lrtCarColor;
    @BindView(R.id.lrt_actual_trade)
    LRTextView lrtActualTrade;
    @BindView(R.id.lrt_product_date)
    LRTextView lrtProductDate;
    @BindView(R.id.lrt_contract_type)
    LRTextView lrtContractType;
    @BindView(R.id.lrt_genenal_template)
    LRTextView lrtGenenalTemplate;
    @BindView(R.id.lrt_special_address)
    LRTextView lrtSpecialAddress;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    private TimePickerView datePicker;
    private OptionsPickerView<BottomChooseBean> generalTemplatePicker;
    private OptionsPickerView<BottomChooseBean> contractTypePicker;
    /**
     * Shared record from ContractUtils; its rent and vehicle type ids drive row modes, visibility
     * and validation.
     */
    private ContractRecordBean contractRecord;
    /**
     * Contract type options, null until the presenter first delivers them; while null, a click on
     * the contract type row loads them instead of showing the picker.
     */
    private List<BottomChooseBean> contractTypes;
    /**
     * Edited info written by every picker, watcher and event handler; initData makes it non-null
     * before any of them is attached.
     */
    private ContractRecordInfoBean recordInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_record_infor;
    }

    @Override
    protected ContractRecordInforContract.Presenter createPresenter() {
        return new ContractRecordInforPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("录入信息");
        // Order matters: initData must set contractRecord and recordInfo before the pickers and
        // watchers, whose callbacks write into recordInfo, and the watchers are attached after the
        // backfill in initData.
        initHeadView();
        initData();
        initDatePicker();
        initGeneralTemplatePicker();
        initContractTypePicker();
        initTextWatchers();
    }

    private void initTextWatchers() {
        lrtCarFrameNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The VIN is stored trimmed and upper-cased, so typing " ab12 " saves "AB12" while
                // the row keeps the typed text.
                recordInfo.setVin(s.toString().trim().toUpperCase());
            }
        });
        lrtEngineNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                recordInfo.setEngineNo(s.toString().trim());
            }
        });
        lrtCarColor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                recordInfo.setCarColor(s.toString().trim());
            }
        });
    }

    private void initContractTypePicker() {
        // Built with no options; showChooseDialog supplies them once loaded, and options1 indexes
        // into contractTypes.
        contractTypePicker = new OptionsPickerBuilder(this,
                (options1, option2, options3, v) -> {
                    BottomChooseBean option = contractTypes.get(options1);
                    lrtContractType.setRightText(option.getDropDownBoxName());
                    recordInfo.setContractTypeCode(option.getDropDownBoxCode());
                    recordInfo.setContractTypeName(option.getDropDownBoxName());
                    // The special-address chooser is opened with the contract type code, so an
                    // address picked under the previous type is cleared.
                    clearSpecialAddress();
                })
                .build();
    }

    /**
     * Blanks the special-address row and all four province/city fields with empty strings, not
     * null.
     */
    public void clearSpecialAddress() {
        lrtSpecialAddress.setRightText("");
        recordInfo.setSpecialProvinceCode("");
        recordInfo.setSpecialProvinceName("");
        recordInfo.setSpecialCityCode("");
        recordInfo.setSpecialCityName("");
    }

    private void initGeneralTemplatePicker() {
        final List<BottomChooseBean> options = new ArrayList<>();
        // Code "0" for the first option and "1" for the second; only "1" makes the special-address
        // row visible.
        options.add(new BottomChooseBean().setDropDownBoxName("是").setDropDownBoxCode("0"));
        options.add(new BottomChooseBean().setDropDownBoxName("否").setDropDownBoxCode("1"));
        generalTemplatePicker = new OptionsPickerBuilder(ContractRecordInforActvity.this,
                (options1, options2, options3, v) -> {
                    BottomChooseBean option = options.get(options1);
                    lrtGenenalTemplate.setRightText(option.getDropDownBoxName());
                    recordInfo.setIsGeneralTemplateCode(option.getDropDownBoxCode());
                    recordInfo.setIsGeneralTemplateName(option.getDropDownBoxName());
                    // Re-evaluates the special-address row right after the template code changes.
                    updateSpecialAddressVisibility();
                })
                .build();
        generalTemplatePicker.setPicker(options);
    }

    private void initDatePicker() {
        datePicker = new TimePickerBuilder(
                ContractRecordInforActvity.this, (date, v) -> {
            // The picked date is stored as text in TimeUtils.DEFAULT_FORMAT, the same string shown
            // in the row.
            String  dateString = TimeUtils.date2String(date, TimeUtils.DEFAULT_FORMAT);
            lrtProductDate.setRightText(dateString);
            recordInfo.setCarProductionDate(dateString);
        }).build();
    }

    private void initHeadView() {
        // In read-only mode the layout leaves edit mode and the header confirm action is hidden,
        // so submitRecord cannot be reached from it.
        boolean editable = ContractUtils.isEditable();
        llMode.setEditMode(editable);
        tvHeadExtend.setVisibility(editable?View.VISIBLE:View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.red_light));
    }

    private void initData() {
        // recordInfo may be null here when nothing was saved before; the mode updates below read
        // only contractRecord, and updateSpecialAddressVisibility checks for null.
        contractRecord = ContractUtils.getContractRecord();
        recordInfo = contractRecord.getContractRecordInfo();
        //加载车架号
        updateCarFrameNumMode();
        //实际交易方
        updateActualTradeMode();
        //车辆出厂日期
        updateProductDateVisibility();
        //特殊地址
        updateSpecialAddressVisibility();
        //回填数据
        if (recordInfo != null) {
            lrtCarFrameNum.setRightText(recordInfo.getVin());
            lrtEngineNum.setRightText(recordInfo.getEngineNo());
            lrtCarColor.setRightText(recordInfo.getCarColor());
            lrtActualTrade.setRightText(recordInfo.getActualSellerName());
            lrtProductDate.setRightText(recordInfo.getCarProductionDate());
            lrtContractType.setRightText(recordInfo.getContractTypeName());
            lrtGenenalTemplate.setRightText(recordInfo.getIsGeneralTemplateName());
            // The address is shown only when a province code exists, as the province name followed
            // directly by the city name.
            if (!TextUtils.isEmpty(recordInfo.getSpecialProvinceCode())) {
                lrtSpecialAddress.setRightText(recordInfo.getSpecialProvinceName()
                        + recordInfo.getSpecialCityName());
            }
        } else {
            // A fresh bean lets every later callback write into recordInfo without null checks.
            recordInfo = new ContractRecordInfoBean();
        }
    }

    /**
     * Shows the special-address row only when the template code is "1" and returns that flag,
     * which submitRecord uses to decide whether the address is required.
     */
    public boolean updateSpecialAddressVisibility() {
        boolean isSpecialVisibale = recordInfo != null && "1".equals(recordInfo.getIsGeneralTemplateCode());
        lrtSpecialAddress.setVisibility(isSpecialVisibale?View.VISIBLE:View.GONE);
        return isSpecialVisibale;
    }

    public boolean updateProductDateVisibility() {
        // Vehicle type id "1" shows the production date row; the returned flag makes the date
        // mandatory in submitRecord.
        boolean isNew = "1".equals(contractRecord.getVehicleTypeId());
        lrtProductDate.setVisibility(isNew?View.VISIBLE:View.GONE);
        return isNew;
    }

    /**
     * Three cases: rent vehicles pick the VIN from a list, vehicle type "2" uses mode 10, and all
     * others type it in. For example rent type "1" with vehicle type "2" fails isRentVehicle and
     * takes the middle branch.
     */
    public void updateCarFrameNumMode() {
        boolean isRent = isRentVehicle();
        if (isRent) {
            lrtCarFrameNum.showMode4();
            lrtCarFrameNum.setRightHintText("请选择");
        } else if ("2".equals(contractRecord.getVehicleTypeId())) {
            lrtCarFrameNum.showMode10();
        } else {
            lrtCarFrameNum.showMode5();
            lrtCarFrameNum.setRightHintText("请输入");
        }
    }

    /**
     * For rent vehicles the actual seller comes from the car-frame result, so the row uses mode 10
     * with no hint; otherwise it is chosen on a search screen.
     */
    public void updateActualTradeMode() {
        boolean isRent = isRentVehicle();
        if (isRent) {
            lrtActualTrade.showMode10();
            lrtActualTrade.setRightHintText("");
        } else {
            lrtActualTrade.showMode4();
            lrtActualTrade.setRightHintText("请选择");
        }
    }

    @OnClick({R.id.lrt_car_frame_num, R.id.lrt_actual_trade, R.id.lrt_product_date,
            R.id.lrt_contract_type, R.id.lrt_genenal_template, R.id.tv_head_extend,
            R.id.lrt_special_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_car_frame_num:
                // Only rent vehicles open the car-frame list; request code 102 is matched in
                // onActivityResult.
                if (isRentVehicle()) {
                    Intent intent = new Intent(context, CarframeNumActivity.class);
                    intent.putExtra("car_series_id", contractRecord.getCarSeriesId());
                    startActivityForResult(intent, 102);
                }
                break;
            case R.id.lrt_actual_trade:
                // Started without a result; the chosen seller comes back through
                // onActualTradingEvent.
                if (!isRentVehicle()) startActivity(new Intent(context, ActualTradingSearchActivity.class));
                break;
            case R.id.lrt_product_date:
                datePicker.show();
                break;
            case R.id.lrt_contract_type:
                // The first click loads the list through presenter.loadMenu and the picker opens
                // from showChooseDialog; later clicks reuse the cached contractTypes.
                KeyboardUtils.hideSoftInput(this);
                if (contractTypes == null) {
                    showLoading();
                    presenter.loadMenu("htlx");
                } else {
                    contractTypePicker.show();
                }
                break;
            case R.id.lrt_genenal_template:
                generalTemplatePicker.show();
                break;
            case R.id.lrt_special_address:
                // The address chooser needs the contract type code, so it is blocked until one is
                // chosen.
                if (TextUtils.isEmpty(recordInfo.getContractTypeCode())) {
                    ToastUtils.show("请先选择合同类型");
                    return;
                }
                Intent intent = new Intent(context, SpecialProvinceActivity.class);
                intent.putExtra("all_print_code", recordInfo.getContractTypeCode());
                intent.putExtra("common_code", recordInfo.getIsGeneralTemplateCode());
                startActivity(intent);
                break;
            case R.id.tv_head_extend:
                submitRecord();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave recordInfo untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 102:
                // One CarframeBean sets the VIN, seller, invoice price, freight, tax and engine
                // number together, overwriting anything typed earlier.
                CarframeBean carframeBean = (CarframeBean) data.getSerializableExtra("car_frame_bean");
                recordInfo.setVin(carframeBean.getVin());
                recordInfo.setActualSellerId(carframeBean.getActualSaleCode());
                recordInfo.setActualSellerName(carframeBean.getActualSaleName());
                recordInfo.setCarReceiptPrice(carframeBean.getInvoicePrice());
                recordInfo.setCarFreight(carframeBean.getFreight());
                recordInfo.setCarTaxAmount(carframeBean.getInvoiceTax());
                recordInfo.setEngineNo(carframeBean.getEin());
                //填充显示数据
                lrtEngineNum.setRightText(carframeBean.getEin());
                lrtCarFrameNum.setRightText(carframeBean.getVin());
                lrtActualTrade.setRightText(carframeBean.getActualSaleName());
                break;
        }
    }

    private void submitRecord() {
        // Checks run in screen order and stop at the first failure with a toast. An empty VIN
        // passes only for vehicle type "2", which is never a rent vehicle.
        if (TextUtils.isEmpty(recordInfo.getVin())) {
            if (isRentVehicle()) {
                ToastUtils.show("请选择车架号");
                return;
            } else if (!"2".equals(contractRecord.getVehicleTypeId())) {
                ToastUtils.show("请输入车架号");
                return;
            }
        }
        if (TextUtils.isEmpty(recordInfo.getEngineNo())) {
            ToastUtils.show("请输入发动机号");
            return;
        }
        if (TextUtils.isEmpty(recordInfo.getCarColor())) {
            ToastUtils.show("请输入车辆颜色");
            return;
        }
        if (TextUtils.isEmpty(recordInfo.getActualSellerId())) {
            ToastUtils.show("请选择实际销售方");
            return;
        }
        // The visibility methods are re-run so whether the date and special address are required
        // follows the current record and template code.
        if (updateProductDateVisibility() && TextUtils.isEmpty(recordInfo.getCarProductionDate())) {
            ToastUtils.show("请选择车辆出厂日期");
            return;
        }
        if (TextUtils.isEmpty(recordInfo.getContractTypeCode())) {
            ToastUtils.show("请选择合同类型");
            return;
        }
        if (TextUtils.isEmpty(recordInfo.getIsGeneralTemplateCode())) {
            ToastUtils.show("请选择是否通用模板");
            return;
        }
        if (updateSpecialAddressVisibility() && TextUtils.isEmpty(recordInfo.getSpecialProvinceCode())) {
            ToastUtils.show("请选择特殊模板限用省市");
            return;
        }
        // When the template code is not "1", any leftover special address is wiped so it is not
        // saved.
        if (!updateSpecialAddressVisibility()) {
            clearSpecialAddress();
        }
        // Marks the info complete, puts it into the shared record and hands the record back to
        // ContractUtils before returning RESULT_OK.
        recordInfo.setDone(true);
        contractRecord.setContractRecordInfo(recordInfo);
        ContractUtils.setContractRecord(contractRecord);
        LogUtils.print("hehe", JsonUtils.toJson(recordInfo));
        setResult(RESULT_OK);
        finish();
    }

    @Subscribe
    public void onActualTradingEvent(ActualTradingBean actualTradingBean) {
        recordInfo.setActualSellerName(actualTradingBean.getActualTradingMode());
        recordInfo.setActualSellerId(actualTradingBean.getActualTradingModeId());
        lrtActualTrade.setRightText(actualTradingBean.getActualTradingMode());
    }

    @Subscribe
    public void onSpecialAddressEvent(SpecialAddressEvent event) {
        lrtSpecialAddress.setRightText(event.getProvince()+event.getCounty());
        recordInfo.setSpecialProvinceCode(event.getCity());
        recordInfo.setSpecialProvinceName(event.getProvince());
        recordInfo.setSpecialCityCode(event.getDetail());
        recordInfo.setSpecialCityName(event.getCounty());
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        hideLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void showChooseDialog(String type, List<BottomChooseBean> beanList) {
        hideLoading();
        contractTypes = beanList;
        contractTypePicker.setPicker(contractTypes);
        contractTypePicker.show();
    }

    /**
     * True only when both the rent type id and the vehicle type id are "1"; null ids give false.
     */
    public boolean isRentVehicle() {
        return "1".equals(contractRecord.getRentTypeId())
                && "1".equals(contractRecord.getVehicleTypeId());
    }
}
