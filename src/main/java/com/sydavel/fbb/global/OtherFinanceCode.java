package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The codes are not consecutive. Only these four are named here, each an "a" plus a number.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OtherFinanceCode {
    //车辆销售价格
    String VEHICLE_SALES_PRICE = "a1";
    //GPS设备费/车辆服务费
    String GPS_PRICE = "a6";
    //平台服务费
    String PLATFORM_FEE = "a14";
    //个人履约风险保证金
    String PERSON_PERFORMANCE_RISK = "a15";
}
