/*
 * Describes one repayment bank option and makes it selectable in a picker from the
 * Android-PickerView library. Its eight properties are plain strings with getters and setters, and
 * only getPickerViewText has behaviour: it supplies the label the picker shows for each option.
 */
package com.sydavel.fbb.bean.agreement;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Implementing IPickerViewData lets a list of these beans be handed straight to the picker without
 * a separate label list.
 */
public class RepayBankBean implements IPickerViewData {
    private String bankCode;
    private String bankId;
    private String bankName;
    private String deductType;
    /**
     * Availability is kept as text; nothing in this class filters out disabled banks, so any
     * filtering must happen before the list reaches the picker.
     */
    private String enable;
    /**
     * Stored as text and not read by any logic in this class.
     */
    private String fundType;
    private String selfAfter;
    /**
     * Held as a string, so sorting on it as text would order "10" before "9"; no sorting happens
     * in this class.
     */
    private String sorting;

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getDeductType() {
        return deductType;
    }

    public void setDeductType(String deductType) {
        this.deductType = deductType;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getSelfAfter() {
        return selfAfter;
    }

    public void setSelfAfter(String selfAfter) {
        this.selfAfter = selfAfter;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The picker calls this for each entry's visible label; a bank with a null bankName gets a
     * null label.
     */
    @Override
    public String getPickerViewText() {
        return bankName;
    }
}
