/*
 * Holds a seller's receiving bank account and its location as plain strings behind getters and
 * setters. Bank, branch, province and city each appear as text, and province and city also carry
 * codes. No method validates or links these values, so codes and names must be kept consistent by
 * whoever fills the bean. Unlike the other agreement beans here, it does not implement
 * Serializable.
 */
package com.sydavel.fbb.bean.agreement;

public class SellerInfoBean {

    /**
     * The note covers this whole block of fields, which together describe where the sale proceeds
     * are paid.
     */
    private String depositBank;//销售款信息
    /**
     * The branch is kept only as a name; there is no branch code field in this bean.
     */
    private String depositBranchBank;
    /**
     * City name paired with depositCityCode.
     */
    private String depositCity;
    private String depositCityCode;
    /**
     * Province name paired with depositProvinceCode.
     */
    private String depositProvince;
    private String depositProvinceCode;
    /**
     * Stored as text with no format check.
     */
    private String electroniclinknumber;
    /**
     * Account holder name for shroffAccountNo.
     */
    private String shroffAccountName;
    /**
     * Kept as a string, so leading zeros and long numbers are preserved exactly.
     */
    private String shroffAccountNo;

    /**
     * Returns whatever was last stored, including null.
     */
    public String getElectroniclinknumber() {
        return electroniclinknumber;
    }

    public void setElectroniclinknumber(String electroniclinknumber) {
        this.electroniclinknumber = electroniclinknumber;
    }

    public String getDepositCityCode() {
        return depositCityCode;
    }

    public void setDepositCityCode(String depositCityCode) {
        this.depositCityCode = depositCityCode;
    }

    public String getDepositProvinceCode() {
        return depositProvinceCode;
    }

    public void setDepositProvinceCode(String depositProvinceCode) {
        this.depositProvinceCode = depositProvinceCode;
    }

    public String getShroffAccountName() {
        return shroffAccountName;
    }

    public void setShroffAccountName(String shroffAccountName) {
        this.shroffAccountName = shroffAccountName;
    }

    public String getDepositProvince() {
        return depositProvince;
    }

    public void setDepositProvince(String depositProvince) {
        this.depositProvince = depositProvince;
    }

    public String getShroffAccountNo() {
        return shroffAccountNo;
    }

    public void setShroffAccountNo(String shroffAccountNo) {
        this.shroffAccountNo = shroffAccountNo;
    }

    /**
     * Returns the bank name exactly as set.
     */
    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getDepositBranchBank() {
        return depositBranchBank;
    }

    public void setDepositBranchBank(String depositBranchBank) {
        this.depositBranchBank = depositBranchBank;
    }

    public String getDepositCity() {
        return depositCity;
    }

    public void setDepositCity(String depositCity) {
        this.depositCity = depositCity;
    }
}
