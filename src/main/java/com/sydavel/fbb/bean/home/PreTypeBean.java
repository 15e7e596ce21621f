/*
 * Groups three lists of BottomChooseBean options: vehicle types, vehicle kinds and product plans.
 * Each setter stores the list reference it receives, so later changes to that list show through
 * the getter.
 */
package com.sydavel.fbb.bean.home;

import com.sydavel.fbb.bean.BottomChooseBean;

import java.util.List;

public class PreTypeBean {

    //车辆类型id  车辆名称
    private List<BottomChooseBean> carTypeList;
    //车辆种类id  车辆名称
    private List<BottomChooseBean> carKindList;
    //产品方案id  产品名称
    private List<BottomChooseBean> productList;

    public List<BottomChooseBean> getCarTypeList() {
        return carTypeList;
    }

    /**
     * No null or empty check is made: a null list is stored and later returned as null.
     */
    public void setCarTypeList(List<BottomChooseBean> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public List<BottomChooseBean> getCarKindList() {
        return carKindList;
    }

    public void setCarKindList(List<BottomChooseBean> carKindList) {
        this.carKindList = carKindList;
    }

    public List<BottomChooseBean> getProductList() {
        return productList;
    }

    public void setProductList(List<BottomChooseBean> productList) {
        this.productList = productList;
    }
}
