package com.sydavel.fbb.bean.cuishou;

/**
 * One name/content row of a customer's overdue information.
 */
public class DelayInforBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
