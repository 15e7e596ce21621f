/*
 * Lets the user enter a marital status and, for some statuses, the spouse's name, phone, ID number
 * and ID card details for the order given by OrderUtils. initView loads the stored MarriageBean or
 * makes a fresh one, builds the pickers and attaches text watchers. From then on, watchers, picker
 * callbacks and the OCR result write straight into that bean. The status list is fetched through
 * the presenter, which answers via showMenu or showError. Saving checks the bean, stamps it with
 * the order and product ids, stores it and finishes with RESULT_OK.
 */
package com.sydavel.fbb.record.basicinfor;

import android.app.Activity;
import android.content.Intent;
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
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.baiduocr.IdInfoBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.basicinfor.MarriageBean;
import com.sydavel.fbb.db.record.basicinfor.MarriageDao;
import com.sydavel.fbb.home.activity.IdOcrChooseActivity;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.record.basicinfor.contract.MarriageContract;
import com.sydavel.fbb.record.basicinfor.presenter.MarriagePresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Edits the spouse section of the current order. All input goes into one MarriageBean, which is
 * written to MarriageDao only when the header confirm button passes validation.
 */
public class MarriageActivity extends BaseActivity implements MarriageContract.View {
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.lrt_mate_name)
    LRTextView lrtMateName;
    @BindView(R.id.lrt_mate_mobile_phone)
    LRTextView lrtMateMobilePhone;
    @BindView(R.id.lrt_mate_num)
    LRTextView lrtMateNum;
    @BindView(R.id.lrt_start_date)
    LRTextView lrtStartDate;
    @BindView(R.id.lrt_long_date)
    LRTextView lrtLongDate;
    @BindView(R.id.lrt_end_date)
    LRTextView lrtEndDate;
    @BindView(R.id.lrt_authority)
    LRTextView lrtAuthority;
    @BindView(R.id.lrt_marriage)
    LRTextView lrtMarriage;
    private List<BottomChooseBean> maritalOptions;
    private OptionsPickerView<BottomChooseBean> maritalStatusPicker;
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    private OptionsPickerView<BottomChooseBean> longTermPicker;
    private List<BottomChooseBean> longTermOptions;
    private MarriageBean marriage;
    private boolean isSpecialProduct;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_marriage;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createMarriagePresenter();
    }

    /**
     * Overridable hook. Whatever it returns is later cast to MarriageContract.Presenter in
     * onViewClicked, and the declared return type keeps that cast valid.
     */
    protected MarriageContract.Presenter createMarriagePresenter() {
        return new MarriagePresenter();
    }

    @Override
    protected void initView() {
        // loadData must run before the pickers and watchers are set up, because it sets
        // isSpecialProduct and the bean their callbacks write into. The watchers are attached only
        // after the views have been filled from the stored bean.
        initHeader();
        loadData();
        initMaritalPicker();
        initLongTermPicker();
        initStartDatePicker();
        initEndDatePicker();
        addTextWatchers();
    }

    private void initHeader() {
        // In read-only mode the confirm button is hidden, so saveMarriage can only be reached when
        // the order is editable.
        boolean edit = OrderInputDao.isEdit(OrderUtils.getOrderId());
        llMode.setEditMode(edit);
        tvHeadTitle.setText("婚姻状况");
        tvHeadExtend.setVisibility(edit ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    private void addTextWatchers() {
        lrtMateName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                marriage.setSpouseName(editable.toString().trim());
            }
        });
        lrtMateMobilePhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                marriage.setSpouseContact(editable.toString().trim());
            }
        });
        lrtMateNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // ID numbers are stored in upper case, so a final 'x' is kept as 'X'.
                marriage.setSpouseIdCardNumber(editable.toString().trim().toUpperCase());
            }
        });
        lrtAuthority.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the other fields, the issuing authority is stored without trimming.
                marriage.setSpouseIssuingAuthority(editable.toString());
            }
        });
        // Tapping the name row's right-hand drawable, set to the camera icon in loadData, starts
        // ID card recognition. The result comes back through onActivityResult.
        lrtMateName.setEtDrawableRightListener(this::launchIdOcr);
    }

    private void launchIdOcr() {
        // 153: request code of the ID card OCR result
        startActivityForResult(
                new Intent(context, IdOcrChooseActivity.class), 153);
    }

    private void loadData() {
        // Must be set before setSpouseFieldsVisible runs below, which uses it to decide whether
        // the ID card detail rows are toggled at all.
        isSpecialProduct = OrderUtils.getBankTypeId().equals("3");
        marriage = MarriageDao.query(OrderUtils.getOrderId());
        lrtMateName.setRightIcon(R.drawable.ic_ocr_camera);
        if (marriage != null) {
            String marriedStatusId = marriage.getCurrentMaritalStatusId();
            // With no stored status, the rows keep the visibility the layout gives them.
            if (!TextUtils.isEmpty(marriedStatusId)) {
                setSpouseFieldsVisible(marriedStatusId.equals("2") || marriedStatusId.equals("1"));
            }
            lrtMarriage.setRightText(marriage.getCurrentMaritalStatus());
            lrtMateName.setEditText(marriage.getSpouseName());
            lrtMateMobilePhone.setEditText(marriage.getSpouseContact());
            lrtMateNum.setRightText(marriage.getSpouseIdCardNumber());
            lrtStartDate.setRightText(marriage.getSpouseIdentityStart());
            String isLongTermSpouse = marriage.getIsLongTermSpouse();
            // The stored code is shown as its label: '0' as 否 (no), '1' as 是 (yes), anything else
            // as null.
            lrtLongDate.setRightText(getYesNoText(isLongTermSpouse));
            lrtEndDate.setRightText(marriage.getSpouseIdentityEnd());
            lrtAuthority.setRightText(marriage.getSpouseIssuingAuthority());
        } else {
            // A fresh bean gives every watcher and picker a target even when the order has no
            // saved data.
            marriage = new MarriageBean();
        }
        LogUtils.log(logTag, JsonUtils.toJson(marriage));
    }

    /**
     * Status codes '1' and '2' show the spouse rows, and any other code hides them. The ID card
     * rows (start date, long-term flag, end date, authority) are toggled only for the special
     * product; otherwise they are left untouched. For example, with the rows shown and a long-term
     * flag of '1', the start date, flag and authority appear but the end date stays hidden.
     */
    private void setSpouseFieldsVisible(boolean spouseFieldsVisible) {
        lrtMateName.setVisibility(spouseFieldsVisible ? View.VISIBLE : View.GONE);
        lrtMateMobilePhone.setVisibility(spouseFieldsVisible ? View.VISIBLE : View.GONE);
        lrtMateNum.setVisibility(spouseFieldsVisible ? View.VISIBLE : View.GONE);
        if (isSpecialProduct) {
            lrtStartDate.setVisibility(spouseFieldsVisible ? View.VISIBLE : View.GONE);
            lrtLongDate.setVisibility(spouseFieldsVisible ? View.VISIBLE : View.GONE);
            lrtEndDate.setVisibility(spouseFieldsVisible ? View.VISIBLE : View.GONE);
            lrtAuthority.setVisibility(spouseFieldsVisible ? View.VISIBLE : View.GONE);
            if (spouseFieldsVisible && !TextUtils.isEmpty(marriage.getIsLongTermSpouse())) {
                lrtEndDate.setVisibility(
                        marriage.getIsLongTermSpouse().equals("1") ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void initMaritalPicker() {
        // No options are set here; showMenu supplies them once the presenter returns the list.
        maritalStatusPicker = new OptionsPickerBuilder(context, this::onMaritalSelected).build();
    }

    private void onMaritalSelected(int option1, int option2, int option3, View view) {
        // The picker has one level, so only option1 is used. It indexes the list that showMenu
        // passed to setPicker.
        BottomChooseBean maritalOption = maritalOptions.get(option1);
        lrtMarriage.setRightText(maritalOption.getDropDownBoxName());
        String maritalStatusId = maritalOption.getDropDownBoxCode();
        boolean visible = (maritalStatusId.equals("2") || maritalStatusId.equals("1"));
        marriage.setCurrentMaritalStatusId(maritalStatusId);
        marriage.setCurrentMaritalStatus(maritalOption.getDropDownBoxName());
        setSpouseFieldsVisible(visible);
    }

    private void initStartDatePicker() {
        // The latest selectable start date is the moment the picker is built.
        startDatePicker = new TimePickerBuilder(this, this::onStartDateSelected)
                .setRangDate(null, Calendar.getInstance())
                .build();
    }

    private void onStartDateSelected(Date date, View v) {
        String dateText = TimeUtils.format(date, TimeUtils.DEFAULT_PATTERN);
        lrtStartDate.setRightText(dateText);
        marriage.setSpouseIdentityStart(dateText);
    }

    private void initEndDatePicker() {
        // End dates begin at the moment the picker is built, so a date already past cannot be
        // picked.
        endDatePicker = new TimePickerBuilder(this, this::onEndDateSelected)
                .setRangDate(Calendar.getInstance(), null)
                .build();
    }

    private void onEndDateSelected(Date date, View v) {
        String dateText = TimeUtils.format(date, TimeUtils.DEFAULT_PATTERN);
        lrtEndDate.setRightText(dateText);
        marriage.setSpouseIdentityEnd(dateText);
    }

    private void initLongTermPicker() {
        longTermOptions = new ArrayList<>();
        // Index 0 holds '0' (no) and index 1 holds '1' (yes); onLongTermSelected maps the picked
        // index back through this list.
        longTermOptions.add(new BottomChooseBean().setDropDownBoxName("否").setDropDownBoxCode("0"));
        longTermOptions.add(new BottomChooseBean().setDropDownBoxName("是").setDropDownBoxCode("1"));
        longTermPicker = new OptionsPickerBuilder(this, this::onLongTermSelected).build();
        longTermPicker.setPicker(longTermOptions);
    }

    private void onLongTermSelected(int option1, int option2, int option3, View view) {
        String longTermCode = longTermOptions.get(option1).getDropDownBoxCode();
        lrtLongDate.setRightText(longTermOptions.get(option1).getDropDownBoxName());
        marriage.setIsLongTermSpouse(longTermCode);
        // Choosing yes only hides the end date row. An end date already in the bean stays there
        // until saveMarriage clears it.
        lrtEndDate.setVisibility(longTermCode.equals("1") ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.lrt_marriage, R.id.tv_head_extend, R.id.lrt_start_date, R.id.lrt_long_date, R.id.lrt_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_marriage:
                KeyboardUtils.hideSoftInput(this);
                // The status list is requested only while none is cached. Once showMenu stores it,
                // later taps open the picker directly.
                if (maritalOptions == null) {
                    showLoading();
                    ((MarriageContract.Presenter) presenter).loadMenu("Marriage");
                } else {
                    maritalStatusPicker.show();
                }
                break;
            case R.id.tv_head_extend:
                saveMarriage();
                break;
            case R.id.lrt_start_date:
                startDatePicker.show();
                break;
            case R.id.lrt_long_date:
                longTermPicker.show();
                break;
            case R.id.lrt_end_date:
                endDatePicker.show();
                break;
        }
    }

    private void saveMarriage() {
        String marriedStatusId = marriage.getCurrentMaritalStatusId();
        String marriedStatus = marriage.getCurrentMaritalStatus();
        if (TextUtils.isEmpty(marriedStatusId)) {
            ToastUtils.show("请选择婚姻状况");
            return;
        }
        // Any status code other than '1' or '2' discards all spouse input: a new bean keeps only
        // the status id and name.
        boolean visible = (marriedStatusId.equals("2") || marriedStatusId.equals("1"));
        if (!visible) {
            marriage = new MarriageBean();
            marriage.setCurrentMaritalStatusId(marriedStatusId);
            marriage.setCurrentMaritalStatus(marriedStatus);
        } else {
            String mateMobilePhone = marriage.getSpouseContact();
            String mateNumber = marriage.getSpouseIdCardNumber();
            // An empty phone passes. A non-empty one must start with '1' and have at least 11
            // characters, so '13800000000' passes, while '1380000' (7 characters) and
            // '23800000000' are rejected.
            if (!TextUtils.isEmpty(mateMobilePhone)
                    && (!mateMobilePhone.startsWith("1") || mateMobilePhone.length() < 11)) {
                ToastUtils.show("请输入正确的配偶联系方式");
                return;
            }
            // Only the length is checked: an empty value passes, 1 to 17 characters fail, and 18
            // or more pass.
            if (!TextUtils.isEmpty(mateNumber) && mateNumber.length() < 18) {
                ToastUtils.show("请输入正确的配偶身份证号");
                return;
            }
            // A long-term ID has no end date, so any end date left from earlier input is dropped
            // before storing.
            if ("1".equals(marriage.getIsLongTermSpouse())) {
                marriage.setSpouseIdentityEnd(null);
            }
        }
        // The bean's id is the order id, the same key loadData queries by.
        marriage.setId(OrderUtils.getOrderId());
        marriage.setIsDone(true);
        marriage.setProductTypeCode(OrderUtils.getBankTypeId());
        MarriageDao.insert(marriage);
        LogUtils.log(logTag, JsonUtils.toJson(marriage));
        KeyboardUtils.hideSoftInput(this);
        // RESULT_OK tells the caller the section was saved; leaving by any other path sets no
        // result here.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showError(int code, String errorMsg) {
        // Hides the loading indicator shown before loadMenu. No list is cached, so the next tap on
        // the status row requests it again.
        hideLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void showMenu(String menuType, List<BottomChooseBean> menuChildren) {
        hideLoading();
        // Cached so later taps open the picker without another request; menuType is not checked.
        maritalOptions = menuChildren;
        maritalStatusPicker.setPicker(menuChildren);
        maritalStatusPicker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the views and the bean as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 153:
                handleIdOcrResult(data);
                break;
        }
    }

    private void handleIdOcrResult(Intent data) {
        // The OCR screen returns an IdInfoBean under the key 'id_info'.
        IdInfoBean result = (IdInfoBean) data.getSerializableExtra("id_info");
        String name = result.name;
        String number = result.number;
        String authority = result.authority;
        // Name, number and authority are written only to the views, so they reach the bean only as
        // far as the views pass the change on to their text watchers. The dates below are set on
        // the bean directly.
        lrtMateName.setRightText(name);
        lrtMateNum.setRightText(number);
        // For other products only the name and number are used.
        if (!isSpecialProduct) {
            return;
        }
        lrtAuthority.setRightText(authority);
        String startDate = result.startDate;
        lrtStartDate.setRightText(startDate);
        marriage.setSpouseIdentityStart(startDate);
        String endDate = result.endDate;
        // The OCR end date is either 长期 (long-term), which sets the flag to '1' and hides the end
        // date, or a date string, which sets the flag to '0' and is stored as the end date.
        if (endDate.equals("长期")) {
            lrtLongDate.setRightText("是");
            marriage.setIsLongTermSpouse("1");
            lrtEndDate.setVisibility(View.GONE);
        } else {
            lrtLongDate.setRightText("否");
            marriage.setIsLongTermSpouse("0");
            lrtEndDate.setVisibility(View.VISIBLE);
            lrtEndDate.setRightText(endDate);
            marriage.setSpouseIdentityEnd(endDate);
        }
    }

    /**
     * Maps the long-term flag code to the same labels the long-term picker shows; null or unknown
     * codes give null.
     */
    private String getYesNoText(String isLongTermSpouse) {
        if (isLongTermSpouse == null) {
            return null;
        }
        switch (isLongTermSpouse) {
            case "0":
                return "否";
            case "1":
                return "是";
            default:
                return null;
        }
    }
}
