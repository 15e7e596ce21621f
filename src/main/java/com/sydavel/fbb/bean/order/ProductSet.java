/*
 * Picker item for a product set, labelled by productSetMeal, with productSetMealId kept alongside.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Description:所属套餐
 */

public class ProductSet implements IPickerViewData {
    public String productSetMeal;
    public String productSetMealId;

    @Override
    public String getPickerViewText() {
        return productSetMeal;
    }
}
