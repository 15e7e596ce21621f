/*
 * Pairs businessModeCode and businessMode in a Serializable holder whose setters return this, so
 * both can be set in one chained expression.
 */
package com.sydavel.fbb.bean.home;

import java.io.Serializable;

/**
 * 业务模式
 */
public class BusinessModeBean implements Serializable{
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 2722854111006432322L;
    private String businessModeCode;
    private String businessMode;

    public String getBusinessModeCode() {
        return businessModeCode;
    }

    public BusinessModeBean setBusinessModeCode(String businessModeCode) {
        this.businessModeCode = businessModeCode;
        return this;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public BusinessModeBean setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
        return this;
    }
}
