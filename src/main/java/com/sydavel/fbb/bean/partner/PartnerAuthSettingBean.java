/*
 * Serializable holder for three string flags with chainable setters. Each boolean accessor tests
 * its field for exactly "1", so any other value, including null, reads as false.
 */
package com.sydavel.fbb.bean.partner;

import java.io.Serializable;

public class PartnerAuthSettingBean implements Serializable {
    private static final long serialVersionUID = 2120832062731893740L;

    /**
     * auth_mode : "1" 为自动模式
     * auth_record : "1" 为是
     * auth_preaudit : 是否机构预审, "1" 为是
     */

    private String auth_mode;
    private String auth_record;
    private String auth_preaudit;

    public String getAuth_mode() {
        return auth_mode;
    }

    public PartnerAuthSettingBean setAuth_mode(String auth_mode) {
        this.auth_mode = auth_mode;
        return this;
    }

    public String getAuth_record() {
        return auth_record;
    }

    public PartnerAuthSettingBean setAuth_record(String auth_record) {
        this.auth_record = auth_record;
        return this;
    }

    public String getAuth_preaudit() {
        return auth_preaudit;
    }

    public PartnerAuthSettingBean setAuth_preaudit(String auth_preaudit) {
        this.auth_preaudit = auth_preaudit;
        return this;
    }

    /**
     * Calling equals on the literal means a null auth_mode gives false instead of throwing
     * NullPointerException. Values such as "01" or " 1" also give false.
     */
    public boolean isAutomaticMode() {
        return "1".equals(auth_mode);
    }

    public boolean isAuthRecord() {
        return "1".equals(auth_record);
    }

    public boolean isAuthPreaudit() {
        return "1".equals(auth_preaudit);
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' and cannot be told apart
     * from the text "null".
     */
    @Override
    public String toString() {
        return "PartnerAuthSettingBean{" +
                "auth_mode='" + auth_mode + '\'' +
                ", auth_record='" + auth_record + '\'' +
                ", auth_preaudit='" + auth_preaudit + '\'' +
                '}';
    }
}
