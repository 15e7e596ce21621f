/*
 * Lets the user complete the supplementary identity details of the current order and saves them
 * locally. The details are the start date, the long-term flag, the end date, the issuing authority
 * and the nation. On start it reads the record from PersonInforDao by order id; if none exists, it
 * shows a loading state and asks the presenter, which calls back showMoreInfo or showError to
 * create the record. Pickers and the nation search screen write each choice both to its row and to
 * personInfo. submit validates that object, stores it with PersonInforDao.insert and finishes with
 * RESULT_OK; which rows are shown and required depends on the bank type id.
 */
package com.sydavel.fbb.record.basicinfor;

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
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.CarBrand;
import com.sydavel.fbb.bean.order.MoreInfoBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.basicinfor.PersonInforBean;
import com.sydavel.fbb.db.record.basicinfor.PersonInforDao;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.record.NationSearchActivity;
import com.sydavel.fbb.record.basicinfor.contract.MoreInfoContract;
import com.sydavel.fbb.record.basicinfor.presenter.MoreInfoPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ================================================
 * com.sydavel.fbb.record.basicinfor
 * 更多信息
 * <p>
 * ================================================
 */
public class MoreInformationActivity extends BaseActivity<MoreInfoContract.View, MoreInfoContract.Presenter> implements MoreInfoContract.View {

    @BindView(R.id.lrt_start_date)
    LRTextView lrtStartDate;
    @BindView(R.id.lrt_long_date)
    LRTextView lrtLongDate;
    @BindView(R.id.lrt_end_date)
    LRTextView lrtEndDate;
    @BindView(R.id.lrt_authority)
    LRTextView lrtAuthority;
    @BindView(R.id.lrt_nation)
    LRTextView lrtNation;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * True when the order's bank type id is "3" or "5" respectively; set once in initPersonInfo
     * and read by updateFieldVisibility and submit.
     */
    private boolean isModeThree;
    private boolean isModeFive;

    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    private OptionsPickerView<BottomChooseBean> longTermPicker;

    /**
     * Picker positions index this list: position 0 carries code "0" and position 1 carries code
     * "1".
     */
    private List<BottomChooseBean> longTermOptions;

    /**
     * The record the form edits. It stays null until it is read from the local store or created by
     * showMoreInfo or showError, and submit returns without saving while it is null.
     */
    private PersonInforBean personInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_information;
    }

    @Override
    protected MoreInfoContract.Presenter createPresenter() {
        return new MoreInfoPresenter();
    }

    @Override
    protected void initView() {
        initHeader();

        initPersonInfo();

        // Each picker is built once here and reused by every matching click in onViewClicked.
        initStartDatePicker();
        initEndDatePicker();

        initLongTermPicker();

        setupTextWatchers();
    }

    private void setupTextWatchers() {
        lrtAuthority.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the authority text is copied into personInfo at once, so submit
                // validates what is currently typed.
                personInfo.setIssuingAuthority(s.toString());
            }
        });

        stateLayout.setOnRefreshClickListener(this::onRefreshClicked);
    }

    private void onRefreshClicked(View view) {
        // Retries the same load as initPersonInfo; appending "" turns the order id into a string.
        presenter.loadMorePrecheckInfo(OrderUtils.getOrderId() + "");
    }

    private void initPersonInfo() {
        // The flags must be set before updateFieldVisibility, which reads them.
        isModeThree = OrderUtils.getBankTypeId().equals("3");
        isModeFive = OrderUtils.getBankTypeId().equals("5");

        updateFieldVisibility();

        personInfo = PersonInforDao.query(OrderUtils.getOrderId());

        // A locally saved record takes precedence: the presenter is asked only when nothing is
        // stored for this order id.
        if (personInfo != null) {
            fillPersonInfo();
        } else {
            stateLayout.showLoadingView();
            presenter.loadMorePrecheckInfo(OrderUtils.getOrderId() + "");
        }
    }

    private void fillPersonInfo() {
        lrtNation.setRightText(personInfo.getNationName());
        lrtStartDate.setRightText(personInfo.getIdentityStart());
        String selectFlag = personInfo.getIsLongTerm();
        String text = formatYesNo(selectFlag);
        lrtLongDate.setRightText(text);
        lrtEndDate.setRightText(personInfo.getIdentityEnd());
        lrtAuthority.setRightText(personInfo.getIssuingAuthority());
        // With no long-term flag, the end date row keeps the visibility set earlier. A flag of "1"
        // hides the row, and any other value shows it.
        if (!TextUtils.isEmpty(personInfo.getIsLongTerm())) {
            lrtEndDate.setVisibility(personInfo.getIsLongTerm().equals("1") ? View.GONE : View.VISIBLE);
        }
    }

    private void updateFieldVisibility() {
        lrtStartDate.setVisibility(View.VISIBLE);
        lrtLongDate.setVisibility(View.VISIBLE);
        lrtEndDate.setVisibility(View.VISIBLE);
        // Example: bank type "5" shows both authority and nation, "3" shows the authority only,
        // and any other value hides both.
        lrtAuthority.setVisibility(isModeThree || isModeFive?  View.VISIBLE : View.GONE);
        lrtNation.setVisibility(isModeFive ? View.VISIBLE : View.GONE);
    }

    private void initLongTermPicker() {
        longTermOptions = new ArrayList<>();
        longTermOptions.add(new BottomChooseBean().setDropDownBoxName("否").setDropDownBoxCode("0"));
        longTermOptions.add(new BottomChooseBean().setDropDownBoxName("是").setDropDownBoxCode("1"));
        longTermPicker = new OptionsPickerBuilder(this, this::onLongTermSelected).build();
        longTermPicker.setPicker(longTermOptions);
    }

    private void onLongTermSelected(int options1, int options2, int options3, View v) {
        // options1 is the chosen position. For example, 1 gives code "1" and the label of entry 1,
        // which then hides the end date row below.
        String value = longTermOptions.get(options1).getDropDownBoxCode();
        String text = longTermOptions.get(options1).getDropDownBoxName();
        lrtLongDate.setRightText(text);
        personInfo.setIsLongTerm(value);
        lrtEndDate.setVisibility(value.equals("1") ? View.GONE : View.VISIBLE);
    }

    private void initHeader() {
        boolean isEdit = OrderInputDao.isEdit(OrderUtils.getOrderId());
        llMode.setEditMode(isEdit);
        tvHeadTitle.setText("个人信息补充");
        // The confirm action appears only when the order is editable, so a read-only order offers
        // no way to submit from this view.
        tvHeadExtend.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.red_light));

    }

    private void initStartDatePicker() {
        // The upper bound is the current time and the lower bound is left null, so a start date
        // cannot lie in the future; the end date picker does the reverse.
        startDatePicker = new TimePickerBuilder(this, this::onStartDateSelected)
                .setRangDate(null, Calendar.getInstance())
                .build();
    }

    private void onStartDateSelected(Date date, View v) {
        // The date is stored as text in TimeUtils.DATE_PATTERN, the same text fillPersonInfo later
        // shows back in the row.
        String timeStr = TimeUtils.formatDate(date, TimeUtils.DATE_PATTERN);
        lrtStartDate.setRightText(timeStr);
        personInfo.setIdentityStart(timeStr);
    }

    private void initEndDatePicker() {
        endDatePicker = new TimePickerBuilder(this, this::onEndDateSelected)
                .setRangDate(Calendar.getInstance(), null)
                .build();
    }

    private void onEndDateSelected(Date date, View v) {
        String timeStr = TimeUtils.formatDate(date, TimeUtils.DATE_PATTERN);
        lrtEndDate.setRightText(timeStr);
        personInfo.setIdentityEnd(timeStr);
    }

    @OnClick({R.id.lrt_start_date, R.id.lrt_long_date, R.id.lrt_end_date, R.id.tv_head_extend, R.id.lrt_nation})
    public void onViewClicked(View view) {
        // One handler serves all bound clicks, told apart by view id.
        switch (view.getId()) {
            case R.id.lrt_start_date:
                startDatePicker.show();
                break;
            case R.id.lrt_long_date:
                longTermPicker.show();
                break;
            case R.id.lrt_end_date:
                endDatePicker.show();
                break;
            case R.id.tv_head_extend:
                submit();
                break;
            case R.id.lrt_nation:
                // 188 is the request code that onActivityResult matches to pick up the selected
                // nation.
                startActivityForResult(new Intent(context, NationSearchActivity.class), 188);
                break;

        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure with a toast: start date, long-term
        // flag, end date only when the flag is "0", authority in modes three and five, and nation
        // code in mode five.
        if(personInfo == null) return;
        if (TextUtils.isEmpty(personInfo.getIdentityStart())) {
            ToastUtils.show("请选择身份证证件有效期起始日");
            return;
        }
        String isLongTerm = personInfo.getIsLongTerm();
        if (TextUtils.isEmpty(isLongTerm)) {
            ToastUtils.show("请选择是否为长期");
            return;
        }
        if (isLongTerm.equals("0") && TextUtils.isEmpty(personInfo.getIdentityEnd())) {
            ToastUtils.show("请选择身份证证件有效期截止日");
            return;
        }
        if ((isModeThree || isModeFive) && TextUtils.isEmpty(personInfo.getIssuingAuthority())) {
            ToastUtils.show("请输入签发机关");
            return;
        }

        if(isModeFive && TextUtils.isEmpty(personInfo.getNationCode())) {
            ToastUtils.show("请选择民族");
            return;
        }

        // A long-term record keeps no end date. For example, a date picked before switching the
        // flag from "0" to "1" is dropped here.
        if (isLongTerm.equals("1")) {
            personInfo.setIdentityEnd(null);
        }

        // The record is keyed by order id and marked done before being stored, which matches the
        // lookup in initPersonInfo.
        personInfo.setId(OrderUtils.getOrderId());
        personInfo.setIsDone(true);
        PersonInforDao.insert(personInfo);
        LogUtils.log(logTag, JsonUtils.toJson(personInfo));
        KeyboardUtils.hideSoftInput(this);
        // RESULT_OK tells the caller that the details were saved.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Maps code "0" to the no label and "1" to the yes label; null and any other code give null.
     */
    private String formatYesNo(String selectFlag) {
        if (selectFlag == null) return null;
        String text = null;
        switch (selectFlag) {
            case "0":
                text = "否";
                break;
            case "1":
                text = "是";
                break;
        }
        return text;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the nation unchanged.
        if(resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 188:
                // The search returns its choice as a CarBrand under "nation_bean". brandId becomes
                // the nation code, and brandName becomes both the shown and the stored name.
                CarBrand brand = data.getParcelableExtra("nation_bean");
                lrtNation.setRightText(brand.brandName);
                personInfo.setNationCode(brand.brandId);
                personInfo.setNationName(brand.brandName);
                break;
        }

    }

    @Override
    public void showError(int code, String msg) {
        stateLayout.showContentView();
        // On load failure an empty record is created, so the user can fill the form from scratch
        // and submit gets past its null check.
        personInfo = new PersonInforBean();
    }

    @Override
    public void showMoreInfo(MoreInfoBean moreInfoBean) {
        stateLayout.showContentView();
        // A fresh record is built from the server's values and shown through fillPersonInfo. The
        // order id and done flag are set only at submit.
        personInfo = new PersonInforBean();
        personInfo.setIsLongTerm(moreInfoBean.getIsLongTerm());
        personInfo.setIdentityStart(moreInfoBean.getIdentityStart());
        personInfo.setIdentityEnd(moreInfoBean.getIdentityEnd());
        personInfo.setIssuingAuthority(moreInfoBean.getIssuingAuthority());
        personInfo.setNationName(moreInfoBean.getNationName());
        personInfo.setNationCode(moreInfoBean.getNationCode());
        fillPersonInfo();
    }
}
