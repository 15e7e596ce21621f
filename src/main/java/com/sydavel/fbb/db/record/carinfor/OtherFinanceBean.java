/*
 * Describes one other-financing entry: the financing company, the loan amount, mode and years, the
 * price range, and a boolean flag. Its String setters return the bean so calls can be chained.
 * OtherFinanceListConvert stores lists of these beans as JSON text.
 */
package com.sydavel.fbb.db.record.carinfor;

public class OtherFinanceBean {
    private String financingName; //融资公司
    private String financingId;
    private String financingCode;
    private String amount; //放款金额
    private String financingMode; //放款方式
    private String yearNum; //贷款年限
    private String priceSection; //价格区间

    /**
     * Starts true for every new bean. setDown is a plain void setter and, unlike the other
     * setters, cannot be chained.
     */
    private boolean isDown = true;

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public String getFinancingName() {
        return financingName;
    }

    /**
     * Returns this so setters can be chained, for example new
     * OtherFinanceBean().setFinancingName(n).setAmount(a).
     */
    public OtherFinanceBean setFinancingName(String financingName) {
        this.financingName = financingName;
        return this;
    }

    public String getFinancingId() {
        return financingId;
    }

    public OtherFinanceBean setFinancingId(String financingId) {
        this.financingId = financingId;
        return this;
    }

    public String getFinancingCode() {
        return financingCode;
    }

    public OtherFinanceBean setFinancingCode(String financingCode) {
        this.financingCode = financingCode;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public OtherFinanceBean setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getFinancingMode() {
        return financingMode;
    }

    public OtherFinanceBean setFinancingMode(String financingMode) {
        this.financingMode = financingMode;
        return this;
    }

    public String getYearNum() {
        return yearNum;
    }

    public OtherFinanceBean setYearNum(String yearNum) {
        this.yearNum = yearNum;
        return this;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public OtherFinanceBean setPriceSection(String priceSection) {
        this.priceSection = priceSection;
        return this;
    }

    public boolean isHide(){
        // True only when financingCode equals "a1" exactly. A null code gives false, because
        // equals is called on the literal.
        return "a1".equals(financingCode);
    }
}
