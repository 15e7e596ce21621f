/*
 * Read-only holder of one received payment's status, creation time and amount, all Strings exposed
 * through getters only.
 */
package com.sydavel.fbb.bean.cuishou;

/**
 * One payment received for an application.
 */
public class ReceiveListBean {
    private String statusName;
    private String createTime;
    private String confirmRepayAmount;

    public String getStatusName() {
        return statusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getConfirmRepayAmount() {
        return confirmRepayAmount;
    }
}
