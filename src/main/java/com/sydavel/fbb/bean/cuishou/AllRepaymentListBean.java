/*
 * Read-only holder of one payment record; every field is a String with a getter only, so values
 * stay exactly as received.
 */
package com.sydavel.fbb.bean.cuishou;

/**
 * One collection payment record.
 */
public class AllRepaymentListBean {
    private String customerName;
    private String applyNo;
    private String statusName;
    private String updateTime;
    /**
     * The amount is text, so a caller that sums or compares amounts must parse it first.
     */
    private String confirmRepayAmount;

    public String getCustomerName() {
        return customerName;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getConfirmRepayAmount() {
        return confirmRepayAmount;
    }
}
