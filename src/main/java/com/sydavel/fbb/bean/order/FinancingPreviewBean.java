/*
 * Preview of a financing plan: ratios, amounts, return methods, rent, fees, product class and
 * scheme, payment frequency and mode, repayment mode, term and total investment, all kept as
 * strings. No setter computes anything; each stores its value and returns this, so a caller fills
 * the whole preview in one chain. Each ratio and its matching amount are separate fields, so
 * nothing here keeps them consistent. Unlike most order beans it is not Serializable.
 */
package com.sydavel.fbb.bean.order;

public class FinancingPreviewBean {

    /* 存定金比例 */
    private String downPaymentRatio;
    /* 定金 */
    private String downPayment;
    /* 融资总服务费 */
    private String financingAmount;
    /* 尾款比例 */
    private String tailPaymentRatio;
    /* 尾款金额 */
    private String tailPaymentAmount;
    /* 按揭费比例 */
    private String formalityRate;
    /* 按揭金 */
    private String formalities;
    /* 按揭金返还方式 */
    private String formalitiesMethod;
    /* 保证金比例 */
    private String bondRate;
    /* 保证金 */
    private String bond;
    /* 保证金返还方式 */
    private String bondReturnMethod;
    /* 	客户租金 */
    private String customerRent;
    /* 平台管理费 */
    private String platformManagementFee;
    /* 产品大类 */
    private String productLargeClass;
    /* 产品方案 */
    private String productProgramme;
    /* 租金支付频率 */
    private String repaymentFrequency;
    /* 租金支付模式 */
    private String rentPaymentModel;
    /* 还款方式 */
    private String repaymentMode;
    /* 融资期限 */
    private String termOfFinancing;
    /* 总投资额 */
    private String totalInvestment;

    /**
     * Returns null until set; nothing here supplies a default product class.
     */
    public String getProductLargeClass() {
        return productLargeClass;
    }

    /**
     * Returns this for chaining; product class and product scheme are set independently and are
     * not checked against each other.
     */
    public FinancingPreviewBean setProductLargeClass(String productLargeClass) {
        this.productLargeClass = productLargeClass;
        return this;
    }

    public String getProductProgramme() {
        return productProgramme;
    }

    public FinancingPreviewBean setProductProgramme(String productProgramme) {
        this.productProgramme = productProgramme;
        return this;
    }

    public String getRepaymentFrequency() {
        return repaymentFrequency;
    }

    /**
     * Frequency and mode are free text stored as given; no set of allowed values is checked here.
     */
    public FinancingPreviewBean setRepaymentFrequency(String repaymentFrequency) {
        this.repaymentFrequency = repaymentFrequency;
        return this;
    }

    public String getRentPaymentModel() {
        return rentPaymentModel;
    }

    public FinancingPreviewBean setRentPaymentModel(String rentPaymentModel) {
        this.rentPaymentModel = rentPaymentModel;
        return this;
    }

    public String getRepaymentMode() {
        return repaymentMode;
    }

    public FinancingPreviewBean setRepaymentMode(String repaymentMode) {
        this.repaymentMode = repaymentMode;
        return this;
    }

    public String getTermOfFinancing() {
        return termOfFinancing;
    }

    /**
     * Term is kept as text; compare it with FinancingTermBean's termOfFinancing only after both
     * are in the same format.
     */
    public FinancingPreviewBean setTermOfFinancing(String termOfFinancing) {
        this.termOfFinancing = termOfFinancing;
        return this;
    }

    public String getTotalInvestment() {
        return totalInvestment;
    }

    /**
     * Total investment is stored as given; nothing here checks it against downPayment,
     * tailPaymentAmount or financingAmount.
     */
    public FinancingPreviewBean setTotalInvestment(String totalInvestment) {
        this.totalInvestment = totalInvestment;
        return this;
    }

    public String getDownPaymentRatio() {
        return downPaymentRatio;
    }

    /**
     * Setting the ratio leaves downPayment unchanged; the two match only if the caller sets both
     * from the same source.
     */
    public FinancingPreviewBean setDownPaymentRatio(String downPaymentRatio) {
        this.downPaymentRatio = downPaymentRatio;
        return this;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public FinancingPreviewBean setDownPayment(String downPayment) {
        this.downPayment = downPayment;
        return this;
    }

    public String getFinancingAmount() {
        return financingAmount;
    }

    /**
     * Stored independently of the ratios and amounts; no total is recomputed when any of them
     * changes.
     */
    public FinancingPreviewBean setFinancingAmount(String financingAmount) {
        this.financingAmount = financingAmount;
        return this;
    }

    public String getTailPaymentRatio() {
        return tailPaymentRatio;
    }

    /**
     * Tail ratio and tailPaymentAmount are separate; changing one does not update the other.
     */
    public FinancingPreviewBean setTailPaymentRatio(String tailPaymentRatio) {
        this.tailPaymentRatio = tailPaymentRatio;
        return this;
    }

    public String getTailPaymentAmount() {
        return tailPaymentAmount;
    }

    public FinancingPreviewBean setTailPaymentAmount(String tailPaymentAmount) {
        this.tailPaymentAmount = tailPaymentAmount;
        return this;
    }

    public String getFormalityRate() {
        return formalityRate;
    }

    /**
     * Formality ratio does not drive formalities; a caller changing the rate must also set the
     * amount.
     */
    public FinancingPreviewBean setFormalityRate(String formalityRate) {
        this.formalityRate = formalityRate;
        return this;
    }

    public String getFormalities() {
        return formalities;
    }

    public FinancingPreviewBean setFormalities(String formalities) {
        this.formalities = formalities;
        return this;
    }

    public String getFormalitiesMethod() {
        return formalitiesMethod;
    }

    /**
     * Return method is free text; no value list is enforced here.
     */
    public FinancingPreviewBean setFormalitiesMethod(String formalitiesMethod) {
        this.formalitiesMethod = formalitiesMethod;
        return this;
    }

    public String getBondRate() {
        return bondRate;
    }

    /**
     * Bond ratio and bond amount are independent fields; set both together to keep them
     * consistent.
     */
    public FinancingPreviewBean setBondRate(String bondRate) {
        this.bondRate = bondRate;
        return this;
    }

    public String getBond() {
        return bond;
    }

    public FinancingPreviewBean setBond(String bond) {
        this.bond = bond;
        return this;
    }

    public String getBondReturnMethod() {
        return bondReturnMethod;
    }

    /**
     * Stored verbatim, like formalitiesMethod; nothing maps it to a fixed set of codes.
     */
    public FinancingPreviewBean setBondReturnMethod(String bondReturnMethod) {
        this.bondReturnMethod = bondReturnMethod;
        return this;
    }

    public String getCustomerRent() {
        return customerRent;
    }

    /**
     * Customer rent is text; callers parse it before any arithmetic.
     */
    public FinancingPreviewBean setCustomerRent(String customerRent) {
        this.customerRent = customerRent;
        return this;
    }

    public String getPlatformManagementFee() {
        return platformManagementFee;
    }

    /**
     * Same field name as in CalPlatformFeeRespBean, but the two classes share no code; a value
     * must be copied across by hand.
     */
    public FinancingPreviewBean setPlatformManagementFee(String platformManagementFee) {
        this.platformManagementFee = platformManagementFee;
        return this;
    }

}
