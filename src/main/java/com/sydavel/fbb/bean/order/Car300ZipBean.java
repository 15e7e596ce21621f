/*
 * Packs a Car300JudgeRespBean and a BaseBean into one object so both can be passed on together;
 * neither field is checked for null.
 */
package com.sydavel.fbb.bean.order;

import com.sydavel.fbb.net.BaseBean;

/**
 * 车300测似信息，检测费用过滤
 */

public class Car300ZipBean {
    public Car300JudgeRespBean car300JudgeRespBean;
    public BaseBean baseBean;

    public Car300ZipBean(Car300JudgeRespBean car300JudgeRespBean, BaseBean baseBean) {
        this.baseBean = baseBean;
        this.car300JudgeRespBean = car300JudgeRespBean;
    }
}
