/*
 * Serializable province entry holding a code and a name. Its setters return this, so a caller can
 * build and fill one in a single chained expression.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 地址  省
 */
public class AddressProvinceBean implements Serializable {

    /**
     * Explicit version id; changing it makes province entries serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3070210390019518823L;

    /* 地址省编码 */
    private String provinceCode;
    /* 地址  省名 */
    private String provinceName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public AddressProvinceBean setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public AddressProvinceBean setProvinceName(String provinceName) {
        this.provinceName = provinceName;
        return this;
    }
}
