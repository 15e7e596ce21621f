package com.sydavel.fbb.bean.home;

public class OverdueCustomerDetail {
    public String content;
    public String name;
}
