/*
 * Holds a customer name, an application code, an operate time, and a status code with its display
 * name, all as public strings.
 */
package com.sydavel.fbb.bean.loan;

public class LoanCustomer {

    public String customerName;
    public String appCode;
    public String operateTime;
    public String applyStatus;
    public String applyStatusName;

}
