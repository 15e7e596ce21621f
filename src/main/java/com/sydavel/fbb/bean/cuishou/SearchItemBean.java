/*
 * Read-only holder of one search hit; the four Strings have getters only, so each is null unless
 * filled by reflection.
 */
package com.sydavel.fbb.bean.cuishou;

/**
 * One overdue customer found by the overdue search.
 */
public class SearchItemBean {
    private String appCode;
    private String customerName;
    private String telephone;
    private String collector;

    public String getAppCode() {
        return appCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCollector() {
        return collector;
    }
}
