package com.sydavel.fbb.bean.cuishou;

/**
 * One entry of an overdue customer's file menu; menuUrl is the route the entry opens.
 */
public class DelayCustomerInforBean {
    private String menuName;
    private String menuUrl;

    public String getMenuName() {
        return menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }
}
