/*
 * Holds a bank name and two code strings; it can be serialized and can serve as a picker item
 * through IPickerViewData.
 */
package com.sydavel.fbb.bean.home;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class PreCheckBankBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = -3118078752448682104L;
    private String bankOrganCode;
    private String bankInentiCode;
    private String bankName;

    public String getBankOrganCode() {
        return bankOrganCode;
    }

    public void setBankOrganCode(String bankOrganCode) {
        this.bankOrganCode = bankOrganCode;
    }

    public String getBankInentiCode() {
        return bankInentiCode;
    }

    public void setBankInentiCode(String bankInentiCode) {
        this.bankInentiCode = bankInentiCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Supplies bankName as this item's picker text, so an item whose name is unset yields a null
     * label.
     */
    @Override
    public String getPickerViewText() {
        return bankName;
    }
}
