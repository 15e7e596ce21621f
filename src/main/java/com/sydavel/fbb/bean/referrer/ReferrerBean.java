/*
 * Serializable holder for a referrer's name, mobile number and a string flag saying whether a
 * referee exists. Each setter returns the same instance, so several can be chained in one
 * expression, and hasReferee turns the string flag into a boolean.
 */
package com.sydavel.fbb.bean.referrer;

import java.io.Serializable;

public class ReferrerBean implements Serializable {
    private static final long serialVersionUID = -4860335607876578464L;
    private String name;
    private String mobile_no;
    private String has_referee;

    public String getName() {
        return name;
    }

    public ReferrerBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public ReferrerBean setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
        return this;
    }

    public String getHas_referee() {
        return has_referee;
    }

    public ReferrerBean setHas_referee(String has_referee) {
        this.has_referee = has_referee;
        return this;
    }

    /**
     * True only when has_referee is exactly "1"; null, "0" or any other text gives false.
     */
    public boolean hasReferee() {
        return "1".equals(has_referee);
    }
}
