/*
 * Holds the vehicle and contract terms of one record as strings, most of them in
 * code-and-display-name pairs. Every member is a plain accessor with no checks, so nothing keeps a
 * code and its name in step; callers must set both. New instances start with every string null and
 * isDone false.
 */
package com.sydavel.fbb.bean.agreement;

import java.io.Serializable;

public class ContractRecordInfoBean implements Serializable {

    /**
     * Fixed so serialized copies of this bean survive class edits that keep the field layout
     * compatible.
     */
    private static final long serialVersionUID = 1764666302846178916L;

    /**
     * This section's own completion flag; ContractRecordBean keeps a separate one, and no code
     * here links them.
     */
    private boolean isDone;

    private String actualSellerName;//实际卖方名称
    /**
     * The id that pairs with actualSellerName; changing one leaves the other untouched.
     */
    private String actualSellerId;//实际卖方名称Id
    private String carColor;//车辆颜色
    private String vin;//VIN码
    /**
     * Free text, so no year-month format is checked here.
     */
    private String carProductionDate;//生产年月
    private String contractTypeCode;//合同类型
    /**
     * Display text for contractTypeCode; the pair is stored independently, so a stale name can sit
     * beside a new code.
     */
    private String contractTypeName;
    private String engineNo;//发动机号
    /**
     * Stored as a string code rather than a boolean, with its readable form in the next field.
     */
    private String isGeneralTemplateCode;//是否使用通用模板
    /**
     * Display text for isGeneralTemplateCode.
     */
    private String isGeneralTemplateName;
    private String specialProvinceCode;//指定省
    /**
     * Display text matching specialProvinceCode; the city pair below works the same way.
     */
    private String specialProvinceName;
    private String specialCityCode;//指定城市
    /**
     * Display text matching specialCityCode.
     */
    private String specialCityName;
    /**
     * This amount, freight and tax are text, so any sum or comparison needs parsing by the caller,
     * who must allow for null.
     */
    private String carReceiptPrice;//购车发票款
    private String carFreight;//运费
    private String carTaxAmount;//车辆购置税
    /**
     * Has no note of its own; stored and returned unchanged like the other fields.
     */
    private String carOrganCode;

    /**
     * Exposed as the bean property "done" while the field is named isDone.
     */
    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getActualSellerName() {
        return actualSellerName;
    }

    public void setActualSellerName(String actualSellerName) {
        this.actualSellerName = actualSellerName;
    }

    public String getActualSellerId() {
        return actualSellerId;
    }

    public void setActualSellerId(String actualSellerId) {
        this.actualSellerId = actualSellerId;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarProductionDate() {
        return carProductionDate;
    }

    public void setCarProductionDate(String carProductionDate) {
        this.carProductionDate = carProductionDate;
    }

    public String getContractTypeCode() {
        return contractTypeCode;
    }

    public void setContractTypeCode(String contractTypeCode) {
        this.contractTypeCode = contractTypeCode;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getIsGeneralTemplateCode() {
        return isGeneralTemplateCode;
    }

    public void setIsGeneralTemplateCode(String isGeneralTemplateCode) {
        this.isGeneralTemplateCode = isGeneralTemplateCode;
    }

    public String getIsGeneralTemplateName() {
        return isGeneralTemplateName;
    }

    public void setIsGeneralTemplateName(String isGeneralTemplateName) {
        this.isGeneralTemplateName = isGeneralTemplateName;
    }

    public String getSpecialProvinceCode() {
        return specialProvinceCode;
    }

    public void setSpecialProvinceCode(String specialProvinceCode) {
        this.specialProvinceCode = specialProvinceCode;
    }

    public String getSpecialProvinceName() {
        return specialProvinceName;
    }

    public void setSpecialProvinceName(String specialProvinceName) {
        this.specialProvinceName = specialProvinceName;
    }

    public String getSpecialCityCode() {
        return specialCityCode;
    }

    public void setSpecialCityCode(String specialCityCode) {
        this.specialCityCode = specialCityCode;
    }

    public String getSpecialCityName() {
        return specialCityName;
    }

    public void setSpecialCityName(String specialCityName) {
        this.specialCityName = specialCityName;
    }

    public String getCarReceiptPrice() {
        return carReceiptPrice;
    }

    public void setCarReceiptPrice(String carReceiptPrice) {
        this.carReceiptPrice = carReceiptPrice;
    }

    public String getCarFreight() {
        return carFreight;
    }

    public void setCarFreight(String carFreight) {
        this.carFreight = carFreight;
    }

    public String getCarTaxAmount() {
        return carTaxAmount;
    }

    public void setCarTaxAmount(String carTaxAmount) {
        this.carTaxAmount = carTaxAmount;
    }

    public String getCarOrganCode() {
        return carOrganCode;
    }

    public void setCarOrganCode(String carOrganCode) {
        this.carOrganCode = carOrganCode;
    }
}
