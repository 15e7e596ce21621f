/*
 * Serializable user profile with name, mobile, type, role and privilege lists, and two adviser
 * strings. user_type is a free string: the two constants "0" and "1" name the expected values, but
 * nothing checks them. The five underscore-named setters return this for chaining, while both
 * adviser setters return void.
 */
package com.sydavel.fbb.bean.profile;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {
    /**
     * 车辆经销商
     */
    public static final String TYPE_CAR_DEALER = "0";

    /**
     * 合作经销商
     */
    public static final String TYPE_COOPERATION_DEALER = "1";

    private static final long serialVersionUID = -3002013272233967278L;

    private String user_name;
    private String mobile_no;
    private String user_type;
    /**
     * Uses the same element types as LoginRespBean, so role and privilege lists from a login
     * result can be passed in directly. They are stored by reference.
     */
    private List<UserRoleBean> role_list;
    private List<PrivilegeBean> privilege_list;

    /**
     * 专员名字
     */
    private String saleAdviserName;

    /**
     * 专员工号
     */
    private String saleAdviserId;


    public String getUser_name() {
        return user_name;
    }

    public UserBean setUser_name(String user_name) {
        this.user_name = user_name;
        return this;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public UserBean setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
        return this;
    }

    public String getUser_type() {
        return user_type;
    }

    /**
     * The value is not checked against TYPE_CAR_DEALER or TYPE_COOPERATION_DEALER. Calling
     * TYPE_COOPERATION_DEALER.equals(getUser_type()) gives false for null rather than throwing.
     */
    public UserBean setUser_type(String user_type) {
        this.user_type = user_type;
        return this;
    }

    public List<UserRoleBean> getRole_list() {
        return role_list;
    }

    public UserBean setRole_list(List<UserRoleBean> role_list) {
        this.role_list = role_list;
        return this;
    }

    public List<PrivilegeBean> getPrivilege_list() {
        return privilege_list;
    }

    public UserBean setPrivilege_list(List<PrivilegeBean> privilege_list) {
        this.privilege_list = privilege_list;
        return this;
    }

    public String getSaleAdviserName() {
        return saleAdviserName;
    }

    public void setSaleAdviserName(String saleAdviserName) {
        this.saleAdviserName = saleAdviserName;
    }

    public String getSaleAdviserId() {
        return saleAdviserId;
    }

    public void setSaleAdviserId(String saleAdviserId) {
        this.saleAdviserId = saleAdviserId;
    }
}
