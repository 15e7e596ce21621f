/*
 * Carries one public name field that callers read and write directly, without accessors.
 */
package com.sydavel.fbb.bean.home;

public class ProductPlan {

    public String name;//类型

}
