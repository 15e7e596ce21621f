/*
 * Holds an order's numbers, customer name and status history.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderStatusBean implements Serializable {
    private static final long serialVersionUID = 4146132510993063858L;
    public String applicationNumber;
    public String pretrialOrderNumber;
    public String customerName;
    public String recordOrderNumber;
    public List<OrderStatus> dataList;

    /**
     * Non-static, so each entry keeps a reference to its outer OrderStatusBean, and serializing an
     * entry writes that outer object too.
     */
    public class OrderStatus implements Serializable {
        private static final long serialVersionUID = -3491214200817344368L;
        public String statusCode;
        public String statusTime;
        public String statusName;
    }
}
