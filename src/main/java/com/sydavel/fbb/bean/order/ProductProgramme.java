/*
 * Picker item for a product scheme, labelled by productProgramme, with productProgrammeId kept
 * alongside.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Description:产品方案
 */

public class ProductProgramme implements IPickerViewData {
    public String productProgramme;//产品方案
    public String productProgrammeId;//产品方案id

    @Override
    public String getPickerViewText() {
        return productProgramme;
    }
}
