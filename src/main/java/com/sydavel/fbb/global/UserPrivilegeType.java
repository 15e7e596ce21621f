package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户权限编码
 */

@Retention(RetentionPolicy.SOURCE)
public @interface UserPrivilegeType {
    /**
     * Values must match privilege codes exactly, mixed case included. HomeFragment also uses those
     * codes as keys into its function JSON maps.
     */
    String READ_TASK = "read_task"; //待办任务
    String READ_MSG = "read_msg"; //消息中心
    String CREATE_ORDER = "create_order"; //下单
    String READ_ORDER = "read_order"; //订单管理
    String CREATE_PRE_ORDER = "create_preOrder"; //预授信申请
    String READ_PRE_ORDER = "read_preOrder"; //预授信信息
    String AUDIT_ORDER = "audit_order"; //车行预审核
    String MANAGE_PARTNER = "manage_partner"; //合作商管理
    String MANAGE_ENTERPRISE_AUTH = "manage_enterpriseAuthentication"; //企业认证管理
    String MANAGE_SIGNING_CONTRACT = "manage_SigningContract"; //电子签约管理
    String MANAGE_REFEFEE = "manage_refefee"; //推荐人管理
}
