/*
 * Serializable record of eight string fields with chainable setters whose names keep the
 * underscores, such as setMobile_no. Three boolean checks are derived from the status fields. Each
 * check compares its field with exactly "1", so null, empty or any other text counts as false.
 */
package com.sydavel.fbb.bean.partner;

import java.io.Serializable;

public class PartnerBean implements Serializable {
    private static final long serialVersionUID = 2038508128472738353L;

    /**
     * authorize_status: 1：已授权
     */

    private String name;
    private String mobile_no;
    private String actualSellName;
    private String bind_time;
    private String authorize_status;
    private String id_no;
    private String auth_record;
    private String auth_preaudit;

    public String getName() {
        return name;
    }

    public PartnerBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public PartnerBean setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
        return this;
    }

    public String getActualSellName() {
        return actualSellName;
    }

    public PartnerBean setActualSellName(String actualSellName) {
        this.actualSellName = actualSellName;
        return this;
    }

    public String getBind_time() {
        return bind_time;
    }

    public PartnerBean setBind_time(String bind_time) {
        this.bind_time = bind_time;
        return this;
    }

    public String getAuthorize_status() {
        return authorize_status;
    }

    public PartnerBean setAuthorize_status(String authorize_status) {
        this.authorize_status = authorize_status;
        return this;
    }

    public String getId_no() {
        return id_no;
    }

    public PartnerBean setId_no(String id_no) {
        this.id_no = id_no;
        return this;
    }

    public String getAuth_record() {
        return auth_record;
    }

    public PartnerBean setAuth_record(String auth_record) {
        this.auth_record = auth_record;
        return this;
    }

    public String getAuth_preaudit() {
        return auth_preaudit;
    }

    public PartnerBean setAuth_preaudit(String auth_preaudit) {
        this.auth_preaudit = auth_preaudit;
        return this;
    }

    /**
     * True only when authorize_status equals "1". For example, "0" and null both return false, so
     * this method cannot tell an unset status from an explicit "0".
     */
    public boolean isAuthorize() {
        return "1".equals(authorize_status);
    }

    /**
     * Applies the same "1" test to auth_record, as hasAuthPreaudit does to auth_preaudit. This
     * matches the isAuthRecord and isAuthPreaudit checks in PartnerAuthSettingBean.
     */
    public boolean hasAuthRecord() {
        return "1".equals(auth_record);
    }

    public boolean hasAuthPreaudit() {
        return "1".equals(auth_preaudit);
    }
}
