/*
 * Collects guarantor details for the current order, in either a person form or a company form, and
 * saves them as a GuaranteeBean keyed by the order id. loadGuarantee reads the saved bean, or
 * starts a new one, and picks the form from the order's GuaranteeDetailBean. From then on, text
 * watchers, the pickers, address events, ID-card OCR results and licence OCR results all write
 * straight into that one shared bean. The sex options are fetched lazily through the presenter,
 * and showMenu either opens the picker or auto-selects the sex read from an ID card. submit checks
 * only the fields of the active form, then stores the bean, marks it done and finishes with
 * RESULT_OK.
 */
package com.sydavel.fbb.record.basicinfor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.RegexUtils;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.baiduocr.IdInfoBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeBean;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeDao;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailDao;
import com.sydavel.fbb.home.activity.IdOcrChooseActivity;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.record.ChooseProvinceActivity;
import com.sydavel.fbb.record.basicinfor.contract.GuaranteeContract;
import com.sydavel.fbb.record.basicinfor.presenter.GuaranteePresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.imageLaucher.ImageLauncher;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 担保信息录入页
 */
@BindEventBus
public class GuaranteeActivity extends BaseActivity implements GuaranteeContract.View {

    @BindView(R.id.lrt_id_num)
    LRTextView lrtIdNum;
    @BindView(R.id.lrt_credit_code)
    LRTextView lrtCreditCode;
    @BindView(R.id.lrt_header)
    LRTextView lrtHeader;
    @BindView(R.id.lrt_connect_num)
    LRTextView lrtConnectNum;
    @BindView(R.id.lrt_address)
    LRTextView lrtAddress;
    @BindView(R.id.lrt_address_detail)
    LRTextView lrtAddressDetail;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_guarantee_name)
    EditText etGuaranteeName;
    @BindView(R.id.tv_guarantee_name)
    TextView tvGuaranteeName;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.iv_ocr_scan)
    ImageView ivOcrScan;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.lrt_birthday)
    LRTextView lrtBirthday;
    @BindView(R.id.lrt_sex)
    LRTextView lrtSex;
    @BindView(R.id.lrt_phone)
    LRTextView lrtPhone;
    @BindView(R.id.lrt_live_address)
    LRTextView lrtLiveAddress;
    @BindView(R.id.lrt_live_address_detail)
    LRTextView lrtLiveAddressDetail;
    @BindView(R.id.lrt_company_address)
    LRTextView lrtCompanyAddress;
    @BindView(R.id.lrt_company_address_detail)
    LRTextView lrtCompanyAddressDetail;
    @BindView(R.id.lrt_unit_name)
    LRTextView lrtUnitName;
    /**
     * Date picker for the birth date, built once in initView and reused on every tap.
     */
    private TimePickerView birthdayPicker;
    /**
     * Options picker for sex; its option list is set only in showMenu, after the presenter has
     * returned the menu.
     */
    private OptionsPickerView<BottomChooseBean> sexPicker;
    /**
     * Working copy of the guarantee record; every input handler writes into it, so it must be
     * non-null before any handler runs, which loadGuarantee ensures.
     */
    private GuaranteeBean guaranteeBean;
    /**
     * Null until the "Sex" menu is first loaded; onViewClicked and fillFromIdCard use null to mean
     * the menu still has to be requested.
     */
    private List<BottomChooseBean> sexOptions;
    /**
     * Sex name taken from the last ID-card scan, matched against option names once the options are
     * available.
     */
    private String idCardSex;
    /**
     * True while a menu request was started by an ID-card scan rather than a tap, so showMenu
     * auto-selects instead of opening the picker; showError and showMenu reset it.
     */
    private boolean sexPending;
    /**
     * Set once in loadGuarantee; it decides which form is shown and which fields submit checks.
     */
    private boolean enterprise;//是不是企业担保
    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, the method that builds the concrete GuaranteePresenter.
        return newPresenter();
    }

    protected GuaranteeContract.Presenter newPresenter() {
        return new GuaranteePresenter();
    }

    @Override
    protected void initView() {
        // Order matters: loadGuarantee creates guaranteeBean before the picker callbacks and text
        // watchers that write into it are installed, and the saved values are filled in before any
        // watcher exists.
        initTitleBar();
        loadGuarantee();
        initSexPicker();
        initBirthdayPicker();
        bindTextWatchers();
    }

    private void initTitleBar() {
        // The confirm button in the title bar is shown only when the order is in edit mode, so in
        // view mode the form can't be submitted.
        boolean editMode = OrderInputDao.isEdit(OrderUtils.getOrderId());
        llMode.setEditMode(editMode);
        tvHeadTitle.setText("担保信息");
        tvHeadExtend.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.common_admit));
    }

    /**
     * 给输入框设置监听
     */
    private void bindTextWatchers() {
        // Each watcher copies trimmed text into the matching bean field, so the bean always holds
        // the latest typed value and submit never reads the views.
        etGuaranteeName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guaranteeBean.setGuaranteeFullName(s.toString().trim());
            }
        });
        lrtIdNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The ID number is upper-cased so a trailing check letter typed as lowercase is
                // stored in a single form.
                guaranteeBean.setGuaranteeIdCardNumber(s.toString().trim().toUpperCase());
            }
        });
        lrtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guaranteeBean.setGuaranteePhoneNumber(s.toString().trim());
            }
        });
        lrtLiveAddressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guaranteeBean.setLiveDetailAddress(s.toString().trim());
            }
        });
        lrtCompanyAddressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guaranteeBean.setCompanyDetailAddress(s.toString().trim());
            }
        });
        lrtCreditCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The credit code is upper-cased in the same way as the ID number.
                guaranteeBean.setCreditCode(s.toString().trim().toUpperCase());
            }
        });
        lrtHeader.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guaranteeBean.setHeader(s.toString().trim());
            }
        });
        lrtConnectNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guaranteeBean.setConnectNum(s.toString().trim());
            }
        });
        lrtAddressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                guaranteeBean.setRegisterAddr(s.toString().trim());
            }
        });
        // The scan icon at the right of the credit-code field starts licence OCR.
        lrtCreditCode.setEtDrawableRightListener(this::openLicenseScanner);
    }

    private void openLicenseScanner() {
        // Picks or takes an image with OCR enabled; the chosen path goes to recognizeLicense, and
        // the presenter later answers through showLicenseInfo or showError.
        ImageLauncher
                .createWithOcr(this, true)
                .pickImage(this::recognizeLicense);
    }

    private void recognizeLicense(String path) {
        // The loading indicator stays up until the presenter answers, and every answer method
        // hides it.
        showLoading();
        ((GuaranteeContract.Presenter) presenter).recognizeLicense(path);
    }

    /**
     * 从库里面获取担保信息
     */
    private void loadGuarantee() {
        // Returns null when no guarantee has been saved yet for this order; the else branch then
        // starts an empty bean.
        guaranteeBean = GuaranteeDao.query(OrderUtils.getOrderId());
        // Decided before any view is filled, so only one of the person and company sections is
        // visible.
        enterprise = isEnterpriseGuarantee();
        llPerson.setVisibility(enterprise ? View.GONE : View.VISIBLE);
        llCompany.setVisibility(enterprise ? View.VISIBLE : View.GONE);
        if (guaranteeBean != null) {
            etGuaranteeName.setText(guaranteeBean.getGuaranteeFullName());
            lrtIdNum.setRightText(guaranteeBean.getGuaranteeIdCardNumber());
            lrtBirthday.setRightText(guaranteeBean.getBirthDate());
            lrtSex.setRightText(guaranteeBean.getSexName());
            lrtPhone.setRightText(guaranteeBean.getGuaranteePhoneNumber());
            // The region label is built only when a province name exists, so an unset address
            // doesn't show the concatenation of empty or null parts.
            if (!TextUtils.isEmpty(guaranteeBean.getLiveProvinceAddress())) {
                lrtLiveAddress.setRightText(guaranteeBean.getLiveProvinceAddress() + guaranteeBean.getLiveCityAddress()
                        + guaranteeBean.getLiveCountyAddress());
            }
            lrtLiveAddressDetail.setRightText(guaranteeBean.getLiveDetailAddress());
            if (!TextUtils.isEmpty(guaranteeBean.getCompanyProvinceAddress())) {
                lrtCompanyAddress.setRightText(guaranteeBean.getCompanyProvinceAddress() + guaranteeBean.getCompanyCityAddress()
                        + guaranteeBean.getCompanyCountyAddress());
            }
            lrtCompanyAddressDetail.setRightText(guaranteeBean.getCompanyDetailAddress());
            lrtCreditCode.setRightText(guaranteeBean.getCreditCode());
            lrtHeader.setRightText(guaranteeBean.getHeader());
            lrtConnectNum.setRightText(guaranteeBean.getConnectNum());
            if (!TextUtils.isEmpty(guaranteeBean.getRegisterProvinceName())) {
                lrtAddress.setRightText(guaranteeBean.getRegisterProvinceName() + guaranteeBean.getRegisterCityName()
                        + guaranteeBean.getRegisterCountryName());
            }
            lrtAddressDetail.setRightText(guaranteeBean.getRegisterAddr());
        } else {
            guaranteeBean = new GuaranteeBean();
        }
        // Must run after the null check above, because fillUnitName reads guaranteeBean.
        fillUnitName();
        lrtUnitName.setRightText(guaranteeBean.getUnitName());
        lrtCreditCode.setRightIcon(R.mipmap.scan_icon);
    }

    /**
     * 初始化性别选择
     */
    private void initSexPicker() {
        sexPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into sexOptions, which is the list given to the picker in
                // showMenu, so the index lines up.
                BottomChooseBean sexBottomDataBean = sexOptions.get(options1);
                lrtSex.setRightText(sexBottomDataBean.getDropDownBoxName());
                guaranteeBean.setSexCode(sexBottomDataBean.getDropDownBoxCode());
                guaranteeBean.setSexName(sexBottomDataBean.getDropDownBoxName());
            }
        }).build();
    }

    /**
     * 初始化出生日期选择
     */
    private void initBirthdayPicker() {
        // Setting the end of the range to now rules out future birth dates; a null start leaves
        // the earliest date unrestricted.
        birthdayPicker = new TimePickerBuilder(this, (date, v) -> onBirthdateSelected(date, v))
                .setRangDate(null, Calendar.getInstance())
                .build();
    }

    private void onBirthdateSelected(Date date, View v) {
        // The same formatted string is shown and stored, so what the user sees is exactly what
        // gets saved.
        String birthDate = TimeUtils.formatDate(date, TimeUtils.DATE_FORMAT);
        lrtBirthday.setRightText(birthDate);
        guaranteeBean.setBirthDate(birthDate);
    }

    /**
     * 判断是不是企业填写的担保信息
     */
    private boolean isEnterpriseGuarantee() {
        // With no detail record, the guarantor is treated as a person.
        GuaranteeDetailBean detailBean = GuaranteeDetailDao.query(OrderUtils.getOrderId());
        if (detailBean == null) {
            return false;
        }
        String id = detailBean.getGuaranteeEnterpriseId();
        // Only the exact string "0" counts as company; null or any other id means a person, since
        // equals is called on the literal.
        return "0".equals(id);
    }

    /**
     * 填充企业名称
     */
    private void fillUnitName() {
        // Person guarantees have no unit name to prefill.
        if (!enterprise) {
            return;
        }
        String unitName = guaranteeBean.getUnitName();
        if (TextUtils.isEmpty(unitName)) {
            // Reached only when enterprise is true, which isEnterpriseGuarantee returns only when
            // a detail record exists for the order; an already-saved unit name is left unchanged.
            String querySuccessEnterpriseName = GuaranteeDetailDao.query(OrderUtils.getOrderId()).getGuaranteeEnterpriseName();
            guaranteeBean.setUnitName(querySuccessEnterpriseName);
        }
    }

    /**
     * 各个地址信息的返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressEvent(AddressEvent event) {
        // The event's province, city and county are dereferenced directly, so all three must be
        // present.
        AddressProvinceBean provinceBean = event.getProvinceBean();
        AddressCityBean cityBean = event.getCityBean();
        AddressCountyBean countyBean = event.getCountyBean();
        // The type strings match the address_type extras that onViewClicked passes to
        // ChooseProvinceActivity, and they choose which of the three address groups gets both the
        // names and the codes; an unknown type is ignored.
        switch (event.getType()) {
            case "guarantee_infor"://企业经营地址
                lrtAddress.setRightText(provinceBean.getProvinceName() + cityBean.getCityName() + countyBean.getCountyName());
                // submit checks the province code, not the name, so an address counts as chosen
                // only through this event.
                guaranteeBean.setRegisterProvince(provinceBean.getProvinceCode());
                guaranteeBean.setRegisterProvinceName(provinceBean.getProvinceName());
                guaranteeBean.setRegisterCityName(cityBean.getCityName());
                guaranteeBean.setRegisterCity(cityBean.getCityCode());
                guaranteeBean.setRegisterCountryName(countyBean.getCountyName());
                guaranteeBean.setRegisterCountry(countyBean.getCountyCode());
                break;
            case "guarantee_live_infor"://担保人现居住地址
                lrtLiveAddress.setRightText(provinceBean.getProvinceName() + cityBean.getCityName() + countyBean.getCountyName());
                // The live-address code is what submit checks for the person form.
                guaranteeBean.setLiveProvinceAddressCode(provinceBean.getProvinceCode());
                guaranteeBean.setLiveProvinceAddress(provinceBean.getProvinceName());
                guaranteeBean.setLiveCityAddressCode(cityBean.getCityCode());
                guaranteeBean.setLiveCityAddress(cityBean.getCityName());
                guaranteeBean.setLiveCountyAddressCode(countyBean.getCountyCode());
                guaranteeBean.setLiveCountyAddress(countyBean.getCountyName());
                break;
            case "guarantee_company_infor"://担保人单位地址
                lrtCompanyAddress.setRightText(provinceBean.getProvinceName() + cityBean.getCityName() + countyBean.getCountyName());
                // The company-address code is checked by submit in the same way.
                guaranteeBean.setCompanyProvinceAddressCode(provinceBean.getProvinceCode());
                guaranteeBean.setCompanyProvinceAddress(provinceBean.getProvinceName());
                guaranteeBean.setCompanyCityAddressCode(cityBean.getCityCode());
                guaranteeBean.setCompanyCityAddress(cityBean.getCityName());
                guaranteeBean.setCompanyCountyAddressCode(countyBean.getCountyCode());
                guaranteeBean.setCompanyCountyAddress(countyBean.getCountyName());
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guarantee_record;
    }

    @OnClick({R.id.tv_head_extend, R.id.iv_ocr_scan, R.id.lrt_address, R.id.lrt_sex,
            R.id.lrt_birthday, R.id.lrt_live_address, R.id.lrt_company_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ocr_scan://调用身份证拍照识别
                // Request code 170 must match the case in onActivityResult that reads the ID-card
                // result.
                startActivityForResult(new Intent(context, IdOcrChooseActivity.class), 170);
                break;
            case R.id.lrt_address://经营地址
                Intent chooseAddressIntent = new Intent(context, ChooseProvinceActivity.class);
                chooseAddressIntent.putExtra("address_type", "guarantee_infor");
                startActivity(chooseAddressIntent);
                break;
            case R.id.lrt_sex://选择性别
                // The keyboard is hidden first, so the picker isn't covered by it.
                KeyboardUtils.hideSoftInput(this);
                // First tap: request the menu and let showMenu open the picker; later taps reuse
                // the cached options.
                if (sexOptions == null) {
                    showLoading();
                    ((GuaranteeContract.Presenter) presenter).loadMenu("Sex");
                } else {
                    sexPicker.show();
                }
                break;
            case R.id.lrt_birthday://选择出生日期
                birthdayPicker.show();
                break;
            case R.id.lrt_live_address://现居住地址
                Intent chooseAddressIntent2 = new Intent(context, ChooseProvinceActivity.class);
                chooseAddressIntent2.putExtra("address_type", "guarantee_live_infor");
                startActivity(chooseAddressIntent2);
                break;
            case R.id.lrt_company_address://公司地址
                Intent chooseAddressIntent3 = new Intent(context, ChooseProvinceActivity.class);
                chooseAddressIntent3.putExtra("address_type", "guarantee_company_infor");
                startActivity(chooseAddressIntent3);
                break;
            case R.id.tv_head_extend://确定
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns early and leaves the form untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 170://解析身份证返回值，填充
                fillFromIdCard(data);
                break;
            default:
                break;
        }
    }

    /**
     * 身份证识别成功
     */
    private void fillFromIdCard(Intent data) {
        // Reads the IdInfoBean that the OCR screen put under "id_info"; name, number, sex and
        // birth are copied from it.
        IdInfoBean idInfoBean = (IdInfoBean) data.getSerializableExtra("id_info");
        String name = idInfoBean.name;
        String idNum = idInfoBean.number;
        idCardSex = idInfoBean.sex;
        etGuaranteeName.setText(name);
        lrtIdNum.setEditText(idNum);
        String birthday = idInfoBean.birth;
        lrtBirthday.setRightText(birthday);
        guaranteeBean.setBirthDate(birthday);
        // The sex is matched by exact name against the option names; if nothing matches, the sex
        // selection is left as it was.
        if (sexOptions != null) {
            for (BottomChooseBean sex : sexOptions) {
                if (idCardSex.equals(sex.getDropDownBoxName())) {
                    lrtSex.setRightText(sex.getDropDownBoxName());
                    guaranteeBean.setSexCode(sex.getDropDownBoxCode());
                    guaranteeBean.setSexName(sex.getDropDownBoxName());
                    break;
                }
            }
        } else {
            showLoading();
            // Set before the request, so that when showMenu runs it auto-selects the scanned sex
            // instead of opening the picker.
            sexPending = true;
            ((GuaranteeContract.Presenter) presenter).loadMenu("Sex");
        }
    }

    /**
     * 保存，下一步
     */
    private void submit() {
        // Checks run in screen order and stop at the first failure with a toast, so only one
        // message shows at a time.
        if (enterprise) {//企业担保的去判断企业担保的信息是不是填完了
            String creditCode = guaranteeBean.getCreditCode();
            // Only a minimum length is enforced: 17 characters fail, while 18 or more pass with no
            // further format check.
            if (TextUtils.isEmpty(creditCode)|| creditCode.length()<18) {
                ToastUtils.show("请输入正确的统一社会信用代码");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getHeader())) {
                ToastUtils.show("请输入法定代表人");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getConnectNum())) {
                ToastUtils.show("请输入企业联系电话");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getRegisterProvince())) {
                ToastUtils.show("请选择经营地址");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getRegisterAddr())) {
                ToastUtils.show("请输入经营详细地址");
                return;
            }
        } else {//个人担保的去判断个人担保的信息是不是填写完了
            if (TextUtils.isEmpty(guaranteeBean.getGuaranteeFullName())) {
                ToastUtils.show("请输入担保人姓名");
                return;
            }
            String idCardNumber = guaranteeBean.getGuaranteeIdCardNumber();
            // Same lower bound for the ID number: a 15-character number is rejected and an
            // 18-character one passes.
            if (TextUtils.isEmpty(idCardNumber)|| idCardNumber.length()<18) {
                ToastUtils.show("请输入正确的身份证号");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getBirthDate())) {
                ToastUtils.show("请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getSexCode())) {
                ToastUtils.show("请选择性别");
                return;
            }
            // The phone check uses RegexUtils.isMobile rather than a length test.
            if (!RegexUtils.isMobile(guaranteeBean.getGuaranteePhoneNumber())) {
                ToastUtils.show("请输入正确的担保人手机号");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getLiveProvinceAddressCode())) {
                ToastUtils.show("请选择现居住地址");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getLiveDetailAddress())) {
                ToastUtils.show("请输入现居住详细地址");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getCompanyProvinceAddressCode())) {
                ToastUtils.show("请选择单位地址");
                return;
            }
            if (TextUtils.isEmpty(guaranteeBean.getCompanyDetailAddress())) {
                ToastUtils.show("请输入单位详细地址");
                return;
            }
        }
        // The order id doubles as the record id, so saving again for the same order stores under
        // the same key.
        guaranteeBean.setId(OrderUtils.getOrderId());
        // The done flag marks this section of the order as complete.
        guaranteeBean.setIsDone(true);
        GuaranteeDao.insert(guaranteeBean);
        LogUtils.print(logTag, JsonUtils.toJson(guaranteeBean));
        KeyboardUtils.hideSoftInput(this);
        // RESULT_OK tells the caller the guarantee was saved; leaving by back returns without this
        // result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.show(msg);
        hideLoading();
        // Clears the pending auto-select, so a later successful menu load opens the picker
        // normally.
        sexPending = false;
    }

    @Override
    public void showMenu(String item, List<BottomChooseBean> options) {
        hideLoading();
        // Caching the options makes later sex taps open the picker without another request.
        this.sexOptions = options;
        sexPicker.setPicker(options);
        if (sexPending) {
            //首次从身份证查数据，取出身份证中性别，自动选中
            for (BottomChooseBean sex : sexOptions) {
                // Uses the same exact-name match as fillFromIdCard.
                if (idCardSex.equals(sex.getDropDownBoxName())) {
                    lrtSex.setRightText(sex.getDropDownBoxName());
                    guaranteeBean.setSexCode(sex.getDropDownBoxCode());
                    guaranteeBean.setSexName(sex.getDropDownBoxName());
                    break;
                }
            }
        } else {
            sexPicker.show();
        }
        // Cleared on every path, so only the first load after a scan auto-selects.
        sexPending = false;
    }

    @Override
    public void showMessage(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showLicenseInfo(LicenseOcrBean licenseOcrBean,String imagePath) {
        hideLoading();
        // Each licence field is used only when it is non-empty and not the literal "无"; otherwise
        // the field keeps its current text.
        LicenseOcrBean.WordsResultBean words_result = licenseOcrBean.words_result;
        String creditCode = words_result.creditCode.words;//统一社会信用代码
        if (!TextUtils.isEmpty(creditCode) && !"无".equals(creditCode)) {
            lrtCreditCode.setRightText(creditCode);
        }
        // The legal representative goes into the header field that submit checks for the company
        // form.
        String legalName = words_result.legalName.words;// 法定代表人

        if (!TextUtils.isEmpty(legalName) && !"无".equals(legalName)) {
            lrtHeader.setRightText(legalName);
        }
        // The licence address fills only the detail-address text; the province, city and county
        // still have to be chosen through the address picker.
        String address = words_result.address.words;// address 地址
        if (!TextUtils.isEmpty(address) && !"无".equals(address)) {
            lrtAddressDetail.setRightText(address);
        }
    }
}
