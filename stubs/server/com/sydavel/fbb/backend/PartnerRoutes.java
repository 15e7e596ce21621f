/*
 * Part of the backend replacement (see BackendServer): partners (the dealers a user refers) and their
 * authorization, the user's own referrer, and the e-sign enterprise certification with its wizard
 * steps (enterprise info and files, the authoriser's mobile code, the authorization letter).
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static com.sydavel.fbb.backend.BackendServer.MOBILE;
import static com.sydavel.fbb.backend.BackendServer.message;
import static com.sydavel.fbb.backend.BackendServer.ok;

public class PartnerRoutes implements Routes {
    private static final String[] AUTH_FIELDS = {"id", "enterpriseNm", "creditNo", "legalName", "authName",
            "authIdCard", "authPhone", "authIdType", "isCorporation", "source"};

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // ---- partners ----
        server.post("/bapp/partner/list", r -> {
            String mine = mobile(r);
            String keyword = r.param("keyword", "");
            String status = r.param("status", "");
            List<JsonObject> list = store.filter("partners", p -> mine.equals(text(p, "refereeMobile"))
                    && (text(p, "name").contains(keyword) || text(p, "mobile_no").contains(keyword))
                    && (status.isEmpty() || status.equals(text(p, "authorize_status"))));
            list.sort((a, b) -> text(b, "bind_time").compareTo(text(a, "bind_time")));
            JsonObject data = new JsonObject();
            data.add("partner_list", BackendServer.GSON.toJsonTree(list));
            return ok(data);
        });
        server.post("/bapp/partner/detail", r -> ok(partner(store, r)));
        server.post("/bapp/partner/authorize", r -> {
            JsonObject partner = partner(store, r);
            int status = r.intParam("authorizeStatus", -1);
            if (status == 1) {
                String record = r.param("appBorrow", "0");
                String preaudit = r.param("loan", "0");
                if (!"1".equals(record) && !"1".equals(preaudit)) {
                    throw new BackendServer.ApiError(1, "请选择授权内容");
                }
                authorize(partner, "1", record, preaudit);
                return message(null, "授权成功");
            }
            if (status == 0) {
                authorize(partner, "0", "0", "0");
                return message(null, "已取消授权");
            }
            throw new BackendServer.ApiError(1, "授权状态不正确");
        });
        server.post("/bapp/partner/getAuthorizeSetting", r -> ok(setting(store, mobile(r))));
        server.post("/bapp/partner/putAuthorizeSetting", r -> {
            String mode = r.param("authMode", "");
            String record = r.param("authRecord", "0");
            String preaudit = r.param("authPreaudit", "0");
            if (!mode.equals("0") && !mode.equals("1")) {
                throw new BackendServer.ApiError(1, "请选择授权方式");
            }
            if (mode.equals("1") && !"1".equals(record) && !"1".equals(preaudit)) {
                throw new BackendServer.ApiError(1, "请选择授权内容");
            }
            JsonObject setting = setting(store, mobile(r));
            if (store.find("authSettings", "mobile_no", mobile(r)) == null) {
                store.add("authSettings", setting);
            }
            setting.addProperty("auth_mode", mode);
            setting.addProperty("auth_record", mode.equals("1") ? record : "0");
            setting.addProperty("auth_preaudit", mode.equals("1") ? preaudit : "0");
            return message(null, "设置成功");
        });
        // ---- referrer ----
        server.post("/bapp/referrer/detail", r -> {
            JsonObject self = store.find("partners", "mobile_no", mobile(r));
            String referee = self == null ? "" : text(self, "refereeMobile");
            JsonObject data = new JsonObject();
            data.addProperty("has_referee", referee.isEmpty() ? "0" : "1");
            data.addProperty("name", referee.isEmpty() ? null : nameOf(store, referee));
            data.addProperty("mobile_no", referee.isEmpty() ? null : referee);
            return ok(data);
        });
        server.post("/bapp/referrer/change", r -> {
            JsonObject user = r.user();
            String mine = text(user, "mobile_no");
            String referee = r.param("mobile", "");
            if (!referee.matches(MOBILE)) {
                throw new BackendServer.ApiError(1, "手机号格式不正确");
            }
            if (referee.equals(mine)) {
                throw new BackendServer.ApiError(2, "不能绑定自己为推荐人");
            }
            if (nameOf(store, referee) == null) {
                throw new BackendServer.ApiError(3, "推荐人不存在");
            }
            if (referee.equals(text(store.find("partners", "mobile_no", mine), "refereeMobile"))) {
                throw new BackendServer.ApiError(4, "该手机号已是您的推荐人");
            }
            bindReferrer(store, user, referee);
            return message(AccountRoutes.userInfo(user), "推荐人变更成功");
        });
        server.post("/bapp/referrer/unbind", r -> {
            JsonObject partner = partner(store, r);
            partner.addProperty("refereeMobile", "");
            authorize(partner, "0", "0", "0");
            return message(null, "解除绑定成功");
        });
        // ---- enterprise certification ----
        server.post("/onlineSign/authEnterpriseList", r -> {
            String userId = r.userId();
            String condition = r.param("condition", "");
            int status = r.intParam("status", 0);
            List<JsonObject> found = store.filter("enterpriseAuths", e -> userId.equals(text(e, "userId"))
                    && e.get("status").getAsInt() == status && text(e, "enterpriseNm").contains(condition));
            found.sort((a, b) -> Long.compare(Long.parseLong(text(b, "id")), Long.parseLong(text(a, "id"))));
            JsonArray page = new JsonArray();
            for (JsonObject e : BackendServer.page(found, r, 10)) {
                JsonObject item = new JsonObject();
                item.add("enterpriseNm", e.get("enterpriseNm"));
                item.addProperty("authName", text(e, "authName"));
                item.add("remark", e.get("remark"));
                item.add("enterpriseAuthId", e.get("id"));
                item.add("status", e.get("status"));
                page.add(item);
            }
            return ok(page);
        });
        server.post("/eleContract/findEleContractFile", r -> {
            r.user();
            return ok(groups(store, new JsonArray()));
        });
        server.post("/eleContract/findTEnterprise", r -> ok(signBean(store, own(store, r, r.param("relationId", "")))));
        server.post("/onlineSign/submitEnterpriseInfo", r -> {
            JsonObject bean = data(r);
            JsonObject auth = bean.getAsJsonObject("tEnterpriseAuth");
            String id = text(auth, "id");
            JsonObject enterprise = id.isEmpty() ? new JsonObject() : editable(own(store, r, id));
            if (text(auth, "enterpriseNm").isEmpty()) {
                throw new BackendServer.ApiError(1, "请输入企业名称");
            }
            if (!text(auth, "creditNo").matches("[0-9A-Z]{18}")) {
                throw new BackendServer.ApiError(1, "请输入正确的统一社会信用代码");
            }
            if (text(auth, "legalName").isEmpty()) {
                throw new BackendServer.ApiError(1, "请输入法人代表姓名");
            }
            JsonArray files = files(store, enterprise, bean);
            need(files, "营业执照", "请上传营业执照照片");
            need(files, "认证人身份证正面", "请上传身份证正面照片");
            need(files, "认证人身份证反面", "请上传身份证反面照片");
            for (String field : AUTH_FIELDS) {
                if (!field.equals("id") && !text(auth, field).isEmpty()) {
                    enterprise.addProperty(field, text(auth, field));
                }
            }
            enterprise.add("files", files);
            enterprise.addProperty("status", 0);
            enterprise.addProperty("remark", "");
            enterprise.remove("mobileVerified");
            if (id.isEmpty()) {
                enterprise.addProperty("id", store.newId());
                enterprise.addProperty("userId", r.userId());
                store.add("enterpriseAuths", enterprise);
            }
            return ok(signBean(store, enterprise));
        });
        server.post("/eleContract/sendmobilecode", r -> {
            JsonObject bean = data(r);
            JsonObject auth = bean.getAsJsonObject("tEnterpriseAuth");
            JsonObject enterprise = editable(own(store, r, text(auth, "id")));
            checkAuthoriser(auth);
            enterprise.addProperty("identityKey", store.newId() + Long.toHexString(System.nanoTime()));
            store.issueSmsCode(text(auth, "authPhone"));
            JsonObject data = new JsonObject();
            data.add("personalIdentity3Key", enterprise.get("identityKey"));
            return ok(data);
        });
        server.post("/eleContract/legalMobile", r -> {
            JsonObject bean = data(r);
            JsonObject auth = bean.getAsJsonObject("tEnterpriseAuth");
            JsonObject enterprise = editable(own(store, r, text(auth, "id")));
            checkAuthoriser(auth);
            if (!text(enterprise, "identityKey").equals(text(bean, "personalIdentity3Key"))) {
                throw new BackendServer.ApiError(1, "请获取验证码");
            }
            if (!store.checkSmsCode(text(auth, "authPhone"), text(bean, "verCode"))) {
                throw new BackendServer.ApiError(4, "验证码错误");
            }
            for (String field : new String[]{"authName", "authIdCard", "authPhone"}) {
                enterprise.addProperty(field, text(auth, field));
            }
            enterprise.remove("identityKey");
            enterprise.addProperty("mobileVerified", true);
            // The legal person signs for the enterprise itself; an agent still needs the letter.
            enterprise.addProperty("status", "0".equals(text(enterprise, "isCorporation")) ? 0 : 1);
            return ok(null);
        });
        server.post("/eleContract/findAuthFile", r -> {
            JsonObject enterprise = own(store, r, r.param("authId", ""));
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://" + r.headers.get("host") + "/h5/authFile/" + text(enterprise, "id"));
            return ok(data);
        });
        // The authorization letter template, filled in for the enterprise.
        server.prefix("/h5/authFile/", r -> {
            JsonObject enterprise = store.find("enterpriseAuths", "id", r.path.substring(13));
            return enterprise == null ? HomeRoutes.page("授权书不存在", "")
                    : HomeRoutes.page("企业认证授权书", "<p>" + text(enterprise, "enterpriseNm") + "（统一社会信用代码 "
                    + text(enterprise, "creditNo") + "）授权 " + text(enterprise, "authName") + "（身份证号 "
                    + text(enterprise, "authIdCard") + "）办理电子签章企业认证。</p><p>法定代表人："
                    + text(enterprise, "legalName") + "</p>");
        });
        server.post("/eleContract/updateAuthFile", r -> {
            JsonObject bean = data(r);
            JsonObject enterprise = editable(own(store, r, text(bean.getAsJsonObject("tEnterpriseAuth"), "id")));
            if (!enterprise.has("mobileVerified")) {
                throw new BackendServer.ApiError(1, "请先完成认证人手机验证");
            }
            JsonArray files = files(store, enterprise, bean);
            need(files, "企业认证授权书", "请上传授权书照片");
            enterprise.add("files", files);
            enterprise.addProperty("status", 1);
            return ok(null);
        });
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String mobile(Request r) {
        return text(r.user(), "mobile_no");
    }

    /** The caller's partner named by the request's partnerId (the partner's mobile). */
    private static JsonObject partner(Store store, Request r) {
        String mine = mobile(r);
        for (JsonObject p : store.filter("partners", p -> mine.equals(text(p, "refereeMobile")))) {
            if (text(p, "mobile_no").equals(r.param("partnerId", ""))) {
                return p;
            }
        }
        throw new BackendServer.ApiError(1, "合作伙伴不存在");
    }

    private static void authorize(JsonObject partner, String status, String record, String preaudit) {
        partner.addProperty("authorize_status", status);
        partner.addProperty("auth_record", record);
        partner.addProperty("auth_preaudit", preaudit);
    }

    /** The user's default authorization for new partners (manual when never set). */
    private static JsonObject setting(Store store, String mobile) {
        JsonObject setting = store.find("authSettings", "mobile_no", mobile);
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("mobile_no", mobile);
            setting.addProperty("auth_mode", "0");
            setting.addProperty("auth_record", "0");
            setting.addProperty("auth_preaudit", "0");
        }
        return setting;
    }

    /** Binds the user, as a partner (added when new), to the referee. */
    static void bindReferrer(Store store, JsonObject user, String referee) {
        JsonObject self = store.find("partners", "mobile_no", text(user, "mobile_no"));
        if (self == null) {
            self = new JsonObject();
            self.addProperty("name", text(user, "user_name"));
            self.addProperty("mobile_no", text(user, "mobile_no"));
            self.addProperty("id_no", text(user, "idCard"));
            self.addProperty("actualSellName", text(user, "actualSell").isEmpty() ? text(user, "user_name") : text(user, "actualSell"));
            store.add("partners", self);
        }
        bind(store, self, referee);
    }

    /** Binds the partner to the referee, authorized as the referee's default setting says. */
    private static void bind(Store store, JsonObject partner, String referee) {
        partner.addProperty("refereeMobile", referee);
        partner.addProperty("bind_time", BackendServer.now());
        JsonObject setting = setting(store, referee);
        if ("1".equals(text(setting, "auth_mode"))) {
            authorize(partner, "1", text(setting, "auth_record"), text(setting, "auth_preaudit"));
        } else {
            authorize(partner, "0", "0", "0");
        }
    }

    /** The name of a user or seeded referrer with this mobile, or null. */
    private static String nameOf(Store store, String mobile) {
        JsonObject user = store.find("users", "mobile_no", mobile);
        if (user != null) {
            return text(user, "user_name");
        }
        JsonObject referrer = store.find("referrers", "mobile_no", mobile);
        return referrer == null ? null : text(referrer, "name");
    }

    /** The certification the app sends as JSON in the "data" field (PartnerSignBean). */
    private static JsonObject data(Request r) {
        JsonElement bean;
        try {
            bean = new JsonParser().parse(r.param("data", ""));
        } catch (JsonParseException e) {
            bean = null;
        }
        if (bean == null || !bean.isJsonObject() || !bean.getAsJsonObject().has("tEnterpriseAuth")
                || !bean.getAsJsonObject().get("tEnterpriseAuth").isJsonObject()) {
            throw new BackendServer.ApiError(1, "企业认证信息不完整");
        }
        return bean.getAsJsonObject();
    }

    /** The caller's own enterprise certification with this id. */
    private static JsonObject own(Store store, Request r, String id) {
        JsonObject enterprise = store.find("enterpriseAuths", "id", id);
        if (enterprise == null || !text(enterprise, "userId").equals(r.userId())) {
            throw new BackendServer.ApiError(1, "企业认证信息不存在");
        }
        return enterprise;
    }

    /** Only unfinished or failed certifications may change. */
    private static JsonObject editable(JsonObject enterprise) {
        int status = enterprise.get("status").getAsInt();
        if (status == 1 || status == 2) {
            throw new BackendServer.ApiError(1, status == 1 ? "企业认证正在审核中" : "企业已认证成功");
        }
        return enterprise;
    }

    private static void checkAuthoriser(JsonObject auth) {
        if (text(auth, "authName").isEmpty()) {
            throw new BackendServer.ApiError(1, "请输入姓名");
        }
        if (!text(auth, "authIdCard").matches("\\d{17}[\\dX]")) {
            throw new BackendServer.ApiError(1, "请输入正确的身份证号");
        }
        if (!text(auth, "authPhone").matches(MOBILE)) {
            throw new BackendServer.ApiError(1, "请输入正确的手机号");
        }
    }

    /**
     * The enterprise's files after this submit: those named in deleteFileIds are dropped, and each
     * new file (no id yet) must be an image uploaded to this server.
     */
    private static JsonArray files(Store store, JsonObject enterprise, JsonObject bean) {
        List<String> deleted = new ArrayList<>();
        if (bean.has("deleteFileIds") && bean.get("deleteFileIds").isJsonArray()) {
            for (JsonElement id : bean.getAsJsonArray("deleteFileIds")) {
                deleted.add(id.getAsString());
            }
        }
        JsonArray files = new JsonArray();
        if (enterprise.has("files")) {
            for (JsonElement file : enterprise.getAsJsonArray("files")) {
                if (!deleted.contains(text(file.getAsJsonObject(), "id"))) {
                    files.add(file);
                }
            }
        }
        JsonArray groups = bean.has("authToalList") && bean.get("authToalList").isJsonArray()
                ? bean.getAsJsonArray("authToalList") : new JsonArray();
        for (JsonElement group : groups) {
            JsonElement list = group.getAsJsonObject().get("authList");
            for (JsonElement element : list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray()) {
                JsonObject file = element.getAsJsonObject().deepCopy();
                if (!text(file, "id").isEmpty()) {
                    continue;
                }
                if (store.file(text(file, "fileName")) == null) {
                    throw new BackendServer.ApiError(1, "图片未上传成功，请重新上传");
                }
                file.remove("localPath");
                file.addProperty("id", store.newId());
                file.addProperty("typeName", text(group.getAsJsonObject(), "typeName"));
                files.add(file);
            }
        }
        return files;
    }

    private static void need(JsonArray files, String typeName, String message) {
        for (JsonElement file : files) {
            if (typeName.equals(text(file.getAsJsonObject(), "typeName"))) {
                return;
            }
        }
        throw new BackendServer.ApiError(1, message);
    }

    /** The file types of a certification, each with the files of that type. */
    private static JsonArray groups(Store store, JsonArray files) {
        JsonArray groups = new JsonArray();
        for (JsonObject type : store.objects("authFileTypes")) {
            JsonArray list = new JsonArray();
            for (JsonElement file : files) {
                if (text(type, "typeName").equals(text(file.getAsJsonObject(), "typeName"))) {
                    list.add(file);
                }
            }
            JsonObject group = new JsonObject();
            group.add("typeName", type.get("typeName"));
            group.add("authList", list);
            groups.add(group);
        }
        return groups;
    }

    /** A certification as the wizard reads it (PartnerSignBean). */
    private static JsonObject signBean(Store store, JsonObject enterprise) {
        JsonObject auth = new JsonObject();
        for (String field : AUTH_FIELDS) {
            if (enterprise.has(field)) {
                auth.add(field, enterprise.get(field));
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("tEnterpriseAuth", auth);
        bean.add("authToalList", groups(store, enterprise.has("files") ? enterprise.getAsJsonArray("files") : new JsonArray()));
        bean.add("deleteFileIds", new JsonArray());
        return bean;
    }
}
