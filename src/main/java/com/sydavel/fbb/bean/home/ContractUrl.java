/*
 * Public-field holder for two URL strings; nothing checks their format.
 */
package com.sydavel.fbb.bean.home;

public class ContractUrl {
    public String bestSignH5Url;
    public String returnUrl;
}
