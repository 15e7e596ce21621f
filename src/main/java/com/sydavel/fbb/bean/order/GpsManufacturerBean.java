/*
 * Holds a GPS manufacturer's name and ID as one picker entry. The picker label comes from
 * getPickerViewText, which returns the name, and the ID is stored next to it in the same object.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class GpsManufacturerBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = -3192399091059209463L;
    private String gpsManufacturer;
    private String gpsManufacturerId;

    public String getGpsManufacturer() {
        return gpsManufacturer;
    }

    public GpsManufacturerBean setGpsManufacturer(String gpsManufacturer) {
        this.gpsManufacturer = gpsManufacturer;
        return this;
    }

    public String getGpsManufacturerId() {
        return gpsManufacturerId;
    }

    public GpsManufacturerBean setGpsManufacturerId(String gpsManufacturerId) {
        this.gpsManufacturerId = gpsManufacturerId;
        return this;
    }

    /**
     * Returns the name alone, so the label is null when no name was set.
     */
    @Override
    public String getPickerViewText() {
        return gpsManufacturer;
    }
}
