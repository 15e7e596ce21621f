/*
 * Bundles an order's status, input and entry records into one object; the constructor stores the
 * three references as given, including null ones.
 */
package com.sydavel.fbb.bean.order;

import com.sydavel.fbb.db.record.OrderInputBean;

/**
 * Description:传递订单详情的参数值
 */

public class OrderDetail {
    public OrderStatusBean orderStatusBean;
    public OrderInputBean orderInputBean;
    public RecordEntry recordEntry;

    public OrderDetail(OrderStatusBean orderStatusBean, OrderInputBean orderInputBean, RecordEntry recordEntry) {
        this.orderStatusBean = orderStatusBean;
        this.orderInputBean = orderInputBean;
        this.recordEntry = recordEntry;
    }
}
