/*
 * Holds one calculation result as twenty-one public String fields with no methods, so amounts,
 * ratios, rates and periods arrive as text and must be parsed before any arithmetic.
 */
package com.sydavel.fbb.bean.home;

public class CalcDireResult {
    public String aggregateInvestment;
    public String carHousekeepingFee;
    public String commercialInsurance;
    public String compulsoryInsurance;
    public String downPayments;
    public String downPaymentsHigh;
    public String downPaymentsRatio;
    public String gpsProduct;
    public String gpsWirelessNum;
    public String interestRate;
    /**
     * Unset fields stay null, so parsing them without a null check fails.
     */
    public String monthlySupply;
    public String needSpendFee;
    public String paymentPeriods;
    public String productProgrammeId;
    public String productProgrammeName;
    public String purchaseTaxPrice;
    public String rate;
    public String salePrice;
    public String serviceFee;
    public String totalAmountFinance;
    public String vehicleAndVesselTax;
}
