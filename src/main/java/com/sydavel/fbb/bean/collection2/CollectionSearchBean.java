package com.sydavel.fbb.bean.collection2;

/**
 * One customer found by the customer-info search. type selects the menu of the customer's file.
 */
public class CollectionSearchBean {
    private String appCode;
    private String customerName;
    private String customerPhone;
    private String type;

    public String getAppCode() {
        return appCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getType() {
        return type;
    }
}
