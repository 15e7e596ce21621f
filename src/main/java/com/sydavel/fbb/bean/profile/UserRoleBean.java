/*
 * Serializable pair of role code and role name strings, each null until its chainable setter runs.
 * Instances serve as elements of the role lists in LoginRespBean and UserBean.
 */
package com.sydavel.fbb.bean.profile;

import java.io.Serializable;

public class UserRoleBean implements Serializable {
    private static final long serialVersionUID = -3856279957502099234L;

    private String role_code;
    private String role_name;

    public String getRole_code() {
        return role_code;
    }

    public UserRoleBean setRole_code(String role_code) {
        this.role_code = role_code;
        return this;
    }

    public String getRole_name() {
        return role_name;
    }

    public UserRoleBean setRole_name(String role_name) {
        this.role_name = role_name;
        return this;
    }
}
