/*
 * Holds the payment and repayment account details of one customer record as strings, with a
 * completion flag. Fields fall into three groups: the payee account and its bank and branch, the
 * province and city where funds arrive, and the repayment card with its bank and deduction type.
 * Every member is a plain getter or setter, so validation of account numbers, codes and names is
 * left to callers. Codes and their display names are stored separately and are not kept consistent
 * here.
 */
package com.sydavel.fbb.bean.agreement;

import java.io.Serializable;

public class CustomerPayInfoBean implements Serializable {

    /**
     * Fixed so serialized copies still load after edits that keep the field set compatible.
     */
    private static final long serialVersionUID = -417133597379198040L;

    /**
     * Completion flag for this pay-info section only, read through isDone() and written through
     * setDone().
     */
    private boolean isDone;
    /**
     * Account numbers are strings, so leading zeros and long digit runs survive that a numeric
     * type could lose.
     */
    private String shroffAccountNo;//收款账号
    private String shroffAccountName;//收款账户名
    private String telephone;//收款人手机号码
    /**
     * Stored as text with no format check.
     */
    private String electroniclinknumber;//联行号
    /**
     * Code half of the payee bank; shroffBank holds the name and the two are set independently.
     */
    private String shroffBankCode;//收款开户行代码
    private String shroffBank;//收款账号开户行
    /**
     * Branch code paired with shroffBranchBank; both must be set to stay in step.
     */
    private String shroffBranchBankCode;//收款支行编号
    private String shroffBranchBank;//收款支行
    /**
     * City code paired with depositCity; the province pair below works the same way.
     */
    private String depositCityCode;//付款到账城市编号
    private String depositCity;//付款到账城市
    /**
     * Province code paired with depositProvince.
     */
    private String depositProvinceCode;//付款到账地区编号
    private String depositProvince;//付款到账地区
    /**
     * Code half of the payment method, with payMode as its display text.
     */
    private String payModeCode;//付款方式码
    private String payMode;//付款方式
    /**
     * Start of the repayment group, which describes the card debited for repayments rather than
     * the payee account above.
     */
    private String repayBankAccountName;//还款银行开户名
    private String repayBankCardNo;//还款扣款账号
    /**
     * Bank code paired with repaydepositBank.
     */
    private String repaydepositBankCode;//还款开户行银行code
    private String repaydepositBank;//还款开户行
    /**
     * The deduction type is kept as text; nothing here checks it against the chosen bank.
     */
    private String repaydeductType;//还款银行卡的扣款类型

    /**
     * Stored separately from payModeCode, and no code here ties the two together.
     */
    private String payId;//支付方式Id

    /**
     * A null telephone is returned unchanged; no formatting is applied.
     */
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns this section's flag only, false on a new instance.
     */
    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getShroffAccountNo() {
        return shroffAccountNo;
    }

    public void setShroffAccountNo(String shroffAccountNo) {
        this.shroffAccountNo = shroffAccountNo;
    }

    public String getShroffAccountName() {
        return shroffAccountName;
    }

    public void setShroffAccountName(String shroffAccountName) {
        this.shroffAccountName = shroffAccountName;
    }

    public String getElectroniclinknumber() {
        return electroniclinknumber;
    }

    public void setElectroniclinknumber(String electroniclinknumber) {
        this.electroniclinknumber = electroniclinknumber;
    }

    public String getShroffBankCode() {
        return shroffBankCode;
    }

    public void setShroffBankCode(String shroffBankCode) {
        this.shroffBankCode = shroffBankCode;
    }

    public String getShroffBank() {
        return shroffBank;
    }

    public void setShroffBank(String shroffBank) {
        this.shroffBank = shroffBank;
    }

    public String getShroffBranchBankCode() {
        return shroffBranchBankCode;
    }

    public void setShroffBranchBankCode(String shroffBranchBankCode) {
        this.shroffBranchBankCode = shroffBranchBankCode;
    }

    public String getShroffBranchBank() {
        return shroffBranchBank;
    }

    public void setShroffBranchBank(String shroffBranchBank) {
        this.shroffBranchBank = shroffBranchBank;
    }

    public String getDepositCityCode() {
        return depositCityCode;
    }

    public void setDepositCityCode(String depositCityCode) {
        this.depositCityCode = depositCityCode;
    }

    public String getDepositCity() {
        return depositCity;
    }

    public void setDepositCity(String depositCity) {
        this.depositCity = depositCity;
    }

    public String getDepositProvinceCode() {
        return depositProvinceCode;
    }

    public void setDepositProvinceCode(String depositProvinceCode) {
        this.depositProvinceCode = depositProvinceCode;
    }

    public String getDepositProvince() {
        return depositProvince;
    }

    public void setDepositProvince(String depositProvince) {
        this.depositProvince = depositProvince;
    }

    public String getPayModeCode() {
        return payModeCode;
    }

    public void setPayModeCode(String payModeCode) {
        this.payModeCode = payModeCode;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getRepayBankAccountName() {
        return repayBankAccountName;
    }

    public void setRepayBankAccountName(String repayBankAccountName) {
        this.repayBankAccountName = repayBankAccountName;
    }

    public String getRepayBankCardNo() {
        return repayBankCardNo;
    }

    public void setRepayBankCardNo(String repayBankCardNo) {
        this.repayBankCardNo = repayBankCardNo;
    }

    public String getRepaydepositBankCode() {
        return repaydepositBankCode;
    }

    public void setRepaydepositBankCode(String repaydepositBankCode) {
        this.repaydepositBankCode = repaydepositBankCode;
    }

    public String getRepaydepositBank() {
        return repaydepositBank;
    }

    public void setRepaydepositBank(String repaydepositBank) {
        this.repaydepositBank = repaydepositBank;
    }

    public String getRepaydeductType() {
        return repaydeductType;
    }

    public void setRepaydeductType(String repaydeductType) {
        this.repaydeductType = repaydeductType;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
