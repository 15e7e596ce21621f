package com.sydavel.fbb.bean.order;

/**
 * 融资方案
 */

public class FinancingPlan {

    /**
     * A name/value pair. value is a String even when it holds a number.
     */
    public String name; // 名字
    public String value; // 值

}
