/*
 * Part of the backend replacement (see BackendServer): the account — SMS codes, log in, register
 * (binding the named referrer) and its service agreement page, user info, log out — and the shared
 * dictionaries and app-update check.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonObject;

import static com.sydavel.fbb.backend.BackendServer.MOBILE;
import static com.sydavel.fbb.backend.BackendServer.ok;

public class AccountRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.post("/bapp/common/validCode", r -> {
            String mobile = r.param("mobile", "");
            if (!mobile.matches(MOBILE)) {
                throw new BackendServer.ApiError(1, "手机号格式不正确");
            }
            boolean registered = store.find("users", "mobile_no", mobile) != null;
            // sendType 1: log in (the phone must be registered); 0: register (it must not be).
            if (r.intParam("sendType", 1) == 1 && !registered) {
                throw new BackendServer.ApiError(2, "该手机号未注册");
            }
            if (r.intParam("sendType", 1) == 0 && registered) {
                throw new BackendServer.ApiError(3, "该手机号已注册");
            }
            store.issueSmsCode(mobile);
            return ok(null);
        });
        server.post("/bapp/user/login", r -> {
            String mobile = r.param("mobile", "");
            JsonObject user = store.find("users", "mobile_no", mobile);
            if (user == null) {
                throw new BackendServer.ApiError(2, "该手机号未注册");
            }
            if (!store.checkSmsCode(mobile, r.param("validCode"))) {
                throw new BackendServer.ApiError(4, "验证码错误");
            }
            return ok(loginAnswer(store, user));
        });
        server.post("/bapp/user/register", r -> {
            String mobile = r.param("mobile", "");
            if (!mobile.matches(MOBILE)) {
                throw new BackendServer.ApiError(1, "手机号格式不正确");
            }
            if (store.find("users", "mobile_no", mobile) != null) {
                throw new BackendServer.ApiError(3, "该手机号已注册");
            }
            String name = r.require("realName", "请输入姓名");
            String idCard = r.require("idCard", "请输入身份证号");
            JsonObject referee = store.find("users", "mobile_no", r.param("refereePhone", ""));
            if (referee == null) {
                throw new BackendServer.ApiError(5, "推荐人不存在");
            }
            if (!store.checkSmsCode(mobile, r.param("validCode"))) {
                throw new BackendServer.ApiError(4, "验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", store.newId());
            user.addProperty("user_name", name);
            user.addProperty("mobile_no", mobile);
            user.addProperty("idCard", idCard);
            user.addProperty("actualSell", r.param("actualSell"));
            user.addProperty("user_type", "2");
            user.addProperty("refereeOrgCode", referee.get("refereeOrgCode").getAsString());
            user.addProperty("wxOpenId", "");
            user.add("role_list", referee.get("role_list").deepCopy());
            user.add("privilege_list", referee.get("privilege_list").deepCopy());
            store.add("users", user);
            PartnerRoutes.bindReferrer(store, user, referee.get("mobile_no").getAsString());
            return ok(loginAnswer(store, user));
        });
        // The service agreement that the register screen links to.
        server.post("/h5/agreementB.html", r -> HomeRoutes.page("用户服务协议",
                "<p>注册即表示您同意按本协议使用本应用办理汽车金融业务，并对所填姓名、身份证号、手机号及推荐人信息的真实性负责。</p>"));
        server.post("/bapp/user/info", r -> ok(userInfo(r.user())));
        server.post("/bapp/user/logout", r -> {
            r.user();
            store.closeSession(r.param("session_id"));
            return ok(null);
        });
        server.post("/bapp/common/checkUpdate", r -> {
            JsonObject latest = store.objects("appVersions").get(0).deepCopy();
            String current = r.headers.getOrDefault("app_version", "0");
            latest.addProperty("isLatestVersion", compare(current, latest.get("versionName").getAsString()) >= 0 ? 1 : 0);
            latest.addProperty("downLoadLink", "http://" + r.headers.get("host") + latest.get("downLoadLink").getAsString());
            return ok(latest);
        });
        // The package of the newest version: a stand-in file named after it.
        server.prefix("/download/", r -> new BackendServer.Reply("application/vnd.android.package-archive",
                ("stand-in package " + r.path.substring(10)).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        server.post("/bapp/common/menu", r -> {
            JsonObject menu = store.find("menus", "menuCode", r.param("menuCode", ""));
            if (menu == null) {
                throw new BackendServer.ApiError(6, "没有该字典：" + r.param("menuCode"));
            }
            JsonObject data = new JsonObject();
            data.add("dataList", menu.get("dataList"));
            return ok(data);
        });
    }

    private static JsonObject loginAnswer(Store store, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", store.openSession(user.get("userId").getAsString()));
        answer.add("wxOpenId", user.get("wxOpenId"));
        answer.add("user_type", user.get("user_type"));
        answer.add("role_list", user.get("role_list"));
        answer.add("privilege_list", user.get("privilege_list"));
        answer.add("userId", user.get("userId"));
        answer.add("refereeOrgCode", user.get("refereeOrgCode"));
        return answer;
    }

    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"user_name", "mobile_no", "user_type", "role_list", "privilege_list",
                "saleAdviserName", "saleAdviserId"}) {
            if (user.has(field)) {
                info.add(field, user.get(field));
            }
        }
        return info;
    }

    /** Compares dotted versions: "2.7.0" < "2.8.0". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
