/*
 * Holds a public cancelable flag and an alert message string with no accessors.
 */
package com.sydavel.fbb.bean.agreement;

public class CarPriceSubmit {
    public boolean cancelable;
    public String alertMsg;
}
