/*
 * Read-only holder whose private fields have getters only and are set nowhere in the class, so
 * each getter returns null unless the object is filled by reflection.
 */
package com.sydavel.fbb.bean.collection2;

/**
 * One customer found by the customer-info search.
 */
public class CollectionSearchBean {
    private String appCode;
    private String customerName;
    private String customerPhone;

    public String getAppCode() {
        return appCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }
}
