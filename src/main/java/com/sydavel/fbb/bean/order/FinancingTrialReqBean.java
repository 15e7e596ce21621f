/*
 * Request body for a financing trial calculation. It carries the pre-check application number,
 * vehicle details, GPS lock choices, product scheme, term and payment inputs as plain strings,
 * plus a list of other amounts to finance. Callers fill it through chained setters, each of which
 * stores its argument and returns the same instance, so one expression can set every field.
 * Nothing here parses values, fills defaults or checks one field against another. Any field that
 * is never set stays null when it is read or serialized.
 */
package com.sydavel.fbb.bean.order;

import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;

import java.io.Serializable;
import java.util.List;

/**
 * 融资试算 请求参数
 */

public class FinancingTrialReqBean implements Serializable {
    /**
     * Fixed serial version, so a serialized instance still deserializes after compatible field
     * edits; changing the number makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -4616014223974050462L;
    private String applicationNumber;//预核申请单号
    private String carFrameNumber;//车架号（VIN）
    /**
     * Amounts such as this one, the down payment and the sales price are kept as text, so a value
     * like "150000.00" passes through unchanged and any numeric check falls to whoever reads it.
     */
    private String intenFinancing;//意向融资金额
    private String carModelId;//车辆型号ID
    private String gpsManufacturerId;//GPS厂家代码
    private String productLargeClassId;//产品大类代码
    private String productProgrammeId;//产品方案代码
    private String wirelessProductSchemeId;//无线锁产品方案代码
    private String cableProductSchemeId;//有线锁产品方案代码
    /**
     * The lock-set count is also text, and nothing here ties it to wirelessProductSchemeId, so
     * either can be set without the other.
     */
    private String wirelessNum;//无线锁套数
    private String termOfFinancing;  //融资期限
    /**
     * Kept apart from termOfFinancing and written by its own setter, so the term and its ID match
     * only if the caller sets both from the same choice.
     */
    private String termOfFinancingId;  //融资期限ID
    private List<OtherFinanceBean> otherFinancingList;//其他需要融资金额
    private String downPayment;//首付金额
    private String vehicleTypeId;//车辆类型
    private String vehicleSalesPrice;//车辆销售价格
    /**
     * The registration date is stored as an unparsed string in whatever format the caller passes.
     */
    private String firstRegistrationDate;//初次登记日
    private String whetherGpsThawingId;  //是否是GPS解冻获得
    private String operationModeId;   //运行方式

    public String getApplicationNumber() {
        return applicationNumber;
    }

    /**
     * Like every setter in this class, returns this so calls chain, e.g. new
     * FinancingTrialReqBean().setApplicationNumber(no).setCarFrameNumber(vin).
     */
    public FinancingTrialReqBean setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
        return this;
    }

    public String getCarFrameNumber() {
        return carFrameNumber;
    }

    public FinancingTrialReqBean setCarFrameNumber(String carFrameNumber) {
        this.carFrameNumber = carFrameNumber;
        return this;
    }

    public String getIntenFinancing() {
        return intenFinancing;
    }

    public FinancingTrialReqBean setIntenFinancing(String intenFinancing) {
        this.intenFinancing = intenFinancing;
        return this;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public FinancingTrialReqBean setCarModelId(String carModelId) {
        this.carModelId = carModelId;
        return this;
    }

    public String getGpsManufacturerId() {
        return gpsManufacturerId;
    }

    public FinancingTrialReqBean setGpsManufacturerId(String gpsManufacturerId) {
        this.gpsManufacturerId = gpsManufacturerId;
        return this;
    }

    public String getProductLargeClassId() {
        return productLargeClassId;
    }

    public FinancingTrialReqBean setProductLargeClassId(String productLargeClassId) {
        this.productLargeClassId = productLargeClassId;
        return this;
    }

    public String getProductProgrammeId() {
        return productProgrammeId;
    }

    public FinancingTrialReqBean setProductProgrammeId(String productProgrammeId) {
        this.productProgrammeId = productProgrammeId;
        return this;
    }

    public String getWirelessProductSchemeId() {
        return wirelessProductSchemeId;
    }

    public FinancingTrialReqBean setWirelessProductSchemeId(String wirelessProductSchemeId) {
        this.wirelessProductSchemeId = wirelessProductSchemeId;
        return this;
    }

    public String getCableProductSchemeId() {
        return cableProductSchemeId;
    }

    public FinancingTrialReqBean setCableProductSchemeId(String cableProductSchemeId) {
        this.cableProductSchemeId = cableProductSchemeId;
        return this;
    }

    public String getWirelessNum() {
        return wirelessNum;
    }

    public FinancingTrialReqBean setWirelessNum(String wirelessNum) {
        this.wirelessNum = wirelessNum;
        return this;
    }

    public String getTermOfFinancing() {
        return termOfFinancing;
    }

    public FinancingTrialReqBean setTermOfFinancing(String termOfFinancing) {
        this.termOfFinancing = termOfFinancing;
        return this;
    }

    public List<OtherFinanceBean> getOtherFinancingList() {
        return otherFinancingList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * in this request; a null argument is kept as null.
     */
    public FinancingTrialReqBean setOtherFinancingList(List<OtherFinanceBean> otherFinancingList) {
        this.otherFinancingList = otherFinancingList;
        return this;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public FinancingTrialReqBean setDownPayment(String downPayment) {
        this.downPayment = downPayment;
        return this;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public FinancingTrialReqBean setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
        return this;
    }

    public String getVehicleSalesPrice() {
        return vehicleSalesPrice;
    }

    public FinancingTrialReqBean setVehicleSalesPrice(String vehicleSalesPrice) {
        this.vehicleSalesPrice = vehicleSalesPrice;
        return this;
    }

    public String getFirstRegistrationDate() {
        return firstRegistrationDate;
    }

    public FinancingTrialReqBean setFirstRegistrationDate(String firstRegistrationDate) {
        this.firstRegistrationDate = firstRegistrationDate;
        return this;
    }

    public String getTermOfFinancingId() {

        return termOfFinancingId;
    }

    public FinancingTrialReqBean setTermOfFinancingId(String termOfFinancingId) {
        this.termOfFinancingId = termOfFinancingId;
        return this;
    }

    public String getWhetherGpsThawingId() {
        return whetherGpsThawingId;
    }

    public FinancingTrialReqBean setWhetherGpsThawingId(String whetherGpsThawingId) {
        this.whetherGpsThawingId = whetherGpsThawingId;
        return this;
    }

    /**
     * Stores the operation mode ID and returns this, so it can end a setter chain.
     */
    public FinancingTrialReqBean setOperationModeId(String operationModeId) {
        this.operationModeId = operationModeId;
        return this;
    }
}
