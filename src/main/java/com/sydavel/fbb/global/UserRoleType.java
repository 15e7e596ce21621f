package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 6001（合作车行录入员）、
 * 6002（车行内勤专员）、
 * 6003（合同幕后专员）、
 * 6004（图模套/提车/提现核对专员）
 * 6005（个人融资管理专员）
 * 6006（操控员风控专员）
 * 6007（咨询员风控专员）
 */

@Retention(RetentionPolicy.SOURCE)
public @interface UserRoleType {
    /**
     * The first two roles use text codes. The rest are the numeric codes 6001 to 6007 listed
     * above, stored as strings.
     */
    String ROLE_CAR_DEALER_PRE_AUDIT = "car_preaudit";
    String ROLE_CAR_DEALER_RECORD = "car_record";
    String ROLE_COOPERATION_DEALER_RECORD = "6001";
    String ROLE_COOPERATION_DEALER_INTERNAL_AUDIT = "6002";
    String ROLE_COOPERATION_CONTRACT_MAINTENANCE = "6003";
    String ROLE_COOPERATION_WITHDRAW = "6004";
    String ROLE_COOPERATION_MANAGEMENT = "6005";
    String ROLE_COOPERATION_RISK_MANAGEMENT = "6006";
    String ROLE_COOPERATION_CONSULTANT = "6007";
}
