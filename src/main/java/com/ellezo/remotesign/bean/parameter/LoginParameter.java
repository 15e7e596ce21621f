/*
 * Carries the six login fields copied from a launch parameter and writes them into a fastjson
 * object under the same key names, which becomes the body of the SDK login request.
 */
package com.ellezo.remotesign.bean.parameter;

import com.alibaba.fastjson.JSONObject;

/**
 * Body of the SDK login (client/doNewLogin).
 */
public class LoginParameter {
    private String bankCode;
    private String assurerNo;
    private String orderNo;
    private String regFrom;
    private int userType;
    private int businessType;

    public LoginParameter(String bankCode, String assurerNo, String orderNo, String regFrom, int userType, int businessType) {
        this.bankCode = bankCode;
        this.assurerNo = assurerNo;
        this.orderNo = orderNo;
        this.regFrom = regFrom;
        this.userType = userType;
        this.businessType = businessType;
    }

    /**
     * Builds a new object on each call, so later changes to it never reach this parameter; the two
     * int fields are always present, as 0 when they were never set.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        object.put("bankCode", bankCode);
        object.put("assurerNo", assurerNo);
        object.put("orderNo", orderNo);
        object.put("regFrom", regFrom);
        object.put("userType", userType);
        object.put("businessType", businessType);
        return object;
    }
}
