/*
 * Picker item for a product class, labelled by productLargeClass, with its ID kept alongside.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

public class ProductClass implements IPickerViewData {
    public String productLargeClass;//产品大类
    public String productLargeClassId;//产品大类ID

    @Override
    public String getPickerViewText() {
        return productLargeClass;
    }
}
