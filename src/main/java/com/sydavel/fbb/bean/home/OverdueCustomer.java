package com.sydavel.fbb.bean.home;

public class OverdueCustomer {
    public String appCode;
    public String customerName;
}
