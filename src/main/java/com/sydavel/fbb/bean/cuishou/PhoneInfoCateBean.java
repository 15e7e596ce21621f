/*
 * Names one group of contact entries with dataName and holds them in dataList. The setters return
 * this, and dataList must be a Serializable List for the group to serialize.
 */
package com.sydavel.fbb.bean.cuishou;

import java.io.Serializable;
import java.util.List;

public class PhoneInfoCateBean implements Serializable {
    private static final long serialVersionUID = -3227032052101947576L;
    private String dataName;
    private List<PhoneInfoBean> dataList;

    public String getDataName() {
        return dataName;
    }

    public PhoneInfoCateBean setDataName(String dataName) {
        this.dataName = dataName;
        return this;
    }

    public List<PhoneInfoBean> getDataList() {
        return dataList;
    }

    public PhoneInfoCateBean setDataList(List<PhoneInfoBean> dataList) {
        this.dataList = dataList;
        return this;
    }
}
