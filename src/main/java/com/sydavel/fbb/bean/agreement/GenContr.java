/*
 * Carries an application code plus a customer's name and phone number as public mutable fields.
 */
package com.sydavel.fbb.bean.agreement;

public class GenContr {
    public String appCode;
    public String customerName;
    public String telephone;
}
