/*
 * Dictionary entry that a picker can list directly: it shows dictName, and the other public fields
 * stay with the item.
 */
package com.sydavel.fbb.bean.loan;

import com.contrarywind.interfaces.IPickerViewData;

public class LoanModel implements IPickerViewData {

    public String id;
    public String dictCode;
    public String dictName;
    public String dictType;
    public String sort;
    public String isEnable;

    /**
     * Returns dictName as set, or null if it was never set.
     */
    @Override
    public String getPickerViewText() {
        return dictName;
    }

}
