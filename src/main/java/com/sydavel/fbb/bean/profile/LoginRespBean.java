/*
 * Serializable result with five strings and two lists, of role and of privilege beans. The first
 * five setters return this for chaining, while setUserId and setRefereeOrgCode return void. Lists
 * are kept by reference without copying, and every field stays null until set.
 */
package com.sydavel.fbb.bean.profile;

import java.io.Serializable;
import java.util.List;

public class LoginRespBean implements Serializable {
    private static final long serialVersionUID = -1518309868311493538L;

    private String session_id;
    private String wxOpenId;
    private String user_type;
    private List<UserRoleBean> role_list;
    private List<PrivilegeBean> privilege_list;
    private String userId;
    private String refereeOrgCode;

    public String getSession_id() {
        return session_id;
    }

    public LoginRespBean setSession_id(String session_id) {
        this.session_id = session_id;
        return this;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public LoginRespBean setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
        return this;
    }

    public String getUser_type() {
        return user_type;
    }

    public LoginRespBean setUser_type(String user_type) {
        this.user_type = user_type;
        return this;
    }

    public List<UserRoleBean> getRole_list() {
        return role_list;
    }

    public LoginRespBean setRole_list(List<UserRoleBean> role_list) {
        this.role_list = role_list;
        return this;
    }

    public List<PrivilegeBean> getPrivilege_list() {
        return privilege_list;
    }

    public LoginRespBean setPrivilege_list(List<PrivilegeBean> privilege_list) {
        this.privilege_list = privilege_list;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns void, unlike the setters above it. So new
     * LoginRespBean().setSession_id(s).setUserId(u) compiles only when setUserId is the last link
     * of the chain.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRefereeOrgCode() {
        return refereeOrgCode;
    }

    public void setRefereeOrgCode(String refereeOrgCode) {
        this.refereeOrgCode = refereeOrgCode;
    }
}
