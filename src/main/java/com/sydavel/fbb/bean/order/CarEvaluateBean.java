/*
 * Serializable carrier of a vehicle's pricing inputs: model, model year, registration time,
 * emission standard, guide price, trading province and city, and two amounts. Every field is a
 * string stored exactly as set, with no parsing or validation. Each setter returns this, so a
 * caller can build the whole object in one chained expression and pass it along as a single value.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 车辆的定价信息。可用这个这对象传递值
 */
public class CarEvaluateBean implements Serializable {

    /**
     * Explicit version id; changing it makes pricing records serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5647153554747859055L;

    /* 车品牌 */
    private String carModel;
    /* 车型年款 */
    private String carModelYear;
    /* 上牌时间 */
    private String timeOfAppearance;
    /* 排放标准 */
    private String emissionStandard;
    /* 厂家指导价 */
    private String manufacturerGuidancePrice;
    /* 交易省 */
    private String tradingProvinceAddress;
    /* 交易城市 */
    private String tradingCityAddress;
    /* 融资额 */
    private String purchasingPrice;
    /* 车辆贷款总额 */
    private String sellingPrice;

    public String getCarModel() {
        return carModel;
    }

    /**
     * Chained setters return the same instance, not a copy, e.g. new
     * CarEvaluateBean().setCarModel(m).setCarModelYear(y).
     */
    public CarEvaluateBean setCarModel(String carModel) {
        this.carModel = carModel;
        return this;
    }

    public String getCarModelYear() {
        return carModelYear;
    }

    public CarEvaluateBean setCarModelYear(String carModelYear) {
        this.carModelYear = carModelYear;
        return this;
    }

    public String getTimeOfAppearance() {
        return timeOfAppearance;
    }

    /**
     * Registration time is kept as the text given; no date format is enforced here, so readers
     * must know the format the caller used.
     */
    public CarEvaluateBean setTimeOfAppearance(String timeOfAppearance) {
        this.timeOfAppearance = timeOfAppearance;
        return this;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public CarEvaluateBean setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
        return this;
    }

    public String getManufacturerGuidancePrice() {
        return manufacturerGuidancePrice;
    }

    public CarEvaluateBean setManufacturerGuidancePrice(String manufacturerGuidancePrice) {
        // Guide price is text; nothing here checks that it is numeric or non-negative.
        this.manufacturerGuidancePrice = manufacturerGuidancePrice;
        return this;
    }

    public String getTradingProvinceAddress() {
        return tradingProvinceAddress;
    }

    public CarEvaluateBean setTradingProvinceAddress(String tradingProvinceAddress) {
        this.tradingProvinceAddress = tradingProvinceAddress;
        return this;
    }

    public String getTradingCityAddress() {
        return tradingCityAddress;
    }

    public CarEvaluateBean setTradingCityAddress(String tradingCityAddress) {
        this.tradingCityAddress = tradingCityAddress;
        return this;
    }

    public String getPurchasingPrice() {
        return purchasingPrice;
    }

    /**
     * Amounts stay strings, so comparing them as text misorders values: "900".compareTo("1000") is
     * positive because '9' sorts after '1'. Parse both before comparing.
     */
    public CarEvaluateBean setPurchasingPrice(String purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
        return this;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    /**
     * Stored independently of purchasingPrice; nothing here keeps the two amounts consistent.
     */
    public CarEvaluateBean setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
        return this;
    }
}
