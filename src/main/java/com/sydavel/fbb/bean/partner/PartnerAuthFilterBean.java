/*
 * Pairs a status code with its display name. The two constants give the codes "1" and "0", but
 * neither the constructors nor the setters check that a value matches them.
 */
package com.sydavel.fbb.bean.partner;

public class PartnerAuthFilterBean {
    public static final String STATUS_AUTHORIZED = "1";
    public static final String STATUS_UNAUTHORIZED = "0";

    private String authorizeStatus;
    private String authorizeStatusName;

    public PartnerAuthFilterBean() {
    }

    /**
     * Sets both fields at once. The no-argument constructor leaves both null, and the chainable
     * setters can fill them afterwards.
     */
    public PartnerAuthFilterBean(String authorizeStatus, String authorizeStatusName) {
        this.authorizeStatus = authorizeStatus;
        this.authorizeStatusName = authorizeStatusName;
    }

    public String getAuthorizeStatus() {
        return authorizeStatus;
    }

    public PartnerAuthFilterBean setAuthorizeStatus(String authorizeStatus) {
        this.authorizeStatus = authorizeStatus;
        return this;
    }

    public String getAuthorizeStatusName() {
        return authorizeStatusName;
    }

    public PartnerAuthFilterBean setAuthorizeStatusName(String authorizeStatusName) {
        this.authorizeStatusName = authorizeStatusName;
        return this;
    }
}
