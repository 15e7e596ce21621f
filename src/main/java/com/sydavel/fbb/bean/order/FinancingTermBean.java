/*
 * Serializable financing-term option that a picker can list directly. The picker shows
 * termOfFinancing, and termOfFinancingId stays with the item for the caller. Setters return this
 * for chaining.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 融资期限
 */
public class FinancingTermBean implements IPickerViewData, Serializable {

    /**
     * Explicit version id; changing it makes term options serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 3098166424714080170L;

    /* 融资期限id */
    private String termOfFinancingId;
    /* 融资期限 */
    private String termOfFinancing;

    public String getTermOfFinancingId() {
        return termOfFinancingId;
    }

    public FinancingTermBean setTermOfFinancingId(String termOfFinancingId) {
        this.termOfFinancingId = termOfFinancingId;
        return this;
    }

    public String getTermOfFinancing() {
        return termOfFinancing;
    }

    public FinancingTermBean setTermOfFinancing(String termOfFinancing) {
        this.termOfFinancing = termOfFinancing;
        return this;
    }

    /**
     * Picker text is the term string itself; an unset term gives the picker null.
     */
    @Override
    public String getPickerViewText() {
        return termOfFinancing;
    }
}
