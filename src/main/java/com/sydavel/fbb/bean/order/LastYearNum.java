/*
 * Picker item whose label is the public Times field, returned exactly as stored.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Description:一共上了几年投保险
 */

public class LastYearNum implements IPickerViewData {
    public String Times;

    @Override
    public String getPickerViewText() {
        return Times;
    }
}
