/*
 * Static accessors over SpUtils key-value storage for the signed-in user's session id, profile
 * object, phone, ids and tokens. Login state is judged only by a non-empty stored session id. The
 * privilege and sales adviser lookups are derived from the stored UserBean rather than stored
 * separately. Getters for string keys return an empty string when nothing is stored.
 */
package com.sydavel.fbb.utils;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zalvinia.common_lib.util.SpUtils;
import com.zalvinia.common_lib.util.Utils;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.profile.PrivilegeBean;
import com.sydavel.fbb.bean.profile.UserBean;

import java.util.List;

public class UserUtils {

    public static void setSessionId(String sessionId) {
        SpUtils.put("session_id", sessionId);
    }

    public static void setUserInfo(UserBean userInfo) {
        SpUtils.putObject("user_info", userInfo);
    }

    public static void setUserPhone(String phone) {
        SpUtils.put("user_phone", phone);
    }

    public static String getUserPhone() {
        return SpUtils.get("user_phone", "");
    }

    /**
     * Logout removes only the session, profile, open id and notify_tip entries plus the push alias
     * and tags; user_phone, user_id, refereeorg_code and baidu_ocr_token stay stored.
     */
    public static void clearUserData() {
        SpUtils.remove("session_id");
        SpUtils.remove("user_info");
        SpUtils.remove("wx_open_id");
        SpUtils.remove("notify_tip");
        //删除极光推送值
        JPushInterface.deleteAlias(Utils.getApp(), 103);
        JPushInterface.cleanTags(Utils.getApp(), 104);
    }

    public static String getSessionId() {
        return SpUtils.get("session_id", "");
    }

    /**
     * Returns null when the stored value is missing or is not a UserBean, and every lookup below
     * treats that as no user.
     */
    public static UserBean getUserInfo() {
        Object user = SpUtils.getObject("user_info");
        if (user instanceof UserBean) {
            return (UserBean) user;
        }
        return null;
    }

    public static List<PrivilegeBean> getPrivilegeList() {
        UserBean user = getUserInfo();
        if (user == null) {
            return null;
        }
        return user.getPrivilege_list();
    }

    /**
     * Scans the stored user's privilege list in order and returns true on the first entry whose
     * code equals the argument. It returns false when there is no user, no list or no match.
     */
    public static boolean hasPrivilege(String privilegeCode) {
        UserBean user = getUserInfo();
        if (user == null) {
            return false;
        }
        List<PrivilegeBean> userPrivilegeList = user.getPrivilege_list();
        if (userPrivilegeList == null) {
            return false;
        }
        for (PrivilegeBean privilegeBean : userPrivilegeList) {
            if (privilegeBean.getPrivilege_code().equals(privilegeCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getSessionId());
    }

    public static void setWxOpenId(String openId) {
        SpUtils.put("wx_open_id", openId);
    }

    public static String getWxOpenId() {
        return SpUtils.get("wx_open_id", "");
    }

    public static String getRefereeOrgCode() {
        return SpUtils.get("refereeorg_code", "");
    }

    public static void setRefereeOrgCode(String code) {
        SpUtils.put("refereeorg_code", code);
    }

    public static String getUserId() {
        return SpUtils.get("user_id", "");
    }

    public static void setUserId(String userId) {
        SpUtils.put("user_id", userId);
    }

    public static void setBaiduOcrToken(String token) {
        SpUtils.put("baidu_ocr_token", token);
    }

    public static String getBaiduOcrToken() {
        return SpUtils.get("baidu_ocr_token", "");
    }

    /**
     * Builds a new SaleAdviserBean from the stored user's two adviser fields only when the adviser
     * id is non-empty, otherwise returns null. The name is copied as is, even if it is empty.
     */
    public static SaleAdviserBean getSaleAdviser() {
        UserBean user = getUserInfo();
        if (user == null) return null;
        String saleAdviserId = user.getSaleAdviserId();
        String saleAdviserName = user.getSaleAdviserName();
        SaleAdviserBean adviser = null;
        if (!TextUtils.isEmpty(saleAdviserId)) {
            adviser = new SaleAdviserBean();
            adviser.setSaleAdviserId(saleAdviserId);
            adviser.setSaleAdviserName(saleAdviserName);
        }
        return adviser;
    }
}
