/*
 * Public-field holder for one message; messStateCode is an int and defaults to 0, while unset
 * strings stay null.
 */
package com.sydavel.fbb.bean.home;

public class MsgBean {
    public String applyNo;
    public String applyState;
    public String customerName;
    public String linkUrl;
    public int messStateCode;
    public String newsContent;
    public String newsCreateTime;
    public String newsId;
    public String newsTitle;
}
