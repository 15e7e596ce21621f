/*
 * Holds two BaseBean results side by side so they travel as one value; only the constructor's
 * argument order tells which one is which.
 */
package com.sydavel.fbb.bean.order;

import com.sydavel.fbb.net.BaseBean;

/**
 * 车VIN还是车架号通过基本信息接口
 */
public class CarVinZipBean {
    public BaseBean baseBean;
    public BaseBean baseBean2;

    public CarVinZipBean(BaseBean baseBean, BaseBean baseBean2) {
        this.baseBean = baseBean;
        this.baseBean2 = baseBean2;
    }
}
