/*
 * Option for whether the GPS was obtained by thawing, held as an ID and a text label for a picker,
 * with setters that return this for chaining.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class WhetherGpsBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = 4612305749133306437L;
    private String whetherGpsThawingId;
    private String whetherGpsThawing;

    public String getWhetherGpsThawingId() {
        return whetherGpsThawingId;
    }

    public WhetherGpsBean setWhetherGpsThawingId(String whetherGpsThawingId) {
        this.whetherGpsThawingId = whetherGpsThawingId;
        return this;
    }

    public String getWhetherGpsThawing() {
        return whetherGpsThawing;
    }

    public WhetherGpsBean setWhetherGpsThawing(String whetherGpsThawing) {
        this.whetherGpsThawing = whetherGpsThawing;
        return this;
    }

    /**
     * Returns whetherGpsThawing, so the ID never appears in the picker.
     */
    @Override
    public String getPickerViewText() {
        return whetherGpsThawing;
    }
}
