/*
 * Edits the work-information section of the current order. It loads the stored WorkBean for
 * OrderUtils.getOrderId(), copies each text edit and picker choice into that bean, and saves it
 * through WorkDao when the title bar button is tapped. The four choice rows share one
 * OptionsPickerView. The first tap on a row asks the MenuPresenter for that menu, and showMenu
 * caches the returned list and opens the picker; later taps reuse the cached list.
 * currentOptionType is the shared state that tells the picker's select listener which list and
 * which bean fields a chosen index belongs to. The company address comes back from
 * ChooseProvinceActivity as an AddressEvent on the event bus.
 */
package com.sydavel.fbb.record.basicinfor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.basicinfor.WorkBean;
import com.sydavel.fbb.db.record.basicinfor.WorkDao;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.record.ChooseProvinceActivity;
import com.sydavel.fbb.record.contract.MenuContract;
import com.sydavel.fbb.record.presenter.MenuPresenter;
import com.sydavel.fbb.utils.NumberLimitTextWatcher;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用来显示工作信息页面
 */
@BindEventBus
public class WorkActivity extends BaseActivity implements MenuContract.View {
    @BindView(R.id.llMode)
    ModeLinearLayout llMode;
    @BindView(R.id.lrtCompanyName)
    LRTextView lrtCompanyName;
    @BindView(R.id.lrtCompanyProperty)
    LRTextView lrtCompanyProperty;
    @BindView(R.id.lrtCompanyAddress)
    LRTextView lrtCompanyAddress;
    @BindView(R.id.lrtAddressDetail)
    LRTextView lrtAddressDetail;
    @BindView(R.id.lrtCompanyPhone)
    LRTextView lrtCompanyPhone;
    @BindView(R.id.lrtSalary)
    LRTextView lrtSalary;
    @BindView(R.id.lrtPost)
    LRTextView lrtPost;
    @BindView(R.id.lrtEducation)
    LRTextView lrtEducation;
    @BindView(R.id.lrtJobYear)
    LRTextView lrtJobYear;
    /**
     * The record being edited. It is non-null once loadWorkInfo has run, and every watcher, picker
     * choice and address event writes into it before submitWorkInfo saves it.
     */
    private WorkBean workBean;
    /**
     * One picker serves all four menus; setPicker swaps its data in before each show.
     */
    private OptionsPickerView<BottomChooseBean> pickerView;
    /**
     * Key of the menu last put into the picker. The select listener reads it to decide which
     * cached list options1 indexes and which fields to fill.
     */
    private String currentOptionType;
    /**
     * Cached menus. Each stays null until the presenter delivers it, and null is what makes a row
     * tap send a request instead of opening the picker.
     */
    private List<BottomChooseBean> industryTypeList, positionList, degreeList, jobYearsList;

    @Override
    protected BasePresenter createPresenter() {
        return createMenuPresenter();
    }

    /**
     * Protected so a subclass can supply another presenter. Whatever it returns must implement
     * MenuContract.Presenter, because onViewClicked casts presenter to that type.
     */
    protected MenuContract.Presenter createMenuPresenter() {
        return new MenuPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_work;
    }

    @Override
    protected void initView() {
        initHeader();
        loadWorkInfo();
        initOptionsPicker();
        bindTextWatchers();
    }

    private void initHeader() {
        // Edit mode is looked up per order. When it is off, the confirm button is hidden, and that
        // button is the only way to reach submitWorkInfo.
        boolean isEdit = OrderInputDao.isEdit(OrderUtils.getOrderId());
        llMode.setEditMode(isEdit);
        tvHeadTitle.setText("工作信息");
        tvHeadExtend.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    private void loadWorkInfo() {
        workBean = WorkDao.query(OrderUtils.getOrderId());
        if (workBean != null) {
            lrtCompanyName.setEditText(workBean.getCompanyName());
            lrtCompanyProperty.setRightText(workBean.getEnterpriseProperty());
            // The three names are joined with no separator; province "A", city "B" and county "C"
            // display as "ABC".
            lrtCompanyAddress.setRightText(workBean.getCompanyProvinceAddress() +
                    workBean.getCompanyCityAddress() + workBean.getCompanyCountyAddress());
            lrtAddressDetail.setEditText(workBean.getCompanyDetailAddress());
            lrtCompanyPhone.setEditText(workBean.getCompanyPhone());
            lrtSalary.setEditText(workBean.getAnnualSalary());
            lrtPost.setRightText(workBean.getPost());
            lrtEducation.setRightText(workBean.getEducation());
            lrtJobYear.setRightText(workBean.getOnJobYearsName());
        } else {
            // An empty bean gives the setters a target. Its fields stay empty until filled, which
            // submitWorkInfo's checks catch.
            workBean = new WorkBean();
        }
    }

    private void bindTextWatchers() {
        // These three watchers store trimmed text, so " abc " is saved as "abc" and a field
        // holding only spaces counts as empty on submit.
        lrtCompanyName.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                workBean.setCompanyName(s.toString().trim());
            }
        });
        lrtAddressDetail.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                workBean.setCompanyDetailAddress(s.toString().trim());
            }
        });
        lrtCompanyPhone.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                workBean.setCompanyPhone(s.toString().trim());
            }
        });
        EditText etSalary = lrtSalary.getEtRight();
        // Salary is not set from the raw Editable; only the text that NumberLimitTextWatcher
        // passes to onLimitedTextChanged is stored.
        NumberLimitTextWatcher watcher = new NumberLimitTextWatcher(etSalary, 2, 5) {
            @Override
            public void onLimitedTextChanged(String text) {
                workBean.setAnnualSalary(text);
            }
        };
        etSalary.addTextChangedListener(watcher);
    }

    @OnClick({R.id.lrtCompanyProperty, R.id.lrtCompanyAddress, R.id.lrtPost, R.id.lrtEducation,
            R.id.tv_head_extend, R.id.lrtJobYear})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.lrtCompanyProperty:
                // The keyboard is hidden before the picker or loading state appears, so it does
                // not stay over the picker.
                KeyboardUtils.hideSoftInput(this);
                // A null list means the menu was never loaded. showMenu later sets
                // currentOptionType and opens the picker, so nothing else happens here. If the
                // load fails, the list stays null and the next tap retries.
                if (industryTypeList == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("Industry_Type");
                } else {
                    // The type must be set before show, or the select listener would index the
                    // list of whichever menu was shown last.
                    currentOptionType = "Industry_Type";
                    pickerView.setPicker(industryTypeList);
                    pickerView.show();
                }
                break;
            case R.id.lrtCompanyAddress:
                // The "work_infor" tag travels to ChooseProvinceActivity and returns on the
                // AddressEvent, where getAddressEvent filters on it.
                Intent intent = new Intent(context, ChooseProvinceActivity.class);
                intent.putExtra("address_type", "work_infor");
                startActivity(intent);
                break;
            case R.id.lrtPost:
                KeyboardUtils.hideSoftInput(this);
                if (positionList == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("Position");
                } else {
                    currentOptionType = "Position";
                    pickerView.setPicker(positionList);
                    pickerView.show();
                }
                break;
            case R.id.lrtEducation:
                KeyboardUtils.hideSoftInput(this);
                if (degreeList == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("Degree");
                } else {
                    currentOptionType = "Degree";
                    pickerView.setPicker(degreeList);
                    pickerView.show();
                }
                break;
            case R.id.lrtJobYear:
                KeyboardUtils.hideSoftInput(this);
                if (jobYearsList == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("On_Job_Years");
                } else {
                    currentOptionType = "On_Job_Years";
                    pickerView.setPicker(jobYearsList);
                    pickerView.show();
                }
                break;
            case R.id.tv_head_extend:
                submitWorkInfo();
                break;
            default:
                break;
        }
    }

    private void initOptionsPicker() {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // The key is first mapped to an index and then to a list and fields. A key outside
                // the four known ones leaves i at -1, and no field is changed.
                int i = -1;
                switch (currentOptionType) {
                    case "Industry_Type":
                        i = 0;
                        break;
                    case "Position":
                        i = 1;
                        break;
                    case "Degree":
                        i = 2;
                        break;
                    case "On_Job_Years":
                        i = 3;
                        break;
                }
                BottomChooseBean bean;
                switch (i) {
                    case 0:
                        // Only the first wheel column (options1) is used. Each choice stores its
                        // name for display and in the bean, and its code in the matching id field.
                        bean = industryTypeList.get(options1);
                        lrtCompanyProperty.setRightText(bean.getDropDownBoxName());
                        workBean.setEnterpriseProperty(bean.getDropDownBoxName());
                        workBean.setEnterprisePropertyId(bean.getDropDownBoxCode());
                        break;
                    case 1:
                        bean = positionList.get(options1);
                        lrtPost.setRightText(bean.getDropDownBoxName());
                        workBean.setPost(bean.getDropDownBoxName());
                        workBean.setPostId(bean.getDropDownBoxCode());
                        break;
                    case 2:
                        bean = degreeList.get(options1);
                        lrtEducation.setRightText(bean.getDropDownBoxName());
                        workBean.setEducation(bean.getDropDownBoxName());
                        workBean.setEducationId(bean.getDropDownBoxCode());
                        break;
                    case 3:
                        bean = jobYearsList.get(options1);
                        lrtJobYear.setRightText(bean.getDropDownBoxName());
                        workBean.setOnJobYearsName(bean.getDropDownBoxName());
                        workBean.setOnJobYearsCode(bean.getDropDownBoxCode());
                        break;
                }
            }
        }).build();
    }

    @Override
    public void showError(int code, String msg) {
        // The cached list for the requested menu stays null, so tapping that row again repeats the
        // request.
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showMenu(String optionType, List<BottomChooseBean> list) {
        hideLoading();
        // This is set before the picker opens so a selection matches the list shown here.
        currentOptionType = optionType;
        int i = -1;
        switch (optionType) {
            case "Industry_Type":
                i = 0;
                break;
            case "Position":
                i = 1;
                break;
            case "Degree":
                i = 2;
                break;
            case "On_Job_Years":
                i = 3;
                break;
        }
        // The list is cached under its menu, so later taps skip the request. A type outside the
        // four is still shown but not cached.
        switch (i) {
            case 0:
                industryTypeList = list;
                break;
            case 1:
                positionList = list;
                break;
            case 2:
                degreeList = list;
                break;
            case 3:
                jobYearsList = list;
                break;
        }
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Runs on the main thread because it updates lrtCompanyAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressEvent(AddressEvent event) {
        // Events carrying any other type string are ignored.
        if (event.getType().equals("work_infor")) {
            AddressProvinceBean provinceBean = event.getProvinceBean();
            AddressCityBean cityBean = event.getCityBean();
            AddressCountyBean countyBean = event.getCountyBean();
            lrtCompanyAddress.setRightText(provinceBean.getProvinceName() +
                    cityBean.getCityName() + countyBean.getCountyName());
            // Both names and codes are stored. Only the province code is checked on submit.
            workBean.setCompanyProvinceAddressCode(provinceBean.getProvinceCode());
            workBean.setCompanyProvinceAddress(provinceBean.getProvinceName());
            workBean.setCompanyCityAddress(cityBean.getCityName());
            workBean.setCompanyCityAddressCode(cityBean.getCityCode());
            workBean.setCompanyCountyAddress(countyBean.getCountyName());
            workBean.setCompanyCountyAddressCode(countyBean.getCountyCode());
        }
    }

    private void submitWorkInfo() {
        // Checks run in screen order, and the first empty field shows its toast and returns
        // without saving; with both name and phone empty, only the name prompt appears. Industry
        // and job years are checked by code, while post and education are checked by name.
        if (TextUtils.isEmpty(workBean.getCompanyName())) {
            ToastUtils.show("请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(workBean.getEnterprisePropertyId())) {
            ToastUtils.show("请选择单位所属行业");
            return;
        }
        if (TextUtils.isEmpty(workBean.getCompanyProvinceAddressCode())) {
            ToastUtils.show("请选择单位地址");
            return;
        }
        if (TextUtils.isEmpty(workBean.getCompanyDetailAddress())) {
            ToastUtils.show("请输入单位详细地址");
            return;
        }
        if (TextUtils.isEmpty(workBean.getCompanyPhone())) {
            ToastUtils.show("请输入单位电话");
            return;
        }
        if (TextUtils.isEmpty(workBean.getAnnualSalary())) {
            ToastUtils.show("请输入年薪");
            return;
        }
        if (TextUtils.isEmpty(workBean.getPost())) {
            ToastUtils.show("请选择职务");
            return;
        }
        if (TextUtils.isEmpty(workBean.getEducation())) {
            ToastUtils.show("请选择学历");
            return;
        }
        if (TextUtils.isEmpty(workBean.getOnJobYearsCode())) {
            ToastUtils.show("请选择在职年限");
            return;
        }
        // The record is keyed by the order id, the same key loadWorkInfo queries with, so a later
        // visit reloads it. isDone is set only on this successful save.
        workBean.setId(OrderUtils.getOrderId());
        workBean.setIsDone(true);
        WorkDao.insert(workBean);
        LogUtils.log(logTag, JsonUtils.toJson(workBean));
        KeyboardUtils.hideSoftInput(this);
        // The caller receives RESULT_OK only from here; leaving the screen any other way saves
        // nothing.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
