package com.sydavel.fbb.global;

/**
 * 订单状态
 */

public interface OrderStatus {
    /**
     * 订单录入
     */
    int ORDER_INPUT = 1;
    /**
     * 待经销商确认
     */
    int ORDER_PARTER_SURE = 2;
    /**
     * 客户首付款待确认（待合作商审核）
     */
    int ORDER_PARTNER_CHECK = 1000100;
    /**
     * 订单打回
     */
    int ORDER_RETURN_INPUT = 1000060;
    /**
     * 客户资料打回
     */
    int ORDER_SURVEY_RETURN = 1000160;
}
