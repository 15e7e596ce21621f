/*
 * Public-field holder of six strings; downPayments and monthlySupply are text, not numbers.
 */
package com.sydavel.fbb.bean.home;

public class HotProduct {
    public String carModelId;
    public String carModelName;
    public String downPayments;
    public String monthlySupply;
    public String productProgrammeId;
    public String productProgrammeName;
}
