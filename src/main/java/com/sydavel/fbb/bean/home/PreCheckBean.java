/*
 * Mutable form state in which every field is a String with a plain getter and setter, filled piece
 * by piece as the user types or OCR returns. Each choice is held twice, as a code and as its
 * display name, and nothing here keeps a pair in step, so setting one side should go with setting
 * the other. Fields never set stay null, including the flag and the dates, which are text as well.
 */
package com.sydavel.fbb.bean.home;

/**
 * Form state of the new pre-check: what the customer typed or OCR filled in, and the code and name of each choice.
 */
public class PreCheckBean {
    private String customerName;
    private String idNo;
    /**
     * The bank card number is text, so leading zeros and long digit runs survive unchanged.
     */
    private String bankNo;
    private String telephone;
    /**
     * Code/name pairs: vehicleTypeCode with vehicleType, vehicleCategoryCode with vehicleCategory,
     * productTypeCode with productType, and businessModeCode with businessMode.
     */
    private String vehicleTypeCode;
    private String vehicleType;
    private String vehicleCategoryCode;
    private String vehicleCategory;
    private String productTypeCode;
    private String productType;
    private String businessModeCode;
    private String businessMode;
    private String registerAddress;
    /**
     * A flag held as text, not a boolean, so callers must agree on its values; this class does not
     * check them.
     */
    private String idIsLongTerm;
    /**
     * idStart and idEnd are the ID's validity dates as free text, with no format check.
     */
    private String idStart;
    private String idEnd;
    /**
     * Issuing authority, nation, sex and birthday come from typing or OCR; none of them is
     * validated here.
     */
    private String idIssuingAuthority;
    private String customerNationName;
    private String customerSex;
    private String customerBirthday;

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Stores the value as given, with no trimming or null check; every setter below behaves the
     * same way.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleCategoryCode() {
        return vehicleCategoryCode;
    }

    public void setVehicleCategoryCode(String vehicleCategoryCode) {
        this.vehicleCategoryCode = vehicleCategoryCode;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBusinessModeCode() {
        return businessModeCode;
    }

    public void setBusinessModeCode(String businessModeCode) {
        this.businessModeCode = businessModeCode;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getIdIsLongTerm() {
        return idIsLongTerm;
    }

    /**
     * Takes any string; an unset flag stays null rather than taking a default.
     */
    public void setIdIsLongTerm(String idIsLongTerm) {
        this.idIsLongTerm = idIsLongTerm;
    }

    public String getIdStart() {
        return idStart;
    }

    public void setIdStart(String idStart) {
        this.idStart = idStart;
    }

    public String getIdEnd() {
        return idEnd;
    }

    public void setIdEnd(String idEnd) {
        this.idEnd = idEnd;
    }

    public String getIdIssuingAuthority() {
        return idIssuingAuthority;
    }

    public void setIdIssuingAuthority(String idIssuingAuthority) {
        this.idIssuingAuthority = idIssuingAuthority;
    }

    public String getCustomerNationName() {
        return customerNationName;
    }

    public void setCustomerNationName(String customerNationName) {
        this.customerNationName = customerNationName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public String getCustomerBirthday() {
        return customerBirthday;
    }

    public void setCustomerBirthday(String customerBirthday) {
        this.customerBirthday = customerBirthday;
    }
}
