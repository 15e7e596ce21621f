/*
 * Holds a financing limit and a rate as strings and a fee value kept in fen, which is read back
 * divided by 100; setters return this for chaining.
 */
package com.sydavel.fbb.bean.home;

public class PlatformFeeBean {
    private String financingLimit;
    private String rate;
    /**
     * 单位：分
     */
    private double value;

    public PlatformFeeBean() {

    }

    /**
     * value is taken in fen, like setValue, and stored unconverted.
     */
    public PlatformFeeBean(String financingLimit, String rate, double value) {
        this.financingLimit = financingLimit;
        this.rate = rate;
        this.value = value;
    }

    public String getFinancingLimit() {
        return financingLimit;
    }

    public PlatformFeeBean setFinancingLimit(String financingLimit) {
        this.financingLimit = financingLimit;
        return this;
    }

    public String getRate() {
        return rate;
    }

    public PlatformFeeBean setRate(String rate) {
        this.rate = rate;
        return this;
    }

    /**
     * setValue(1250) makes this return 12.5; the field itself stays 1250.
     */
    public double getValue() {
        return value / 100;
    }

    /**
     * 单位：分
     */
    public PlatformFeeBean setValue(double value) {
        this.value = value;
        return this;
    }

    @Override
    public String toString() {
        // Prints the stored fen, so value=1250.0 shows where getValue gives 12.5.
        return "PlatformFeeBean{" +
                "financingLimit='" + financingLimit + '\'' +
                ", rate='" + rate + '\'' +
                ", value=" + value +
                '}';
    }
}
