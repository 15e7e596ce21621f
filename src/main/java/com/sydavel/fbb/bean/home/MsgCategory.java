/*
 * Public-field holder of four strings; msgCount is text and needs parsing to count.
 */
package com.sydavel.fbb.bean.home;

public class MsgCategory {
    public String icon;
    public String msgCategory;
    public String msgCategoryName;
    public String msgCount;
}
