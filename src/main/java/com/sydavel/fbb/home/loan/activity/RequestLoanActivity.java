/*
 * Shows and edits the payout details of one stored loan order. Which detail rows it shows and
 * requires depends on the loan mode, the vehicle type id and the product type id. On start it
 * parses the order number from the intent, asks the presenter to load the loan and attaches amount
 * watchers. When showLoan is called, it keeps the bean and the first-loaded mode, then
 * fillLoanInfo fills and reveals rows; picking a mode rewrites the bean's mode and refills them.
 * The header confirm button validates the current mode's fields, copies them into loanBean and
 * stores it through LoanDao, asking first when the mode changed.
 */
package com.sydavel.fbb.home.loan.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.loan.LoanModel;
import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.db.loan.LoanDao;
import com.sydavel.fbb.home.loan.contract.LoanContract;
import com.sydavel.fbb.home.loan.presenter.LoanPresenter;
import com.sydavel.fbb.utils.MoneyTextWatcher;
import com.sydavel.fbb.view.DrawableEditText;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.Date;
import java.util.List;

/**
 * As the LoanContract view, it shares loanBean, loanModelCode, vehicleTypeId and productTypeId
 * between showLoan, onOptionSelected and the confirm handler. The handler reads all of them, so it
 * relies on a loan having been shown first.
 */
public class RequestLoanActivity extends BaseActivity implements LoanContract.View {

    /**
     * Receives the isEdit flag from initView through setEditMode.
     */
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;

    @BindView(R.id.lrt_apply_num)
    LRTextView lrtApplyNum;
    @BindView(R.id.lrt_partner_name)
    LRTextView lrtPartnerName;
    @BindView(R.id.lrt_partner_code)
    LRTextView lrtPartnerCode;
    @BindView(R.id.lrt_trade_partner)
    LRTextView lrtTradePartner;
    @BindView(R.id.lrt_collection_company)
    LRTextView lrtCollectionCompany;
    @BindView(R.id.lrt_loan_mode)
    LRTextView lrtLoanMode;
    @BindView(R.id.ll_loan_detail)
    LinearLayout llLoanDetail;
    @BindView(R.id.lrt_invoice_date)
    LRTextView lrtInvoiceDate;
    @BindView(R.id.lrt_invoice_amount)
    LRTextView lrtInvoiceAmount;
    @BindView(R.id.lrt_mortgagor_name)
    LRTextView lrtMortgagorName;
    @BindView(R.id.lrt_mortgage_date)
    LRTextView lrtMortgageDate;
    @BindView(R.id.lrt_tax_amount)
    LRTextView lrtTaxAmount;
    @BindView(R.id.lrt_license_num)
    LRTextView lrtLicenseNum;
    @BindView(R.id.lrt_sale_depart)
    LRTextView lrtSaleDepart;
    @BindView(R.id.lrt_commercial_amount)
    LRTextView lrtCommercialAmount;
    @BindView(R.id.lrt_insurance_amount)
    LRTextView lrtInsuranceAmount;

    /**
     * Parsed from the "orderNo" extra. The unparsed string is still kept in orderNo for
     * fetchLoanModels.
     */
    private Long loanId;

    private String orderNo;
    /**
     * Matches the whole plate string. The prefix is one CJK character plus one uppercase letter,
     * or WJ in any case plus a CJK character, each optionally followed by a hyphen, or else two
     * Latin letters. The tail is five letters or digits, or D/F then one letter or digit other
     * than I/O then four digits, or five digits then D/F. For example, "AB12345" matches.
     */
    private String plateNumberRegex = "^(([\\u4e00-\\u9fa5]{1}[A-Z]{1})[-]?|([wW][Jj][\\u4e00-\\u9fa5]{1}[-]?)|([a-zA-Z]{2}))([A-Za-z0-9]{5}|[DdFf][A-HJ-NP-Za-hj-np-z0-9][0-9]{4}|[0-9]{5}[DdFf])$";

    /**
     * Read from the "isEdit" extra. Only in edit mode is the header confirm button shown, and that
     * button is the only path in this class that stores the loan.
     */
    private boolean isEdit;

    /**
     * Built once in initOptionsPicker and refilled with a new list on every showLoanList call.
     */
    private OptionsPickerView<LoanModel> optionsPicker;
    /**
     * The same list the options picker displays, so a picked index options1 maps straight back to
     * its LoanModel.
     */
    private List<LoanModel> loanModels;

    /**
     * A single date picker serves two rows.
     */
    private TimePickerView timePicker;
    /**
     * Set to 1 (invoice date) or 2 (mortgage date) just before the picker is shown, so
     * onTimeSelected knows which row receives the date.
     */
    private int pickerType;

    /**
     * The loan being edited, set by showLoan. onOptionSelected, fillLoanInfo and the confirm
     * handler all mutate this same object, and LoanDao.insert stores it.
     */
    private LoanBean loanBean;

    /**
     * loanModelCode, vehicleTypeId and productTypeId are copied from the bean on each fillLoanInfo
     * call. loanModelCode is passed to Integer.parseInt there and on confirm, so it must be empty
     * or a decimal integer.
     */
    private String loanModelCode;
    private String vehicleTypeId;
    private String productTypeId;
    /**
     * The loan model as first loaded in showLoan, before any pick. fillLoanInfo clears the detail
     * values whenever the current mode differs from it. The confirm handler asks for confirmation
     * and drops attachments when it is non-empty and differs.
     */
    private String originalLoanModel;

    @Override
    protected BasePresenter createPresenter() {
        return newLoanPresenter();
    }

    /**
     * This factory is protected, so a subclass can supply another presenter. The casts to
     * LoanContract.Presenter elsewhere depend on the returned object implementing that interface.
     */
    protected LoanContract.Presenter newLoanPresenter() {
        return new LoanPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_load_loan_layout;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("请款信息页");

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        // Defaults to false when the extra is absent, which leaves the confirm button hidden.
        isEdit = intent.getBooleanExtra("isEdit", false);

        // In edit mode the header extension becomes a blue button that triggers the tv_head_extend
        // case of onViewClicked.
        if (isEdit) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.color_blue_1));
            tvHeadExtend.setText("确认");
        } else {
            tvHeadExtend.setVisibility(View.GONE);
        }

        llMode.setEditMode(isEdit);

        // Long.parseLong throws NumberFormatException if the extra is missing or not a decimal
        // integer. loanBean stays null until showLoan is called.
        loanId = Long.parseLong(orderNo);
        ((LoanContract.Presenter) presenter).loadLoanById(loanId);

        // Each of the four amount rows (invoice, compulsory premium, commercial premium, tax) gets
        // its own MoneyTextWatcher configured with setDecimalDigits(4). The watchers are added
        // once here and stay on their edit texts.
        DrawableEditText etInvoiceAmount = lrtInvoiceAmount.getEtRight();
        MoneyTextWatcher moneyTextWatcher = new MoneyTextWatcher(etInvoiceAmount).setDecimalDigits(4);
        etInvoiceAmount.addTextChangedListener(moneyTextWatcher);

        DrawableEditText etInsuranceAmount = lrtInsuranceAmount.getEtRight();
        MoneyTextWatcher insuranceAmountTextWatcher = new MoneyTextWatcher(etInsuranceAmount).setDecimalDigits(4);
        etInsuranceAmount.addTextChangedListener(insuranceAmountTextWatcher);

        DrawableEditText etCommercialAmount = lrtCommercialAmount.getEtRight();
        MoneyTextWatcher commercialAmountTextWatcher = new MoneyTextWatcher(etCommercialAmount).setDecimalDigits(4);
        etCommercialAmount.addTextChangedListener(commercialAmountTextWatcher);

        DrawableEditText etTaxAmount = lrtTaxAmount.getEtRight();
        MoneyTextWatcher taxAmountTextWatcher = new MoneyTextWatcher(etTaxAmount).setDecimalDigits(4);
        etTaxAmount.addTextChangedListener(taxAmountTextWatcher);

        // Both pickers must exist before any click, because onViewClicked and showLoanList call
        // show() on them without null checks.
        initTimePicker();
        initOptionsPicker();
    }

    private void initOptionsPicker() {
        // The lambda forwards three wheel indices, but only the first is used, since showLoanList
        // fills the picker with a single list.
        optionsPicker = new OptionsPickerBuilder(context,
                (options1, option2, options3, v) -> onOptionSelected(options1, option2, options3, v))
                .build();
    }

    private void onOptionSelected(int options1, int option2, int options3, View v) {
        // options1 indexes loanModels, which showLoanList set to the same list given to the
        // picker.
        LoanModel loanModel = loanModels.get(options1);
        // The new code is written into loanBean before fillLoanInfo runs. If it differs from
        // originalLoanModel, fillLoanInfo empties the stored detail values and their rows.
        loanBean.setLoanModel(loanModel.dictCode);
        loanBean.setLoanModelName(loanModel.dictName);
        // All detail rows are hidden first so that rows from the previous mode don't stay visible.
        // fillLoanInfo then reveals only the rows the new mode uses.
        hideDetailFields();
        fillLoanInfo(loanBean);
    }

    /**
     * Hides the nine detail rows but leaves their text as it is.
     */
    private void hideDetailFields() {
        lrtInvoiceDate.setVisibility(View.GONE);
        lrtInvoiceAmount.setVisibility(View.GONE);
        lrtMortgagorName.setVisibility(View.GONE);
        lrtMortgageDate.setVisibility(View.GONE);
        lrtTaxAmount.setVisibility(View.GONE);
        lrtCommercialAmount.setVisibility(View.GONE);
        lrtInsuranceAmount.setVisibility(View.GONE);
        lrtLicenseNum.setVisibility(View.GONE);

        //销货单位名称
        lrtSaleDepart.setVisibility(View.GONE);
    }

    private void initTimePicker() {
        // The boolean array enables only the first three of the six wheels, so only year, month
        // and day are picked.
        timePicker = new TimePickerBuilder(this, (date, v)
                -> onTimeSelected(date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    private void onTimeSelected(Date date, View v) {
        // This formatted text goes onto the row, and on confirm it is copied unchanged into the
        // bean.
        String text = TimeUtils.formatDate(date, TimeUtils.DATE_FORMAT);
        // pickerType stays 0 until a date row is tapped, and any value other than 1 or 2 leaves
        // both rows untouched.
        switch (pickerType) {
            case 1:
                lrtInvoiceDate.setRightText(text);
                break;
            case 2:
                lrtMortgageDate.setRightText(text);
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.lrt_loan_mode, R.id.lrt_invoice_date, R.id.lrt_mortgage_date, R.id.tv_head_extend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_loan_mode:
                ((LoanContract.Presenter) presenter).fetchLoanModels(orderNo);
                break;
            case R.id.lrt_invoice_date:
                pickerType = 1;
                timePicker.show();
                break;
            case R.id.lrt_mortgage_date:
                pickerType = 2;
                timePicker.show();
                break;
            case R.id.tv_head_extend:
                // loanModelCode is empty until a loan with a mode is shown or a mode is picked.
                if (TextUtils.isEmpty(loanModelCode)) {
                    ToastUtils.show("请选择放款模式");
                    return;
                }
                int modelCode = Integer.parseInt(loanModelCode);
                // Values are read from every detail row, hidden ones included. Each case below
                // checks and copies only the rows that fillLoanInfo reveals for the same
                // combination.
                String invoiceDate = lrtInvoiceDate.getRightText();
                String invoiceAmount = lrtInvoiceAmount.getRightText();
                String mortgageName = lrtMortgagorName.getRightText();
                String mortgageDate = lrtMortgageDate.getRightText();
                String taxAmount = lrtTaxAmount.getRightText();
                String licenseNo = lrtLicenseNum.getRightText();
                String salesUnitName = lrtSaleDepart.getRightText();
                String commercialPremium = lrtCommercialAmount.getRightText();
                String compulsoryPremium = lrtInsuranceAmount.getRightText();

                // The rules mirror fillLoanInfo: vehicle type "1" handles modes 0, 1 and 2, and
                // other vehicle types handle modes 0 and 1. A mode with no case gets no checks or
                // copies and is saved as it is. Each check shows a toast and returns true on
                // failure, so the early return makes the first failing field the only message.
                if ("1".equals(vehicleTypeId)) {
                    switch (modelCode) {
                        case 0:
                            if (productTypeId.equals("5")) {
                                if (checkInvoiceDate(invoiceDate)) return;
                                if (checkInvoicePriceTax(invoiceAmount)) return;
                                if (checkMortgagorName(mortgageName)) return;
                                if (checkMortgageDate(mortgageDate)) return;
                                if (checkPurchaseTax(taxAmount)) return;
                                if (checkCommercialPremium(commercialPremium)) return;
                                if (checkCompulsoryPremium(compulsoryPremium)) return;
                                if (checkLicenseNo(licenseNo)) return;

                                // Copies run only after every check in this branch passes, so a
                                // failed check leaves loanBean's detail values untouched.
                                loanBean.setPurchaseInvoiceDate(invoiceDate);
                                loanBean.setPurchaseInvoicepricetax(invoiceAmount);
                                loanBean.setMortgageName(mortgageName);
                                loanBean.setMortgageRegistDate(mortgageDate);
                                loanBean.setPurchaseTax(taxAmount);
                                loanBean.setTotalCommercialPremium(commercialPremium);
                                loanBean.setTotalcompulsoryPremium(compulsoryPremium);
                                loanBean.setLicenseNo(licenseNo);
                            } else {
                                if (checkInvoiceDate(invoiceDate)) return;
                                if (checkInvoicePriceTax(invoiceAmount)) return;
                                if (checkMortgagorName(mortgageName)) return;
                                if (checkMortgageDate(mortgageDate)) return;
                                if (checkLicenseNo(licenseNo)) return;
                                if (checkSalesUnitName(salesUnitName)) return;

                                // The sales unit name is not copied here because
                                // checkSalesUnitName already wrote it into loanBean when it
                                // passed.
                                loanBean.setPurchaseInvoiceDate(invoiceDate);
                                loanBean.setPurchaseInvoicepricetax(invoiceAmount);
                                loanBean.setMortgageName(mortgageName);
                                loanBean.setMortgageRegistDate(mortgageDate);
                                loanBean.setLicenseNo(licenseNo);
                            }

                            break;
                        case 1:
                            if (productTypeId.equals("5")) {
                                if (checkInvoiceDate(invoiceDate)) return;
                                if (checkInvoicePriceTax(invoiceAmount)) return;
                                if (checkPurchaseTax(taxAmount)) return;
                                if (checkCommercialPremium(commercialPremium)) return;
                                if (checkCompulsoryPremium(compulsoryPremium)) return;

                                loanBean.setPurchaseInvoiceDate(invoiceDate);
                                loanBean.setPurchaseInvoicepricetax(invoiceAmount);
                                loanBean.setPurchaseTax(taxAmount);
                                loanBean.setTotalCommercialPremium(commercialPremium);
                                loanBean.setTotalcompulsoryPremium(compulsoryPremium);
                            } else {
                                // Example: with productTypeId "3", this requires an invoice date,
                                // an invoice amount and a sales unit name of at least two
                                // characters. With any other id, checkSalesUnitName passes at
                                // once.
                                if (checkInvoiceDate(invoiceDate)) return;
                                if (checkInvoicePriceTax(invoiceAmount)) return;
                                if (checkSalesUnitName(salesUnitName)) return;

                                loanBean.setPurchaseInvoiceDate(invoiceDate);
                                loanBean.setPurchaseInvoicepricetax(invoiceAmount);
                            }
                            break;
                        case 2:
                            // The invoice checks run before the product-type branch, so in mode 2
                            // they apply to every product type.
                            if (checkInvoiceDate(invoiceDate)) return;
                            if (checkInvoicePriceTax(invoiceAmount)) return;
                            if (productTypeId.equals("5")) {
                                if (checkCommercialPremium(commercialPremium)) return;
                                if (checkCompulsoryPremium(compulsoryPremium)) return;

                                loanBean.setTotalCommercialPremium(commercialPremium);
                                loanBean.setTotalcompulsoryPremium(compulsoryPremium);
                            } else {
                                if (checkSalesUnitName(salesUnitName)) return;
                            }

                            loanBean.setPurchaseInvoiceDate(invoiceDate);
                            loanBean.setPurchaseInvoicepricetax(invoiceAmount);
                            break;
                    }
                } else {
                    switch (modelCode) {
                        case 0:
                            if (productTypeId.equals("5")) {
                                if (checkMortgagorName(mortgageName)) return;
                                if (checkMortgageDate(mortgageDate)) return;
                                if (checkLicenseNo(licenseNo)) return;
                                if (checkCommercialPremium(commercialPremium)) return;
                                if (checkCompulsoryPremium(compulsoryPremium)) return;

                                loanBean.setMortgageName(mortgageName);
                                loanBean.setMortgageRegistDate(mortgageDate);
                                loanBean.setLicenseNo(licenseNo);
                                loanBean.setTotalCommercialPremium(commercialPremium);
                                loanBean.setTotalcompulsoryPremium(compulsoryPremium);
                            } else {
                                if (checkMortgagorName(mortgageName)) return;
                                if (checkMortgageDate(mortgageDate)) return;
                                if (checkLicenseNo(licenseNo)) return;

                                loanBean.setMortgageName(mortgageName);
                                loanBean.setMortgageRegistDate(mortgageDate);
                                loanBean.setLicenseNo(licenseNo);
                            }
                            break;
                        case 1:
                            // For mode 1 on other vehicle types, any product type other than "5"
                            // has nothing to check or copy.
                            if (productTypeId.equals("5")) {
                                if (checkCommercialPremium(commercialPremium)) return;
                                if (checkCompulsoryPremium(compulsoryPremium)) return;

                                loanBean.setTotalCommercialPremium(commercialPremium);
                                loanBean.setTotalcompulsoryPremium(compulsoryPremium);
                            }
                            break;
                    }
                }

                // A first-time choice, where originalLoanModel is empty, saves directly without a
                // dialog. If the dialog is not confirmed, nothing is stored and the activity stays
                // open, though loanBean already holds the copied values.
                if (!TextUtils.isEmpty(originalLoanModel) && !loanModelCode.equals(originalLoanModel)) {
                    new SCDialog(context).showConfirm("变更放款模式将清空附件，是否确认变更？", (dialog, which) -> {
                        // For any status code other than "1000700", LoanDao.setAllDeleteId is
                        // called on the bean before the attachments are cleared.
                        // getOrderStatusCode must not return null here.
                        if (!loanBean.getOrderStatusCode().equals("1000700")) {
                            LoanDao.setAllDeleteId(loanBean);
                        }
                        // Attachments are dropped and marked not done, as the dialog text warns
                        // when the mode changes.
                        loanBean.setPayOutEnclosure(null);
                        loanBean.setIsAttachmentDone(false);

                        // The mode and the name shown on its row are written last, then the bean
                        // is marked done and stored. RESULT_OK tells the caller that it was saved.
                        loanBean.setLoanModel(loanModelCode);
                        loanBean.setLoanModelName(lrtLoanMode.getRightText());
                        loanBean.setIsDone(true);
                        LoanDao.insert(loanBean);
                        setResult(RESULT_OK);
                        finish();
                    });
                } else {
                    // Same save as the confirmed path, but attachments are left as they are.
                    loanBean.setLoanModel(loanModelCode);
                    loanBean.setLoanModelName(lrtLoanMode.getRightText());
                    loanBean.setIsDone(true);
                    LoanDao.insert(loanBean);
                    setResult(RESULT_OK);
                    finish();
                }

                break;
        }
    }

    /**
     * 检查购车发票开票日期
     */
    private boolean checkInvoiceDate(String date) {
        // Like every check method here, this returns true to mean "stop", after showing a toast.
        // That is why callers return on true.
        if (TextUtils.isEmpty(date)) {
            ToastUtils.show("请选择购车发票开票日期");
            return true;
        }
        return false;
    }

    /**
     * 检查购置税
     */
    private boolean checkPurchaseTax(String tax) {
        if (TextUtils.isEmpty(tax)) {
            ToastUtils.show("请输入购置税");
            return true;
        }
        // Only a value that parses to exactly zero is rejected: "0.0000" parses to 0.0 and fails,
        // while "0.0001" passes. Double.parseDouble throws NumberFormatException on text that is
        // not numeric.
        if (0 == Double.parseDouble(tax)) {
            ToastUtils.show("购置税不小于0，请重新输入");
            return true;
        }
        return false;
    }

    /**
     * 检查抵押登记日期
     */
    private boolean checkMortgageDate(String date) {
        if (TextUtils.isEmpty(date)) {
            ToastUtils.show("请选择抵押登记日期");
            return true;
        }
        return false;
    }

    /**
     * 购车发票价税
     */
    private boolean checkInvoicePriceTax(String price) {
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show("请输入购车发票价税");
            return true;
        }
        // Uses the same empty and exact-zero rule as checkPurchaseTax.
        if (0 == Double.parseDouble(price)) {
            ToastUtils.show("购车发票价税不小于0，请重新输入");
            return true;
        }
        return false;
    }

    /**
     * 检查抵押权人名称
     */
    private boolean checkMortgagorName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入抵押权人名称");
            return true;
        }
        // A one-character name is rejected, and any name of two or more characters passes.
        if (name.length() < 2) {
            ToastUtils.show("抵押人名称至少两个字符，请重新输入");
            return true;
        }
        return false;
    }

    /**
     * 检查交强险
     */
    private boolean checkCompulsoryPremium(String compulsoryPremium) {
        if (TextUtils.isEmpty(compulsoryPremium)) {
            ToastUtils.show("请输入交强险保险费");
            return true;
        }
        // Uses the same exact-zero rule as the other amount checks.
        if (0 == Double.parseDouble(compulsoryPremium)) {
            ToastUtils.show("交强险保险费不小于0，请重新输入");
            return true;
        }
        return false;
    }

    /**
     * 检查商业险
     */
    private boolean checkCommercialPremium(String commercialPremium) {
        if (TextUtils.isEmpty(commercialPremium)) {
            ToastUtils.show("请输入商业保险费");
            return true;
        }
        // Uses the same exact-zero rule as the other amount checks.
        if (0 == Double.parseDouble(commercialPremium)) {
            ToastUtils.show("商业保险费不小于0，请重新输入");
            return true;
        }
        return false;
    }

    /**
     * 检查车牌号
     */
    private boolean checkLicenseNo(String licenseNo) {
        if (TextUtils.isEmpty(licenseNo)) {
            ToastUtils.show("请输入车牌号");
            return true;
        }
        // String.matches needs the whole string to match plateNumberRegex. "AB12345" passes, while
        // "AB1234" fails because the tail has only four characters.
        if (!licenseNo.matches(plateNumberRegex)) {
            ToastUtils.show("输入车牌号有误，请重新输入");
            return true;
        }
        return false;
    }

    /**
     * 检查销货单位名称
     */
    private boolean checkSalesUnitName(String sallesUnitName) {
        // Only productTypeId "3" requires a sales unit name. For any other id this returns false
        // without checking or storing anything.
        if (productTypeId.equals("3")) {
            if (TextUtils.isEmpty(sallesUnitName)) {
                ToastUtils.show("请输入销货单位");
                return true;
            }
            if (sallesUnitName.length() < 2) {
                ToastUtils.show("销货单位，至少两个字符，请重新输入");
                return true;
            }
            // On success the name is written into loanBean here, which is the only place the
            // confirm path stores it.
            loanBean.setSalesUnitName(sallesUnitName);
        }
        return false;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoanList(List<LoanModel> loanList) {
        // The list is kept so onOptionSelected can map the picked index back to a LoanModel. The
        // picker is refilled and shown again on every fetch.
        loanModels = loanList;
        optionsPicker.setPicker(loanList);
        optionsPicker.show();
    }

    @Override
    public void showLoan(LoanBean loan) {
        loanBean = loan;
        // Captured before fillLoanInfo runs. On the first display the current mode therefore
        // equals the original, and the stored detail values are shown instead of cleared.
        originalLoanModel = loanBean.getLoanModel();

        // String concatenation turns the app code into text whatever its type.
        lrtApplyNum.setRightText("" + loan.getAppCode());
        lrtPartnerName.setRightText(loan.getPartnerName());
        lrtPartnerCode.setRightText(loan.getPartnerCode());
        lrtTradePartner.setRightText(loan.getActualSellerName());
        lrtCollectionCompany.setRightText(loan.getPayeeUnitName());

        fillLoanInfo(loan);
    }

    private void fillLoanInfo(LoanBean loan) {
        // These three fields are refreshed from the bean on every call, and the confirm handler
        // reads them later.
        loanModelCode = loan.getLoanModel();
        vehicleTypeId = loan.getVehicleTypeId();
        productTypeId = loan.getProductTypeId();

        // With no mode yet, nothing is filled or revealed, and the detail rows stay as they are.
        if(TextUtils.isEmpty(loanModelCode)) {
            return;
        }

        // A mode other than the one first loaded blanks all nine stored values and row texts, so
        // values entered for one mode don't carry into another. Picking the original mode again
        // skips this, but values blanked by an earlier switch stay empty.
        if (!loanModelCode.equals(originalLoanModel)) {
            loanBean.setPurchaseInvoiceDate("");
            loanBean.setMortgageName("");
            loanBean.setPurchaseInvoicepricetax("");
            loanBean.setMortgageRegistDate("");
            loanBean.setPurchaseTax("");
            loanBean.setLicenseNo("");
            loanBean.setSalesUnitName("");
            loanBean.setTotalcompulsoryPremium("");
            loanBean.setTotalCommercialPremium("");

            lrtInvoiceDate.setRightText("");
            lrtInvoiceAmount.setRightText("");
            lrtMortgageDate.setRightText("");
            lrtMortgagorName.setRightText("");
            lrtTaxAmount.setRightText("");
            lrtLicenseNum.setRightText("");
            lrtSaleDepart.setRightText("");
            lrtCommercialAmount.setRightText("");
            lrtInsuranceAmount.setRightText("");
        }

        lrtLoanMode.setRightText(loan.getLoanModelName());

        // loanModelCode must be a decimal integer here, or Integer.parseInt throws.
        int modeCode = Integer.parseInt(loanModelCode);
        String invoiceDate = loanBean.getPurchaseInvoiceDate();
        String invoicePriceTax = loanBean.getPurchaseInvoicepricetax();
        String mortgageName = loanBean.getMortgageName();
        String mortgageRegistDate = loanBean.getMortgageRegistDate();
        String purchaseTax = loanBean.getPurchaseTax();
        String licenseNo = loanBean.getLicenseNo();
        String salesUnitName = loanBean.getSalesUnitName();
        String totalCommercialPremium = loanBean.getTotalCommercialPremium();
        String totalcompulsoryPremium = loanBean.getTotalcompulsoryPremium();

        // Example: vehicleTypeId "1", mode 0 and productTypeId "5" reveal eight rows: invoice date
        // and amount, mortgagor name, mortgage date, licence number, tax, and both premiums. With
        // productTypeId "3", the first five plus the sales unit row are shown. Rows are only made
        // visible here, never hidden, so callers that change the mode hide them first.
        if("1".equals(vehicleTypeId)) {
            switch (modeCode) {
                case 0:
                    lrtInvoiceDate.setVisibility(View.VISIBLE);
                    lrtInvoiceAmount.setVisibility(View.VISIBLE);
                    lrtMortgagorName.setVisibility(View.VISIBLE);
                    lrtMortgageDate.setVisibility(View.VISIBLE);
                    lrtLicenseNum.setVisibility(View.VISIBLE);

                    setInvoiceDate(invoiceDate);
                    setInvoiceAmount(invoicePriceTax);
                    setMortgagorName(mortgageName);
                    setMortgageDate(mortgageRegistDate);
                    setLicenseNo(licenseNo);

                    if (productTypeId.equals("5")) {
                        lrtTaxAmount.setVisibility(View.VISIBLE);
                        lrtInsuranceAmount.setVisibility(View.VISIBLE);
                        lrtCommercialAmount.setVisibility(View.VISIBLE);

                        setTaxAmount(purchaseTax);
                        setCommercialAmount(totalCommercialPremium);
                        setInsuranceAmount(totalcompulsoryPremium);

                    } else if (productTypeId.equals("3")) {
                        lrtSaleDepart.setVisibility(View.VISIBLE);
                        setSaleDepart(salesUnitName);
                    }
                    break;
                case 1:
                    lrtInvoiceDate.setVisibility(View.VISIBLE);
                    lrtInvoiceAmount.setVisibility(View.VISIBLE);
                    setInvoiceDate(invoiceDate);
                    setInvoiceAmount(invoicePriceTax);

                    if (productTypeId.equals("5")) {
                        lrtTaxAmount.setVisibility(View.VISIBLE);
                        lrtInsuranceAmount.setVisibility(View.VISIBLE);
                        lrtCommercialAmount.setVisibility(View.VISIBLE);
                        setTaxAmount(purchaseTax);
                        setCommercialAmount(totalCommercialPremium);
                        setInsuranceAmount(totalcompulsoryPremium);
                    } else if (productTypeId.equals("3")) {
                        lrtSaleDepart.setVisibility(View.VISIBLE);
                        setSaleDepart(salesUnitName);
                    }
                    break;
                case 2:

                    lrtInvoiceDate.setVisibility(View.VISIBLE);
                    lrtInvoiceAmount.setVisibility(View.VISIBLE);
                    setInvoiceDate(invoiceDate);
                    setInvoiceAmount(invoicePriceTax);

                    if (productTypeId.equals("5")) {
                        lrtCommercialAmount.setVisibility(View.VISIBLE);
                        lrtInsuranceAmount.setVisibility(View.VISIBLE);
                        setCommercialAmount(totalCommercialPremium);
                        setInsuranceAmount(totalcompulsoryPremium);
                    } else if (productTypeId.equals("3")) {
                        lrtSaleDepart.setVisibility(View.VISIBLE);
                        setSaleDepart(salesUnitName);
                    }

                    break;
            }
        } else {
            // For other vehicle types, mode 0 always shows mortgagor name, mortgage date and
            // licence number, plus both premium rows for product "5". Mode 1 shows only the
            // premium rows, and only for product "5". Any other mode shows nothing.
            switch (modeCode) {
                case 0:
                    if (productTypeId.equals("5")) {
                        lrtMortgagorName.setVisibility(View.VISIBLE);
                        lrtMortgageDate.setVisibility(View.VISIBLE);
                        lrtLicenseNum.setVisibility(View.VISIBLE);

                        setMortgagorName(mortgageName);
                        setMortgageDate(mortgageRegistDate);
                        setLicenseNo(licenseNo);

                        lrtCommercialAmount.setVisibility(View.VISIBLE);
                        lrtInsuranceAmount.setVisibility(View.VISIBLE);
                        setCommercialAmount(totalCommercialPremium);
                        setInsuranceAmount(totalcompulsoryPremium);
                    } else {
                        lrtMortgagorName.setVisibility(View.VISIBLE);
                        lrtMortgageDate.setVisibility(View.VISIBLE);
                        lrtLicenseNum.setVisibility(View.VISIBLE);

                        setMortgagorName(mortgageName);
                        setMortgageDate(mortgageRegistDate);
                        setLicenseNo(licenseNo);
                    }

                    break;
                case 1:
                    if (productTypeId.equals("5")) {
                        lrtCommercialAmount.setVisibility(View.VISIBLE);
                        lrtInsuranceAmount.setVisibility(View.VISIBLE);
                        setCommercialAmount(totalCommercialPremium);
                        setInsuranceAmount(totalcompulsoryPremium);
                    }
                    break;
            }
        }
    }

    /**
     * Each of these setters writes only a non-empty value, so an empty stored value leaves the
     * row's current text. fillLoanInfo blanks the rows itself when the mode changes.
     */
    private void setInsuranceAmount(String totalcompulsoryPremium) {
        if (!TextUtils.isEmpty(totalcompulsoryPremium))
            lrtInsuranceAmount.setRightText(totalcompulsoryPremium);
    }

    private void setCommercialAmount(String totalCommercialPremium) {
        if (!TextUtils.isEmpty(totalCommercialPremium))
            lrtCommercialAmount.setRightText(totalCommercialPremium);
    }

    private void setSaleDepart(String salesUnitName) {
        if (!TextUtils.isEmpty(salesUnitName))
            lrtSaleDepart.setRightText(salesUnitName);
    }

    private void setLicenseNo(String licenseNo) {
        if (!TextUtils.isEmpty(licenseNo))
            lrtLicenseNum.setRightText(licenseNo);
    }

    private void setTaxAmount(String purchaseTax) {
        if (!TextUtils.isEmpty(purchaseTax))
            lrtTaxAmount.setRightText(purchaseTax);
    }

    private void setMortgageDate(String mortgageRegistDate) {
        if (!TextUtils.isEmpty(mortgageRegistDate))
            lrtMortgageDate.setRightText(mortgageRegistDate);
    }

    private void setMortgagorName(String mortgageName) {
        if (!TextUtils.isEmpty(mortgageName))
            lrtMortgagorName.setRightText(mortgageName);
    }

    private void setInvoiceAmount(String invoicePriceTax) {
        if (!TextUtils.isEmpty(invoicePriceTax))
            lrtInvoiceAmount.setRightText(invoicePriceTax);
    }

    private void setInvoiceDate(String invoiceDate) {
        if (!TextUtils.isEmpty(invoiceDate))
            lrtInvoiceDate.setRightText(invoiceDate);
    }

}
