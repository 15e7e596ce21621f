package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description: 企业信息认证状态
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EntAuthType {
    /**
     * 未认证
     */
    int AUTH_UNDONE = 0;
    /**
     * 认证中
     */
    int AUTH_DOING = 1;
    /**
     * 认证成功
     */
    int AUTH_SUCCESS = 2;
    /**
     * 认证失败
     */
    int AUTH_FAIL = 3;
}
