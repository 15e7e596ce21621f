/*
 * Serializable city entry holding a name and a code. Its setters return this, so both values can
 * be set in one chained expression.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 地址  市
 */
public class AddressCityBean implements Serializable {

    /**
     * Explicit version id; changing it breaks deserialization of city entries serialized earlier.
     */
    private static final long serialVersionUID = -5645982295906374183L;

    /* 市名称 */
    private String cityName;
    /* 市编码 */
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public AddressCityBean setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getCityCode() {
        return cityCode;
    }

    public AddressCityBean setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }
}
