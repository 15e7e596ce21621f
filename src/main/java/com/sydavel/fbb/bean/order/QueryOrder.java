/*
 * Order query fields: application number, customer, GPS install state, and status code and name.
 */
package com.sydavel.fbb.bean.order;

/**
 * 查询订单
 */

public class QueryOrder {
    public String applicationNumber;
    public String customerId;
    public String customerName;
    public String gpsInstallState;
    public String statusCode;
    public String statusName;
}
