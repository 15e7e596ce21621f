/*
 * Part of the backend replacement (see BackendServer): face-sign. The app's side — the check of an
 * application before a local face-sign, photo and video uploads (kept and served back), the local
 * face-sign videos and their list, and the record of a remote face-sign — and the stand-in of the
 * remote-sign server (the app's face-sign address, .../esb/): logins, the operator's video call
 * with the waiting client, the sign's submission, the SMS password reset and the car lists.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;

import static com.sydavel.fbb.backend.BackendServer.ok;
import static com.sydavel.fbb.backend.BackendServer.str;

public class FaceSignRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.post("/faceSign/checkFaceSignInfo", r -> {
            r.user();
            apply(store, r.require("applyNo", "请输入申请编号"), r.require("idCardNo", "请输入身份证号"));
            return ok(null);
        });
        server.post("/data/saveVideo", r -> {
            String userId = r.userId();
            String name = r.require("relatePersonNm", "请输入姓名");
            String idNo = r.require("relatePersonId", "请输入身份证号");
            String applyNo = r.require("relateOrderId", "请输入申请编号");
            apply(store, applyNo, idNo);
            JsonObject video = new JsonObject();
            video.addProperty("relatePersonId", idNo);
            video.addProperty("createTm", BackendServer.now());
            video.addProperty("videoUrl", kept(store, r, "videoUrl", "请上传面签视频"));
            video.addProperty("backUrl", kept(store, r, "backUrl", "请上传身份证反面照片"));
            video.addProperty("relatePersonNm", name);
            video.addProperty("remark", "");
            video.addProperty("frontUrl", kept(store, r, "frontUrl", "请上传身份证正面照片"));
            video.addProperty("relateOrderId", applyNo);
            video.addProperty("operatorId", userId);
            store.add("faceSignVideos", video);
            return ok(null);
        });
        // The user's local face-sign videos, newest first; pages start at 0.
        server.post("/data/findVideo", r -> {
            String userId = r.userId();
            List<JsonObject> mine = store.filter("faceSignVideos", v -> v.get("operatorId").getAsString().equals(userId));
            Collections.reverse(mine);
            return ok(BackendServer.dataList(BackendServer.page(mine, r, 10)));
        });
        // The record of a remote face-sign: faceId is the sign number the remote-sign server gave.
        server.post("/faceSignRecord/saveFaceSignRecord", r -> {
            String userId = r.userId();
            String faceId = r.require("faceId", "缺少面签编号");
            JsonObject sign = store.find("remoteSigns", "signNo", faceId);
            if (sign == null || !sign.get("orderNo").getAsString().equals(r.param("applyNo"))) {
                throw new BackendServer.ApiError(1, "面签编号不存在");
            }
            JsonObject record = new JsonObject();
            record.addProperty("faceId", faceId);
            record.addProperty("applyNo", r.param("applyNo"));
            record.addProperty("creater", r.param("creater", ""));
            record.addProperty("userId", userId);
            record.addProperty("createTm", BackendServer.now());
            store.add("faceSignRecords", record);
            return ok(null);
        });
        registerRemoteSign(server, store);
    }

    /** The application with that number whose applicant holds that ID card, or the refusal. */
    private static JsonObject apply(Store store, String applyNo, String idCardNo) {
        JsonObject apply = store.find("faceSignApplies", "applyNo", applyNo);
        if (apply == null) {
            throw new BackendServer.ApiError(1, "申请编号不存在");
        }
        if (!apply.get("idCardNo").getAsString().equalsIgnoreCase(idCardNo)) {
            throw new BackendServer.ApiError(2, "身份证号与申请人不符");
        }
        return apply;
    }

    /** A URL field that must name a file this server keeps. */
    private static String kept(Store store, Request r, String field, String message) {
        String url = r.require(field, message);
        if (UploadRoutes.kept(store, url) == null) {
            throw new BackendServer.ApiError(3, message);
        }
        return url;
    }

    // ---- the remote-sign server's stand-in: JSON bodies, answers {"code":"0","msg":…,"data":…} ----

    private void registerRemoteSign(BackendServer server, Store store) {
        // A client's sign session (launch parameter: orderNo…) or an operator's (account, password).
        server.post("/esb/client/doNewLogin", r -> {
            JsonObject body = body(r);
            JsonObject login = new JsonObject();
            login.addProperty("token", store.newId() + Long.toHexString(System.nanoTime()));
            if (body.has("account")) {
                JsonObject operator = store.find("signOperators", "account", str(body, "account"));
                if (operator == null || !operator.get("password").getAsString().equals(str(body, "password"))) {
                    return esb("1", "账号或密码错误", null);
                }
                login.add("operatorId", operator.get("operatorId"));
                store.add("esbLogins", login);
                return esb("0", "成功", login);
            }
            JsonObject apply = store.find("faceSignApplies", "applyNo", str(body, "orderNo"));
            if (apply == null) {
                return esb("1", "申请编号不存在", null);
            }
            JsonObject sign = login.deepCopy();
            sign.addProperty("orderNo", str(body, "orderNo"));
            sign.addProperty("bankCode", str(body, "bankCode"));
            sign.addProperty("assurerNo", str(body, "assurerNo"));
            sign.add("operatorId", store.objects("signOperators").get(0).get("operatorId"));
            sign.addProperty("status", 0);
            store.add("remoteSigns", sign);
            login.add("operatorId", sign.get("operatorId"));
            return esb("0", "成功", login);
        });
        // The operator calls a waiting client when not in another call, and has finished the
        // sign by the client's next wait in the call.
        server.post("/esb/client/getWaitMsg", r -> {
            JsonObject sign = store.find("remoteSigns", "token", token(r));
            if (sign == null) {
                return esb("401", "登录已失效", null);
            }
            if (!sign.get("operatorId").getAsString().equals(str(body(r), "operatorId"))) {
                return esb("1", "客户经理不存在", null);
            }
            int status = sign.get("status").getAsInt();
            if (status == 1) {
                sign.addProperty("status", 2);
            } else if (status == 0 && store.filter("remoteSigns", s -> s != sign && s.get("status").getAsInt() == 1
                    && s.get("operatorId").equals(sign.get("operatorId"))).isEmpty()) {
                JsonObject operator = store.find("signOperators", "operatorId", sign.get("operatorId").getAsString());
                JsonObject apply = store.find("faceSignApplies", "applyNo", sign.get("orderNo").getAsString());
                sign.addProperty("status", 1);
                sign.add("callAccount", operator.get("nimAccount"));
                sign.add("signOn", apply.get("autoSign"));
            }
            JsonObject data = new JsonObject();
            data.add("status", sign.get("status"));
            data.add("callAccount", sign.get("callAccount"));
            data.add("signOn", sign.get("signOn"));
            return esb("0", "成功", data);
        });
        server.post("/esb/client/getNimToken", r -> {
            JsonObject sign = store.find("remoteSigns", "token", token(r));
            if (sign == null) {
                return esb("401", "登录已失效", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("accid", "client" + sign.get("orderNo").getAsString());
            data.addProperty("token", Integer.toHexString(sign.get("token").getAsString().hashCode()));
            return esb("0", "成功", data);
        });
        server.post("/esb/report/NewdirectSign", r -> {
            JsonObject sign = store.find("remoteSigns", "token", token(r));
            if (sign == null) {
                return esb("401", "登录已失效", null);
            }
            if (sign.get("status").getAsInt() != 2) {
                return esb("1", "面签尚未完成", null);
            }
            if (sign.has("signNo")) {
                return esb("2", "签约信息已提交", null);
            }
            if (!sign.get("signOn").getAsString().equals(str(body(r), "signOn"))) {
                return esb("3", "签约信息不符", null);
            }
            sign.addProperty("signNo", "FS" + store.newId());
            JsonObject data = new JsonObject();
            data.add("signNo", sign.get("signNo"));
            return esb("0", "成功", data);
        });
        server.post("/esb/client/getAuthCode", r -> {
            String mobile = str(body(r), "mobile");
            if (store.find("signOperators", "account", mobile) == null) {
                return esb("1", "该手机号未注册", null);
            }
            store.issueSmsCode(mobile);
            return esb("0", "成功", null);
        });
        server.post("/esb/client/getForgetPassword", r -> {
            JsonObject body = body(r);
            JsonObject operator = store.find("signOperators", "account", str(body, "account"));
            if (operator == null) {
                return esb("1", "该手机号未注册", null);
            }
            if (!store.checkSmsCode(str(body, "account"), str(body, "authCode"))) {
                return esb("2", "验证码错误", null);
            }
            if (str(body, "password").length() < 6) {
                return esb("3", "密码不能少于6位", null);
            }
            operator.addProperty("password", str(body, "password"));
            return esb("0", "成功", null);
        });
        server.post("/esb/client/carBrands", r -> cars(store, r, "esbCarBrands", null, null));
        server.post("/esb/client/carSeries", r -> cars(store, r, "esbCarSeries", "brandId", "brandId"));
        server.post("/esb/client/carSpecs", r -> cars(store, r, "esbCarSpecs", "seriesId", "serieId"));
    }

    /** A car list for a logged-in client or operator, filtered by the parent id the body gives. */
    private static JsonObject cars(Store store, Request r, String list, String field, String param) {
        String token = token(r);
        if (store.find("remoteSigns", "token", token) == null && store.find("esbLogins", "token", token) == null) {
            return esb("401", "登录已失效", null);
        }
        String parent = param == null ? null : str(body(r), param);
        JsonArray data = new JsonArray();
        for (JsonObject car : store.filter(list, c -> field == null || c.get(field).getAsString().equals(parent))) {
            data.add(car);
        }
        return esb("0", "成功", data);
    }

    /** The JSON body; some calls send it as a JSON string holding the object. */
    private static JsonObject body(Request r) {
        JsonElement body = r.body.isEmpty() ? null : new JsonParser().parse(r.body);
        if (body != null && body.isJsonPrimitive()) {
            body = new JsonParser().parse(body.getAsString());
        }
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The token the client sends as "Authorization: Bearer <token>". */
    private static String token(Request r) {
        return r.headers.getOrDefault("authorization", "").replaceFirst("^Bearer ", "");
    }

    private static JsonObject esb(String code, String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", BackendServer.GSON.toJsonTree(data));
        return answer;
    }
}
