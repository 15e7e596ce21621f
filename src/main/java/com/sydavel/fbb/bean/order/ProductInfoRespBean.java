/*
 * Response describing one product option: the scheme, down-payment ratio and amount with their
 * logic fields, vehicle prices, a list of financing terms, GPS and lock settings, the requested
 * down payment, intended amount, assessment fee and loan rate. Every value is a string or list
 * passed through unparsed. All setters except setOutLoanRate return this, so most of a response
 * can be filled in one chain. Fields that are never set stay null.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 获取可用产品档位
 */

public class ProductInfoRespBean implements Serializable {
    /**
     * Fixed serial version; keep it unchanged so earlier serialized instances still load.
     */
    private static final long serialVersionUID = -4231070618248990208L;
    private String productProgrammeId;//产品方案id
    private String productProgramme;//产品方案
    /**
     * The ratio, the amount and each of their logic strings are stored side by side, and none is
     * derived from another here, so they agree only if whoever fills the bean keeps them
     * consistent.
     */
    private String downPaymentRatio;//首付比例
    private String downPaymentRatioLogic;//首付比例逻辑
    private String downPayment;//首付金额
    private String downPaymentLogic;//首付金额逻辑
    /**
     * Sales and guiding prices are both text, and neither is computed from the other here.
     */
    private String vehicleSalesPrice;//车辆销售价格
    private String vehicleGuidingPrice;//车辆指导价格
    /**
     * Set by reference, so edits to the passed list show up here; null means no terms were set.
     */
    private List<FinancingTermBean> termsList;//融资期限集合
    /**
     * Fields prefixed zz are stored as given. An ID such as this one and its name field are
     * written by separate calls, so they match only if the caller sets both.
     */
    private String zzWhetherGpsThawingId;  //是否是GPS解冻获得ID
    private String zzWhetherGpsThawingName;  //是否是GPS解冻获得名称
    private String zzGpsManufacturerCode;//GPS厂家代码
    private String zzGpsManufacturerName;//GPS厂家名称
    private String zzCableProductSchemeId;//有线产品方案id
    private String zzCableProductSchemeName;//有线产品方案名称
    /**
     * A count of wireless scheme sets, kept as text, rather than an ID like the cable fields above
     * it.
     */
    private String zzWirelessProductSchemeNum;//无线产品方案套数
    /**
     * The requested ratio and amount are held apart from downPaymentRatio and downPayment, so the
     * bean carries two ratio-and-amount pairs and relates neither.
     */
    private String zzFirstRatio;  //申请首付比例
    private String zzFirstAmount;  //申请首付金额
    private String intenFinancing;  //客户意向融资金额
    private String assessmentFee;  //评估费
    /**
     * The rate is kept as an unparsed string.
     */
    private String outLoanRate;  //放款率

    public String getProductProgrammeId() {
        return productProgrammeId;
    }

    /**
     * Returns this so setters chain, e.g. new
     * ProductInfoRespBean().setProductProgrammeId(id).setDownPayment(amount).
     */
    public ProductInfoRespBean setProductProgrammeId(String productProgrammeId) {
        this.productProgrammeId = productProgrammeId;
        return this;
    }

    public String getProductProgramme() {
        return productProgramme;
    }

    public ProductInfoRespBean setProductProgramme(String productProgramme) {
        this.productProgramme = productProgramme;
        return this;
    }

    public String getDownPaymentRatio() {
        return downPaymentRatio;
    }

    public ProductInfoRespBean setDownPaymentRatio(String downPaymentRatio) {
        this.downPaymentRatio = downPaymentRatio;
        return this;
    }

    public String getDownPaymentRatioLogic() {
        return downPaymentRatioLogic;
    }

    public ProductInfoRespBean setDownPaymentRatioLogic(String downPaymentRatioLogic) {
        this.downPaymentRatioLogic = downPaymentRatioLogic;
        return this;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public ProductInfoRespBean setDownPayment(String downPayment) {
        this.downPayment = downPayment;
        return this;
    }

    public String getDownPaymentLogic() {
        return downPaymentLogic;
    }

    public ProductInfoRespBean setDownPaymentLogic(String downPaymentLogic) {
        this.downPaymentLogic = downPaymentLogic;
        return this;
    }

    public String getVehicleSalesPrice() {
        return vehicleSalesPrice;
    }

    public ProductInfoRespBean setVehicleSalesPrice(String vehicleSalesPrice) {
        this.vehicleSalesPrice = vehicleSalesPrice;
        return this;
    }

    public String getVehicleGuidingPrice() {
        return vehicleGuidingPrice;
    }

    public ProductInfoRespBean setVehicleGuidingPrice(String vehicleGuidingPrice) {
        this.vehicleGuidingPrice = vehicleGuidingPrice;
        return this;
    }

    public List<FinancingTermBean> getTermsList() {
        return termsList;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public ProductInfoRespBean setTermsList(List<FinancingTermBean> termsList) {
        this.termsList = termsList;
        return this;
    }

    public String getZzWhetherGpsThawingId() {
        return zzWhetherGpsThawingId;
    }

    public ProductInfoRespBean setZzWhetherGpsThawingId(String zzWhetherGpsThawingId) {
        this.zzWhetherGpsThawingId = zzWhetherGpsThawingId;
        return this;
    }

    public String getZzWhetherGpsThawingName() {
        return zzWhetherGpsThawingName;
    }

    public ProductInfoRespBean setZzWhetherGpsThawingName(String zzWhetherGpsThawingName) {
        this.zzWhetherGpsThawingName = zzWhetherGpsThawingName;
        return this;
    }

    public String getZzGpsManufacturerCode() {
        return zzGpsManufacturerCode;
    }

    public ProductInfoRespBean setZzGpsManufacturerCode(String zzGpsManufacturerCode) {
        this.zzGpsManufacturerCode = zzGpsManufacturerCode;
        return this;
    }

    public String getZzGpsManufacturerName() {
        return zzGpsManufacturerName;
    }

    public ProductInfoRespBean setZzGpsManufacturerName(String zzGpsManufacturerName) {
        this.zzGpsManufacturerName = zzGpsManufacturerName;
        return this;
    }

    public String getZzCableProductSchemeId() {
        return zzCableProductSchemeId;
    }

    public ProductInfoRespBean setZzCableProductSchemeId(String zzCableProductSchemeId) {
        this.zzCableProductSchemeId = zzCableProductSchemeId;
        return this;
    }

    public String getZzCableProductSchemeName() {
        return zzCableProductSchemeName;
    }

    public ProductInfoRespBean setZzCableProductSchemeName(String zzCableProductSchemeName) {
        this.zzCableProductSchemeName = zzCableProductSchemeName;
        return this;
    }

    public String getZzWirelessProductSchemeNum() {
        return zzWirelessProductSchemeNum;
    }

    public ProductInfoRespBean setZzWirelessProductSchemeNum(String zzWirelessProductSchemeNum) {
        this.zzWirelessProductSchemeNum = zzWirelessProductSchemeNum;
        return this;
    }

    public String getZzFirstAmount() {
        return zzFirstAmount;
    }

    public ProductInfoRespBean setZzFirstAmount(String zzFirstAmount) {
        this.zzFirstAmount = zzFirstAmount;
        return this;
    }

    public String getZzFirstRatio() {
        return zzFirstRatio;
    }

    public ProductInfoRespBean setZzFirstRatio(String zzFirstRatio) {
        this.zzFirstRatio = zzFirstRatio;
        return this;
    }

    public String getIntenFinancing() {
        return intenFinancing;
    }

    public ProductInfoRespBean setIntenFinancing(String intenFinancing) {
        this.intenFinancing = intenFinancing;
        return this;
    }

    public String getAssessmentFee() {
        return assessmentFee;
    }

    public ProductInfoRespBean setAssessmentFee(String assessmentFee) {
        this.assessmentFee = assessmentFee;
        return this;
    }

    public String getOutLoanRate() {
        return outLoanRate;
    }

    /**
     * Returns void, unlike the other setters here, so it can't be part of a chain and must be
     * called on its own statement.
     */
    public void setOutLoanRate(String outLoanRate) {
        this.outLoanRate = outLoanRate;
    }
}
