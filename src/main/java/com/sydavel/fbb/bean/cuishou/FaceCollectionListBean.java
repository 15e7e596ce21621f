package com.sydavel.fbb.bean.cuishou;

/**
 * One repayment period of the face-to-face collection screen. money and state may be null.
 */
public class FaceCollectionListBean {
    private String periods;
    private String billingDate;
    private String money;
    private String state;

    public String getPeriods() {
        return periods;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public String getMoney() {
        return money;
    }

    public String getState() {
        return state;
    }
}
