/*
 * Holds a sales adviser's name and ID as a picker entry, with setters that return this for
 * chaining.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class SaleAdviserBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = 1651041289024051317L;
    private String saleAdviserName;
    private String saleAdviserId;

    public String getSaleAdviserId() {
        return saleAdviserId;
    }

    public SaleAdviserBean setSaleAdviserId(String saleAdviserId) {
        this.saleAdviserId = saleAdviserId;
        return this;
    }

    public String getSaleAdviserName() {
        return saleAdviserName;
    }

    public SaleAdviserBean setSaleAdviserName(String saleAdviserName) {
        this.saleAdviserName = saleAdviserName;
        return this;
    }

    /**
     * Labels the entry by name only, so the ID is what tells apart two advisers who share a name.
     */
    @Override
    public String getPickerViewText() {
        return saleAdviserName;
    }
}
