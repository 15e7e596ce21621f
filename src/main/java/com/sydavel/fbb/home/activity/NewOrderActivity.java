/*
 * Collects a new pre-check application and submits it through NewOrderPresenter. Typed name, ID,
 * bank and phone values flow through text watchers into preCheckBean. The four bottom-sheet
 * choosers write a code and a display name into it, and an ID-card OCR result fills the identity
 * fields. Choice lists are fetched on first tap and cached, with currentChooseKey remembering
 * which chooser asked so the reply fills the right list. submitOrder checks the values in a fixed
 * order and sends them; the result either finishes the screen or passes a link to QRCodeActivity.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BottomChooseAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.baiduocr.BankOcrBean;
import com.sydavel.fbb.bean.baiduocr.IdInfoBean;
import com.sydavel.fbb.bean.home.BusinessModeBean;
import com.sydavel.fbb.bean.home.OldPreCheckBean;
import com.sydavel.fbb.bean.home.PreCheckBean;
import com.sydavel.fbb.bean.home.PreCheckResultBean;
import com.sydavel.fbb.bean.home.PreTypeBean;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.home.contract.NewOrderContract;
import com.sydavel.fbb.home.presenter.NewOrderPresenter;
import com.sydavel.fbb.utils.imageLaucher.ImageLauncher;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.SupportBankDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 首页新单申请
 *
 */
@Route(path = "/app/newOrder")
public class NewOrderActivity extends BaseActivity implements NewOrderContract.View {

    @BindView(R.id.lrt_name)
    LRTextView lrtName;
    @BindView(R.id.lrt_id_num)
    LRTextView lrtIdNum;
    @BindView(R.id.lrt_bank_num)
    LRTextView lrtBankNum;
    @BindView(R.id.lrt_phone_num)
    LRTextView lrtPhoneNum;
    @BindView(R.id.lrt_car_type)
    LRTextView lrtCarType;
    @BindView(R.id.lrt_car_function)
    LRTextView lrtCarFunction;
    @BindView(R.id.lrt_product_type)
    LRTextView lrtProductType;
    @BindView(R.id.lrt_business_mode)
    LRTextView lrtBusinessMode;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * One dialog and one adapter serve all four choosers; only the adapter's data and
     * currentChooseKey change between them.
     */
    private BottomChooseDialog<BottomChooseBean> bottomDialog;
    private BottomChooseAdapter bottomAdapter;
    /**
     * These keys only tag which chooser is open; onDropDownItemClick and showPreTypes switch on
     * them.
     */
    private static final String CAR_TYPE_LIST = "carTypeList";
    private static final String CAR_FUNCTION_LIST = "carKindList";
    private static final String PRODUCT_TYPE_LIST = "productList";
    private static final String CAR_OWNERSHIP = "carOwnership";
    /**
     * Set on each chooser tap before the dialog opens or a list is fetched. It stays null until
     * the first tap, and switching on a null String throws, so the item handlers rely on a chooser
     * having been tapped first.
     */
    private String currentChooseKey;
    /**
     * Created in initView and filled piecemeal by text watchers, chooser picks and the ID OCR
     * result; submitOrder reads everything it validates and sends from it.
     */
    private PreCheckBean preCheckBean;
    /**
     * Shared by the step fragments: the ID-card step and the bank-card step fill this one bean
     * before it is posted to the last step.
     */
    private final OldPreCheckBean oldPreCheckBean = new OldPreCheckBean();
    /**
     * Holds the vehicle type, vehicle kind and product lists from one fetch. Null means not loaded
     * yet, so the first of those three choosers to be tapped triggers loadPreType.
     */
    private PreTypeBean preTypeBean;
    /**
     * Business modes already converted to chooser items, null until loaded. An empty reply still
     * stores an empty list, so the modes are not fetched again.
     */
    private List<BottomChooseBean> businessModes;

    @Override
    protected BasePresenter createPresenter() {
        return initPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_order;
    }

    protected NewOrderContract.Presenter initPresenter() {
        return new NewOrderPresenter();
    }

    public OldPreCheckBean getOldPreCheckBean() {
        return oldPreCheckBean;
    }

    @Override
    protected void initView() {
        // The bean is created before bindTextWatchers attaches listeners that write into it.
        preCheckBean = new PreCheckBean();
        tvHeadTitle.setText("新建预审");
        lrtBankNum.setLeftIcon(R.drawable.ic_bank);
        lrtName.setRightIcon(R.drawable.ic_ocr_camera);
        lrtBankNum.setRightIcon(R.drawable.ic_ocr_camera);
        initDropDown();
        bindTextWatchers();
    }

    /**
     * 初始化各子类型选择框
     */
    private void initDropDown() {
        // Starts with no data; every path in this class calls setNewData with its list before
        // showing the dialog.
        bottomAdapter = new BottomChooseAdapter(null);
        bottomDialog = new BottomChooseDialog<>(context, bottomAdapter);
        bottomAdapter.setOnItemClickListener((adapter, view, position) -> onDropDownItemClick(adapter, view, position));
    }

    /**
     * 选择框item点击事件
     */
    private void onDropDownItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click listener is registered on bottomAdapter, so reading it directly yields the
        // same item as the adapter argument would.
        BottomChooseBean bean = (BottomChooseBean) bottomAdapter.getData().get(position);
        String code = bean.getDropDownBoxCode();
        String name = bean.getDropDownBoxName();
        // Each case stores the code, which submitOrder validates, together with the name, which is
        // shown in the row and also sent.
        switch (currentChooseKey) {
            case CAR_TYPE_LIST:
                lrtCarType.setRightText(name);
                preCheckBean.setVehicleTypeCode(code);
                preCheckBean.setVehicleType(name);
                break;
            case CAR_FUNCTION_LIST:
                lrtCarFunction.setRightText(name);
                preCheckBean.setVehicleCategoryCode(code);
                preCheckBean.setVehicleCategory(name);
                break;
            case PRODUCT_TYPE_LIST:
                lrtProductType.setRightText(name);
                preCheckBean.setProductTypeCode(code);
                preCheckBean.setProductType(name);
                break;
            case CAR_OWNERSHIP:
                lrtBusinessMode.setRightText(name);
                preCheckBean.setBusinessModeCode(code);
                preCheckBean.setBusinessMode(name);
                break;
        }
        bottomDialog.dismiss();
    }

    @OnClick({R.id.lrt_bank_num, R.id.lrt_car_type, R.id.lrt_car_function,
            R.id.lrt_product_type, R.id.lrt_business_mode, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_bank_num:
                // Tapping the bank row only opens the supported-bank dialog; the card number
                // itself is typed or filled by OCR.
                new SupportBankDialog(this).show();
                break;
            case R.id.lrt_car_type:
                currentChooseKey = CAR_TYPE_LIST;
                // On the first tap this shows a loader and fetches. The return skips showing a
                // still-empty dialog; showPreTypes opens it once the lists arrive.
                if (preTypeBean == null) {
                    showLoading();
                    ((NewOrderContract.Presenter) presenter).loadPreType();
                    return;
                }
                bottomAdapter.setNewData(preTypeBean.getCarTypeList());
                bottomDialog.show();
                break;
            case R.id.lrt_car_function:
                currentChooseKey = CAR_FUNCTION_LIST;
                if (preTypeBean == null) {
                    showLoading();
                    ((NewOrderContract.Presenter) presenter).loadPreType();
                    return;
                }
                bottomAdapter.setNewData(preTypeBean.getCarKindList());
                bottomDialog.show();
                break;
            case R.id.lrt_product_type:
                currentChooseKey = PRODUCT_TYPE_LIST;
                if (preTypeBean == null) {
                    showLoading();
                    ((NewOrderContract.Presenter) presenter).loadPreType();
                    return;
                }
                bottomAdapter.setNewData(preTypeBean.getProductList());
                bottomDialog.show();
                break;
            case R.id.lrt_business_mode:
                currentChooseKey = CAR_OWNERSHIP;
                // Business modes use their own request and cache, separate from preTypeBean.
                if (businessModes == null) {
                    showLoading();
                    ((NewOrderContract.Presenter) presenter).loadBusinessModes();
                    return;
                }
                bottomAdapter.setNewData(businessModes);
                bottomDialog.show();
                break;
            case R.id.btn_sure:
                submitOrder();
                break;
        }
    }

    /**
     * 提交预审
     */
    private void submitOrder() {
        // Checks run top to bottom and stop at the first failure, so the user sees one toast at a
        // time; the loader is shown only once all pass.
        if (TextUtils.isEmpty(preCheckBean.getCustomerName())) {
            ToastUtils.show("请输入客户姓名");
            return;
        }
        String idStr = preCheckBean.getIdNo();
        // Only a minimum length is checked: a 17-character ID is rejected, while 18 or more
        // characters pass.
        if (TextUtils.isEmpty(idStr) || idStr.length() < 18) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        String bankStr = preCheckBean.getBankNo();
        // Likewise a 15-character bank number fails and any of 16 or more characters passes.
        if (TextUtils.isEmpty(bankStr) || bankStr.length() < 16) {
            ToastUtils.show("请输入正确的银行卡号");
            return;
        }
        String phoneStr = preCheckBean.getTelephone();
        // A phone number needs at least 11 characters and a leading 1; an 11-digit entry starting
        // with 2 is rejected.
        if (TextUtils.isEmpty(phoneStr) || phoneStr.length() < 11 || !phoneStr.startsWith("1")) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The chooser fields are validated by their codes, which only onDropDownItemClick sets.
        if (TextUtils.isEmpty(preCheckBean.getVehicleTypeCode())) {
            ToastUtils.show("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(preCheckBean.getVehicleCategoryCode())) {
            ToastUtils.show("请选择车辆种类");
            return;
        }
        if (TextUtils.isEmpty(preCheckBean.getProductTypeCode())) {
            ToastUtils.show("请选择产品类型");
            return;
        }
        if (TextUtils.isEmpty(preCheckBean.getBusinessModeCode())) {
            ToastUtils.show("请选择业务模式");
            return;
        }
        // The argument order must match submitPreCheck's parameter list. The register address and
        // ID-card detail fields are set only by onActivityResult, so when the ID was typed by hand
        // they keep whatever PreCheckBean starts with.
        showLoading();
        ((NewOrderContract.Presenter) presenter).submitPreCheck(
                preCheckBean.getCustomerName(),
                "0",
                preCheckBean.getIdNo(),
                null,
                null,
                preCheckBean.getBankNo(),
                null,
                phoneStr,
                preCheckBean.getVehicleTypeCode(),
                preCheckBean.getVehicleType(),
                preCheckBean.getVehicleCategoryCode(),
                preCheckBean.getVehicleCategory(),
                preCheckBean.getProductTypeCode(),
                preCheckBean.getProductType(),
                preCheckBean.getRegisterAddress(),
                preCheckBean.getBusinessModeCode(),
                preCheckBean.getBusinessMode(),
                preCheckBean.getIdIsLongTerm(),
                preCheckBean.getIdStart(),
                preCheckBean.getIdEnd(),
                preCheckBean.getIdIssuingAuthority(),
                preCheckBean.getCustomerNationName(),
                preCheckBean.getCustomerSex(),
                preCheckBean.getCustomerBirthday());
    }

    @Override
    public void showPreCheckResult(PreCheckResultBean bean) {
        hideLoading();
        // Records a Umeng analytics event named preCheck before deciding where to go next.
        MobclickAgent.onEvent(context,"preCheck");
        String linkStr = bean.getWeChatLink();
        // Both branches finish this screen. An empty or null link ends with a toast; otherwise the
        // link is first passed to QRCodeActivity as the wechat_link extra.
        if (TextUtils.isEmpty(linkStr)) {
            ToastUtils.show("提交成功，用户在滴行者进行确认");
            finish();
        } else {
            Intent intent = new Intent(context, QRCodeActivity.class);
            intent.putExtra("wechat_link", linkStr);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showOrderError(int code, String msg) {
        // The error callbacks ignore the code and show only the message, after hiding the loader
        // the request started.
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showBusinessModeError(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showPreTypes(PreTypeBean bean) {
        hideLoading();
        // Caches the whole bean so the other two choosers open without another fetch, then loads
        // the list for whichever chooser triggered the request.
        preTypeBean = bean;
        switch (currentChooseKey) {
            case CAR_TYPE_LIST:
                bottomAdapter.setNewData(bean.getCarTypeList());
                break;
            case CAR_FUNCTION_LIST:
                bottomAdapter.setNewData(bean.getCarKindList());
                break;
            case PRODUCT_TYPE_LIST:
                bottomAdapter.setNewData(bean.getProductList());
                break;
        }
        bottomDialog.show();
    }

    @Override
    public void showPreTypeError(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showBusinessModes(List<BusinessModeBean> data) {
        // 将业务模式转换为选择框数据
        hideLoading();
        // Converts each BusinessModeBean's code and name into the chooser item shape the shared
        // adapter expects.
        List<BottomChooseBean> list = new ArrayList<>();
        for (BusinessModeBean bean : data) {
            BottomChooseBean chooseBean = new BottomChooseBean()
                    .setDropDownBoxCode(bean.getBusinessModeCode())
                    .setDropDownBoxName(bean.getBusinessMode());
            list.add(chooseBean);
        }
        businessModes = list;
        bottomAdapter.setNewData(businessModes);
        bottomDialog.show();
    }

    @Override
    public void setSubmitEnabled(boolean pass) {
        // Toggles clickability only; the button's enabled state is not changed.
        btnSure.setClickable(pass);
    }

    @Override
    public void showOcrFailed() {
        hideLoading();
        ToastUtils.show("OCR识别失败");
    }

    @Override
    public void showBankOcrResult(BankOcrBean bean) {
        hideLoading();
        // A reply without a result or card number is dropped after the loader is hidden, leaving
        // the row as it was.
        if (bean.result == null || TextUtils.isEmpty(bean.result.bank_card_number)) return;
        // Spaces are stripped, so a recognized "1234 5678 9012 3456" becomes "1234567890123456".
        String number = bean.result.bank_card_number.replace(" ", "");
        lrtBankNum.setRightText(number);
    }

    private void bindTextWatchers() {
        lrtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed on every edit, so submitOrder's length checks count characters without
                // surrounding spaces.
                preCheckBean.setCustomerName(s.toString().trim());
            }
        });
        lrtIdNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Upper-casing means a lowercase x typed at the end is stored as X.
                preCheckBean.setIdNo(s.toString().trim().toUpperCase());
            }
        });
        lrtBankNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                preCheckBean.setBankNo(s.toString().trim());
            }
        });
        lrtPhoneNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                preCheckBean.setTelephone(s.toString().trim());
            }
        });
        // The right-hand camera icons start OCR: the name row opens the ID-card chooser and the
        // bank row picks an image for bank-card recognition.
        lrtName.setEtDrawableRightListener(() -> openIdOcr());
        lrtBankNum.setEtDrawableRightListener(() -> recognizeBankCard());
    }

    private void openIdOcr() {
        Intent intent = new Intent(context, IdOcrChooseActivity.class);
        // Request code 145 is matched in onActivityResult to read the ID-card result.
        startActivityForResult(intent, 145);
    }

    private void recognizeBankCard() {
        ImageLauncher.createWithOcr(this, true).pickImage(imagePath -> {
            // showBankOcrResult and showOcrFailed each hide this loader.
            showLoading();
            ((NewOrderContract.Presenter) presenter).recognizeBankCard(imagePath);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return before data is read, since data may be null then.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 145) {
            // The id_info extra is cast to IdInfoBean; its fields fill the name and ID rows and
            // the identity fields of preCheckBean.
            IdInfoBean bean = (IdInfoBean) data.getSerializableExtra("id_info");
            LogUtils.log("hehe", JsonUtils.toJson(bean));
            lrtName.setRightText(bean.name);
            lrtIdNum.setRightText(bean.number);
            preCheckBean.setRegisterAddress(bean.address);
            if (!TextUtils.isEmpty(bean.endDate)) {
                // An end date equal to 长期 sets the long-term flag to "1" and any other non-empty
                // date sets "0"; an empty date leaves the flag unchanged.
                preCheckBean.setIdIsLongTerm("长期".equals(bean.endDate) ? "1" : "0");
            }
            preCheckBean.setIdStart(bean.startDate);
            preCheckBean.setIdEnd(bean.endDate);
            preCheckBean.setIdIssuingAuthority(bean.authority);
            preCheckBean.setCustomerNationName(bean.nation);
            if (!TextUtils.isEmpty(bean.sex)) {
                // Sex is stored as "0" for 男 and "1" for any other non-empty value; an empty value
                // leaves it unchanged.
                preCheckBean.setCustomerSex("男".equals(bean.sex) ? "0" : "1");
            }
            preCheckBean.setCustomerBirthday(bean.birth);
        }
    }
}
