package com.sydavel.fbb.bean.cuishou;

/**
 * One name/value row of an overdue customer's information.
 */
public class CustomerInforBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
