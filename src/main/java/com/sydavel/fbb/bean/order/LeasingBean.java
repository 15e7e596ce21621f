/*
 * Picker item for a leasing mode, labelled by leasingName, with public fields that are either
 * filled by the two-argument constructor or left null by the empty one and set later.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Description:租赁模式
 */

public class LeasingBean implements IPickerViewData {
    public String leasingCode;//租赁代码
    public String leasingName;//租赁名称

    public LeasingBean(String leasingCode, String leasingName) {
        this.leasingCode = leasingCode;
        this.leasingName = leasingName;
    }

    public LeasingBean() {
    }

    @Override
    public String getPickerViewText() {
        return leasingName;
    }
}
