/*
 * Serializable pair of a trading-mode id and its display name. It can be built empty and then
 * filled through chained setters, or filled in one step through the two-argument constructor.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 实际交易方式
 */
public class ActualTradingBean implements Serializable {

    /**
     * Fixed serialization version id; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2197080820919206949L;

    /* 方案ID */
    private String actualTradingModeId;
    /* 方案名称 */
    private String actualTradingMode;

    public ActualTradingBean() {
    }

    public ActualTradingBean(String actualTradingModeId, String actualTradingMode) {
        this.actualTradingModeId = actualTradingModeId;
        this.actualTradingMode = actualTradingMode;
    }

    public String getActualTradingModeId() {
        return actualTradingModeId;
    }

    /**
     * Setters return this so calls can chain, e.g. new
     * ActualTradingBean().setActualTradingModeId(id).setActualTradingMode(name).
     */
    public ActualTradingBean setActualTradingModeId(String actualTradingModeId) {
        this.actualTradingModeId = actualTradingModeId;
        return this;
    }

    public String getActualTradingMode() {
        return actualTradingMode;
    }

    public ActualTradingBean setActualTradingMode(String actualTradingMode) {
        this.actualTradingMode = actualTradingMode;
        return this;
    }
}
