/*
 * Serializable privilege entry holding a code and a name with chainable setters, plus a boxed
 * Integer enable flag.
 */
package com.sydavel.fbb.bean.profile;

import java.io.Serializable;

public class PrivilegeBean implements Serializable {
    private static final long serialVersionUID = -5382531607010373512L;

    private String privilege_code;
    private String privilege_name;
    private Integer isEnable;

    /**
     * Returns the boxed Integer, which is null until setEnabled runs. Unboxing it first, as in
     * isEnabled() == 1, then throws NullPointerException.
     */
    public Integer isEnabled() {
        return isEnable;
    }

    /**
     * Takes a primitive int, so once the flag is set it cannot be returned to null.
     */
    public void setEnabled(int enabled) {
        isEnable = enabled;
    }

    public String getPrivilege_code() {
        return privilege_code;
    }

    public PrivilegeBean setPrivilege_code(String privilege_code) {
        this.privilege_code = privilege_code;
        return this;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    public PrivilegeBean setPrivilege_name(String privilege_name) {
        this.privilege_name = privilege_name;
        return this;
    }
}
