package com.ellezo.remotesign.bean.parameter;

import java.io.Serializable;

/**
 * What a signing session is launched with: the order to sign, the organisations involved and the
 * address of the signing server.
 */
public class LaunchSignParameter implements Serializable {
    /**
     * 银行机构代码
     */
    protected String bankCode;
    /**
     * 担保公司机构代码
     */
    protected String assurerNo;
    /**
     * 申请编号
     */
    protected String orderNo;
    /**
     * 挂靠单位
     */
    protected String regFrom;
    /**
     * 签约服务地址
     */
    protected String baseEsb;
    protected int userType;
    protected int businessType;

    public String getBankCode() {
        return bankCode;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRegFrom() {
        return regFrom;
    }

    public String getBaseEsb() {
        return baseEsb;
    }

    public int getUserType() {
        return userType;
    }

    public int getBusinessType() {
        return businessType;
    }
}
