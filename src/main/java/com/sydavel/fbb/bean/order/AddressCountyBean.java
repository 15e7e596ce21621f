/*
 * Serializable county entry holding a code and a name. Its setters return this, so both can be
 * filled in one chained call.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 地址  县
 */
public class AddressCountyBean implements Serializable {

    /**
     * Explicit version id; changing it makes county entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4017209057363484552L;

    /* 地址  县名编码 */
    private String countyCode;
    /* 地址  县名 */
    private String countyName;

    public String getCountyCode() {
        return countyCode;
    }

    public AddressCountyBean setCountyCode(String countyCode) {
        this.countyCode = countyCode;
        return this;
    }

    public String getCountyName() {
        return countyName;
    }

    public AddressCountyBean setCountyName(String countyName) {
        this.countyName = countyName;
        return this;
    }
}
