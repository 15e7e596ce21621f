package com.sydavel.fbb.bean.collection2;

/**
 * One entry of a customer's file menu; menuUrl is the route (with its query) the entry opens.
 */
public class ListInforTabBean {
    private String menuName;
    private String menuUrl;

    public String getMenuName() {
        return menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }
}
