package com.sydavel.fbb.bean.collection2;

/**
 * One name/value row of a customer's information.
 */
public class ListInforBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
