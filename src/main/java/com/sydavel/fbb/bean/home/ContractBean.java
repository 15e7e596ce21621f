/*
 * Public-field holder of seven strings with no methods; unset fields stay null.
 */
package com.sydavel.fbb.bean.home;

public class ContractBean {
    public String account;
    public String appCode;
    public String customerName;
    public String entName;
    public String idno;
    public String signingType;
    public String telephone;
}
