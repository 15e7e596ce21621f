/*
 * Pairs an enterprise ID with its name as a picker entry, with setters that can be chained.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class HangUpEnterpriseBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = 4372754065014188294L;
    private String enterpriseId;
    private String enterpriseName;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public HangUpEnterpriseBean setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        return this;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public HangUpEnterpriseBean setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    /**
     * The label is the name alone, so two enterprises with the same name look alike in the picker,
     * and only the ID tells them apart.
     */
    @Override
    public String getPickerViewText() {
        return enterpriseName;
    }
}
