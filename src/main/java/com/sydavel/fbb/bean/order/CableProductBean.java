/*
 * Serializable harness-or-product-scheme record that a picker can list directly. The picker shows
 * the scheme name, while the id, code and manufacturer id stay with the item for the caller to
 * read once it is chosen. Setters return this, so all four fields can be filled in one chain.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 线束或产品产案
 */
public class CableProductBean implements IPickerViewData, Serializable {

    /**
     * Explicit version id; changing it makes scheme records serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6198445917517388240L;

    /* 线束或产品产案ID */
    private String cableProductSchemeId;
    /* 线束或产品产案 */
    private String cableProductScheme;
    /* 厂家ID */
    private String gpsManufacturerId;
    /* 线束或产品产案编码 */
    private String cableProductSchemeCode;

    public String getCableProductSchemeId() {
        return cableProductSchemeId;
    }

    public CableProductBean setCableProductSchemeId(String cableProductSchemeId) {
        this.cableProductSchemeId = cableProductSchemeId;
        return this;
    }

    public String getCableProductScheme() {
        return cableProductScheme;
    }

    public CableProductBean setCableProductScheme(String cableProductScheme) {
        this.cableProductScheme = cableProductScheme;
        return this;
    }

    public String getGpsManufacturerId() {
        return gpsManufacturerId;
    }

    public CableProductBean setGpsManufacturerId(String gpsManufacturerId) {
        this.gpsManufacturerId = gpsManufacturerId;
        return this;
    }

    public String getCableProductSchemeCode() {
        return cableProductSchemeCode;
    }

    public CableProductBean setCableProductSchemeCode(String cableProductSchemeCode) {
        this.cableProductSchemeCode = cableProductSchemeCode;
        return this;
    }

    /**
     * Picker text is the scheme name, not its code or id; if the name was never set, the picker
     * receives null.
     */
    @Override
    public String getPickerViewText() {
        return cableProductScheme;
    }
}
