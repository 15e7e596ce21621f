/*
 * Represents one choice in a picker as a display name plus a code carried alongside it, with
 * setters that return the bean for chaining.
 */
package com.sydavel.fbb.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class BottomChooseBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = 6462611833614316668L;

    /**
     * Leaves both name and code null until the setters fill them.
     */
    public BottomChooseBean() {
    }

    public BottomChooseBean(String dropDownBoxName, String dropDownBoxCode) {
        this.dropDownBoxName = dropDownBoxName;
        this.dropDownBoxCode = dropDownBoxCode;
    }

    private String dropDownBoxName;

    private String dropDownBoxCode;

    public String getDropDownBoxName() {
        return dropDownBoxName;
    }

    /**
     * Returns this so calls can chain, e.g. new
     * BottomChooseBean().setDropDownBoxName(a).setDropDownBoxCode(b).
     */
    public BottomChooseBean setDropDownBoxName(String countryName) {
        this.dropDownBoxName = countryName;
        return this;
    }

    public String getDropDownBoxCode() {
        return dropDownBoxCode;
    }

    public BottomChooseBean setDropDownBoxCode(String countryCode) {
        this.dropDownBoxCode = countryCode;
        return this;
    }

    /**
     * The picker reads this text, so it shows dropDownBoxName and never the code.
     */
    @Override
    public String getPickerViewText() {
        return dropDownBoxName;
    }
}
