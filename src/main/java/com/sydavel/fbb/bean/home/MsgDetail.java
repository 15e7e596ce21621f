/*
 * Public-field holder of eleven strings with no methods; status and type fields take any string
 * value.
 */
package com.sydavel.fbb.bean.home;

public class MsgDetail {
    public String appCode;
    public String businessId;
    public String createTime;
    public String msgCategory;
    public String msgContent;
    public String msgStatus;
    public String msgSubTitle;
    public String msgTitle;
    public String msgType;
    public String orderStatus;
    public String url;
}
