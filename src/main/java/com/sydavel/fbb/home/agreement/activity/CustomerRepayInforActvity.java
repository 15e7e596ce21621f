/*
 * Lets the user edit the customer repayment and payment part of the contract record that
 * ContractUtils holds, then save it back. On start it takes the record's pay info bean, or a new
 * empty one, and fills the rows from it; text watchers then copy the typed card number and phone
 * into that bean. The first tap on the deposit bank or pay mode row asks the presenter for the
 * list; the matching view callback caches it, loads it into a picker and shows it, and later taps
 * reuse the cache. Choosing a pay mode triggers a seller info request, and showSellerInfo writes
 * the mode and the seller's receiving account into the bean. The header confirm button validates
 * the bean, stores it in the record and finishes with RESULT_OK.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.RegexUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.agreement.ContractRecordBean;
import com.sydavel.fbb.bean.agreement.ContractRecordInfoBean;
import com.sydavel.fbb.bean.agreement.CustomerPayInfoBean;
import com.sydavel.fbb.bean.agreement.RepayBankBean;
import com.sydavel.fbb.bean.agreement.SellerInfoBean;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.home.agreement.contract.CustomerRepayInforContract;
import com.sydavel.fbb.home.agreement.presenter.CustomerRepayInfoPresenter;
import com.sydavel.fbb.utils.ContractUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.List;

public class CustomerRepayInforActvity extends BaseActivity<CustomerRepayInforContract.View, CustomerRepayInforContract.Presenter> implements CustomerRepayInforContract.View {
    @BindView(R.id.lrt_repay_bank_account_name)
    LRTextView lrtRepayBankAccountName;

    @BindView(R.id.lrt_repay_deposit_bank)
    LRTextView lrtRepayDepositBank;//还款开户行

    @BindView(R.id.lrt_repay_bank_card_no)
    LRTextView lrtRepayBankCardNo;//还款借记卡账号

    @BindView(R.id.lrt_pay_mode)
    LRTextView lrtPayMode;//付款模式

    @BindView(R.id.lrt_shroff_bank)
    LRTextView lrtShroffBank;

    @BindView(R.id.lrt_shroff_branch_bank)
    LRTextView lrtShroffBranchBank;

    @BindView(R.id.lrt_shroff_account_name)
    LRTextView lrtShroffAccountName;

    @BindView(R.id.lrt_shroff_account_no)
    LRTextView lrtShroffAccountNo;

    @BindView(R.id.lrt_phone_num)
    LRTextView lrtPhoneNum;//银行预留手机号

    @BindView(R.id.lrt_electroniclinknumber)
    LRTextView lrtElectroniclinknumber;

    @BindView(R.id.lrt_deposit_address)
    LRTextView lrtDepositAddress;

    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;


    /**
     * Has no items until showBanks loads the fetched list into it.
     */
    private OptionsPickerView<RepayBankBean> depositBankPicker;
    private OptionsPickerView<BottomChooseBean> payModePicker;
    /**
     * Null means the list has not been fetched yet; onViewClicked uses this to choose between
     * requesting the list and showing the picker.
     */
    private List<RepayBankBean> repayBanks;
    private ContractRecordBean contractRecord;
    private List<BottomChooseBean> payModes;
    /**
     * The bean that watchers, pickers and seller info all write into; it is only attached to the
     * contract record in submitRepayInfo.
     */
    private CustomerPayInfoBean payInfo;
    /**
     * Holds the chosen mode between the pick and the seller info reply, because the mode is
     * written to payInfo only in showSellerInfo.
     */
    private BottomChooseBean selectedPayMode;


    @Override
    protected CustomerRepayInforContract.Presenter createPresenter() {
        return new CustomerRepayInfoPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_repay_infor;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("客户还款信息");

        // Header setup and payInfo loading run before the watchers are bound, since the watchers
        // write into payInfo and need it to be non-null.
        initHeader();
        loadContractPayInfo();
        initDepositBankPicker();
        initPayModePicker();
        bindTextWatchers();
    }


    /**
     * Every edit is copied into payInfo at once, trimmed, so submitRepayInfo validates what is on
     * screen without reading the rows again.
     */
    private void bindTextWatchers() {
        lrtRepayBankCardNo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                payInfo.setRepayBankCardNo(s.toString().trim());
            }
        });
        lrtPhoneNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                payInfo.setTelephone(s.toString().trim());
            }
        });
    }

    private void initPayModePicker() {
        // The picker holds a single level, so only options1, the index into payModes, matters.
        payModePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v)
                -> onPayModeChosen(options1, options2, options3, v)).build();
    }

    private void onPayModeChosen(int options1, int options2, int options3, View v) {
        selectedPayMode = payModes.get(options1);
        showLoading();
        ContractRecordInfoBean recordInfo = contractRecord.getContractRecordInfo();
        // Nothing is written to payInfo yet; if this request never reaches showSellerInfo, the
        // earlier pay mode and receiving account stay in place.
        presenter.loadSellerInfo(selectedPayMode.getDropDownBoxCode(), recordInfo.getActualSellerName(), recordInfo.getActualSellerId());
    }

    private void initDepositBankPicker() {
        depositBankPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v)
                -> onDepositBankChosen(options1, options2, options3, v)).build();
    }

    /**
     * Bank name, code and deduct type are taken from the same list item so the three stay
     * consistent; options1 indexes repayBanks.
     */
    private void onDepositBankChosen(int options1, int options2, int options3, View v) {
        RepayBankBean bankBean = repayBanks.get(options1);
        payInfo.setRepaydepositBank(bankBean.getBankName());
        payInfo.setRepaydepositBankCode(bankBean.getBankId());
        payInfo.setRepaydeductType(bankBean.getDeductType());
        lrtRepayDepositBank.setRightText(bankBean.getBankName());
    }

    private void initHeader() {
        // The confirm button appears only in edit mode, so outside edit mode nothing on this
        // screen saves the record.
        boolean editMode = ContractUtils.isEditable();
        llMode.setEditMode(editMode);
        tvHeadExtend.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.red_light));
    }

    private void loadContractPayInfo() {
        // Needs ContractUtils to hold a record; the returned object is edited and written back on
        // submit.
        contractRecord = ContractUtils.getContractRecord();
        payInfo = contractRecord.getContractPayInfo();

        if (payInfo != null) {
            lrtRepayBankAccountName.setRightText(payInfo.getRepayBankAccountName());
            lrtPhoneNum.setRightText(payInfo.getTelephone());
            lrtRepayDepositBank.setRightText(payInfo.getRepaydepositBank());
            lrtRepayBankCardNo.setRightText(payInfo.getRepayBankCardNo());
            lrtPayMode.setRightText(payInfo.getPayMode());
            lrtShroffBank.setRightText(payInfo.getShroffBank());
            lrtShroffBranchBank.setRightText(payInfo.getShroffBranchBank());
            lrtShroffAccountName.setRightText(payInfo.getShroffAccountName());
            lrtShroffAccountNo.setRightText(payInfo.getShroffAccountNo());
            lrtElectroniclinknumber.setRightText(payInfo.getElectroniclinknumber());
            // The address row is filled only when a province is stored, and it shows province and
            // city joined with no separator, so "X" and "Y" show as "XY".
            if (!TextUtils.isEmpty(payInfo.getDepositProvince()))
                lrtDepositAddress.setRightText(payInfo.getDepositProvince() + payInfo.getDepositCity());
        } else {
            // A fresh empty bean gives the watchers and pickers a target; it is not in the record
            // until submit.
            payInfo = new CustomerPayInfoBean();
        }
    }

    @OnClick({R.id.lrt_repay_deposit_bank, R.id.lrt_pay_mode, R.id.tv_head_extend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_repay_deposit_bank:
                KeyboardUtils.hideSoftInput(this);
                // The first tap fetches banks for the contract's product type, and showBanks then
                // opens the picker. A failed fetch leaves repayBanks null, so the next tap tries
                // again.
                if (repayBanks == null) {
                    showLoading();
                    presenter.loadRepayBanks(contractRecord.getProductTypeId());
                } else {
                    depositBankPicker.show();
                }
                break;
            case R.id.lrt_pay_mode:
                KeyboardUtils.hideSoftInput(this);
                if (payModes == null) {
                    showLoading();
                    // The reply arrives in showChooseDialog, which caches it as payModes.
                    presenter.loadMenu("Pay_Mode");
                } else {
                    payModePicker.show();
                }
                break;
            case R.id.tv_head_extend:
                submitRepayInfo();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: mobile format, chosen
     * deposit bank, card number of at least 16 characters (15 is rejected, 16 passes), then a pay
     * mode code.
     */
    private void submitRepayInfo() {
        if (!RegexUtils.isMobile(payInfo.getTelephone())) {
            ToastUtils.show("请输入正确的银行预留手机号");
            return;
        }
        if (TextUtils.isEmpty(payInfo.getRepaydepositBank())) {
            ToastUtils.show("请选择还款借记开户行");
            return;
        }
        String repayBankCardNo = payInfo.getRepayBankCardNo();
        if (TextUtils.isEmpty(repayBankCardNo) || repayBankCardNo.length() < 16) {
            ToastUtils.show("请输入正确的还款借记卡账号");
            return;
        }
        if (TextUtils.isEmpty(payInfo.getPayModeCode())) {
            ToastUtils.show("请选择付款模式");
            return;
        }

        // The bean is marked done and written back through ContractUtils before RESULT_OK, so the
        // caller reads the updated record.
        payInfo.setDone(true);
        contractRecord.setContractPayInfo(payInfo);
        ContractUtils.setContractRecord(contractRecord);
        LogUtils.log("hehe", JsonUtils.toJson(payInfo));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showBanks(List<RepayBankBean> bankBeans) {
        hideLoading();
        // Caching the list makes later taps open the picker without a new request.
        repayBanks = bankBeans;
        depositBankPicker.setPicker(repayBanks);
        depositBankPicker.show();
    }

    @Override
    public void showLoadError(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showSellerInfo(SellerInfoBean sellerInfo) {
        hideLoading();
        lrtPayMode.setRightText(selectedPayMode.getDropDownBoxName());
        payInfo.setPayMode(selectedPayMode.getDropDownBoxName());
        payInfo.setPayModeCode(selectedPayMode.getDropDownBoxCode());
        lrtShroffBank.setRightText(sellerInfo.getDepositBank());
        payInfo.setShroffBank(sellerInfo.getDepositBank());
        lrtShroffBranchBank.setRightText(sellerInfo.getDepositBranchBank());
        payInfo.setShroffBranchBank(sellerInfo.getDepositBranchBank());
        lrtShroffAccountName.setRightText(sellerInfo.getShroffAccountName());
        payInfo.setShroffAccountName(sellerInfo.getShroffAccountName());
        lrtShroffAccountNo.setRightText(sellerInfo.getShroffAccountNo());
        payInfo.setShroffAccountNo(sellerInfo.getShroffAccountNo());
        lrtElectroniclinknumber.setRightText(sellerInfo.getElectroniclinknumber());
        payInfo.setElectroniclinknumber(sellerInfo.getElectroniclinknumber());
        payInfo.setDepositProvince(sellerInfo.getDepositProvince());
        payInfo.setDepositProvinceCode(sellerInfo.getDepositProvinceCode());
        lrtDepositAddress.setRightText(sellerInfo.getDepositProvince() + sellerInfo.getDepositCity());
        payInfo.setDepositCity(sellerInfo.getDepositCity());
        payInfo.setDepositCityCode(sellerInfo.getDepositCityCode());
    }

    @Override
    public void showMenuError(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showChooseDialog(String title, List<BottomChooseBean> options) {
        // The title is not used; the options become the pay mode list for the picker and are kept
        // for later taps.
        hideLoading();
        payModes = options;
        payModePicker.setPicker(payModes);
        payModePicker.show();
    }
}
