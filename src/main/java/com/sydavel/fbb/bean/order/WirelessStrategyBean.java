/*
 * Serializable holder for four string fields and one list of strings. Each setter returns the same
 * instance, so calls can be chained. Each getter returns whatever was last set, or null before
 * that. No field is validated or given a default.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;
import java.util.List;

public class WirelessStrategyBean implements Serializable {
    /**
     * Fixed serialization version id. Changing it makes instances serialized before the change
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3950964340043543103L;

    private String wirelessStrategyId;
    private String wirelessStrategy;
    private String wirelessStrategyCode;
    private String gpsManufacturerId;
    private List<String> wirelessNumsList;

    public WirelessStrategyBean() {
    }

    public String getWirelessStrategyId() {
        return wirelessStrategyId;
    }

    public WirelessStrategyBean setWirelessStrategyId(String wirelessStrategyId) {
        this.wirelessStrategyId = wirelessStrategyId;
        return this;
    }

    public String getWirelessStrategy() {
        return wirelessStrategy;
    }

    public WirelessStrategyBean setWirelessStrategy(String wirelessStrategy) {
        this.wirelessStrategy = wirelessStrategy;
        return this;
    }

    public String getWirelessStrategyCode() {
        return wirelessStrategyCode;
    }

    public WirelessStrategyBean setWirelessStrategyCode(String wirelessStrategyCode) {
        this.wirelessStrategyCode = wirelessStrategyCode;
        return this;
    }

    public String getGpsManufacturerId() {
        return gpsManufacturerId;
    }

    public WirelessStrategyBean setGpsManufacturerId(String gpsManufacturerId) {
        this.gpsManufacturerId = gpsManufacturerId;
        return this;
    }

    public List<String> getWirelessNumsList() {
        return wirelessNumsList;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes through either
     * reference show up in getWirelessNumsList.
     */
    public WirelessStrategyBean setWirelessNumsList(List<String> wirelessNumsList) {
        this.wirelessNumsList = wirelessNumsList;
        return this;
    }
}
