/*
 * Part of the backend replacement (see BackendServer): pre-checks — their option lists, the banks
 * they take, submit (which also opens the order-entry task in "pendingTasks"), the user's list and
 * detail, and the customer's WeChat confirmation link; and the stand-in for Baidu OCR (token, ID
 * card, bank card, business licence), which answers in Baidu's own JSON and reads the card's text
 * from the picture (CardPicture).
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static com.sydavel.fbb.backend.BackendServer.ok;
import static com.sydavel.fbb.backend.BackendServer.str;
import static com.sydavel.fbb.backend.BackendServer.dataList;

public class PreCheckRoutes implements Routes {
    /** The 24 values of a submit, in PreCheckApi.postPreCheck's order. */
    private static final String[] SUBMITTED = {"customerName", "idType", "idNo", "idFrontPic", "idBackPic", "bankNo",
            "bankPic", "telephone", "vehicleTypeCode", "vehicleType", "vehicleCategoryCode", "vehicleCategory",
            "productTypeCode", "productType", "registerAddress", "businessModeCode", "businessMode", "idIsLongTerm",
            "idStart", "idEnd", "idIssuingAuthority", "customerNationName", "customerSex", "customerBirthday"};
    private static final List<String> ID_FRONT = Arrays.asList("姓名", "性别", "民族", "出生", "住址", "公民身份号码");
    private static final List<String> ID_BACK = Arrays.asList("签发机关", "签发日期", "失效日期");
    private static final List<String> LICENCE = Arrays.asList("单位名称", "类型", "法人", "地址", "注册资本", "成立日期",
            "有效期", "经营范围", "组成形式", "证件编号", "社会信用代码");

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.post("/bapp/preCheck/types", r -> {
            r.user();
            JsonObject types = new JsonObject();
            for (String list : new String[]{"carTypeList", "carKindList", "productList"}) {
                types.add(list, array(store.filter("preCheckTypes", o -> list.equals(str(o, "list")))));
            }
            return ok(types);
        });
        server.post("/bapp/preCheck/businessModes", r -> {
            r.user();
            return ok(dataList(store.objects("preCheckBusinessModes")));
        });
        server.post("/bapp/preCheck/supportBanks", r -> {
            r.user();
            String type = r.require("type", "请选择银行类别");
            return ok(dataList(store.filter("preCheckBanks", o -> type.equals(str(o, "type")))));
        });
        server.post("/bapp/preCheck/submit", r -> ok(submit(store, r)));
        server.post("/bapp/preCheck/list", r -> {
            String userId = r.userId();
            String keyword = r.param("keyword", "");
            int pageNo = r.intParam("pageNo", 0);
            int pageSize = r.intParam("pageSize", 10);
            if (pageNo < 0 || pageSize <= 0) {
                throw new BackendServer.ApiError(1, "分页参数不正确");
            }
            List<JsonObject> mine = store.filter("preChecks", o -> userId.equals(str(o, "userId"))
                    && (str(o, "customerName") + "|" + str(o, "telephone") + "|" + str(o, "idNo") + "|"
                    + str(o, "applyNo") + "|" + str(o, "preAuditResult")).contains(keyword));
            Collections.reverse(mine);
            int from = Math.min(pageNo * pageSize, mine.size());
            return ok(dataList(mine.subList(from, Math.min(from + pageSize, mine.size()))));
        });
        server.post("/bapp/preCheck/detail", r -> ok(own(store, r)));
        server.post("/bapp/preCheck/qrCode", r -> {
            JsonObject preCheck = own(store, r);
            if (!"0".equals(str(preCheck, "preAuditResultCode"))) {
                throw new BackendServer.ApiError(2, "该预审不在待客户确认状态");
            }
            preCheck.addProperty("weChatLink", confirmLink(r, str(preCheck, "applyNo")));
            JsonObject answer = new JsonObject();
            answer.add("weChatLink", preCheck.get("weChatLink"));
            return ok(answer);
        });

        // ---- Baidu OCR stand-in (reached through the app's "ocrBaseUrl" setting) ----
        server.post("/oauth/2.0/token", r -> {
            JsonObject client = store.find("ocrClients", "client_id", r.param("client_id", ""));
            JsonObject answer = new JsonObject();
            if (!"client_credentials".equals(r.param("grant_type"))) {
                answer.addProperty("error", "unsupported_grant_type");
                answer.addProperty("error_description", "The authorization grant type is not supported");
            } else if (client == null || !str(client, "client_secret").equals(r.param("client_secret"))) {
                answer.addProperty("error", "invalid_client");
                answer.addProperty("error_description", client == null ? "unknown client id" : "Client authentication failed");
            } else {
                // The token is kept in the in-memory ocrTokens collection with no issue time, so
                // the 2592000 seconds reported in expires_in are never enforced, unlike Baidu's
                // tokens, which lapse after that time.
                answer.addProperty("access_token", "24." + UUID.randomUUID().toString().replace("-", ""));
                answer.addProperty("expires_in", 2592000);
                answer.addProperty("scope", "public vis-ocr_ocr");
                store.add("ocrTokens", answer.deepCopy());
            }
            return answer;
        });
        server.post("/rest/2.0/ocr/v1/idcard", r -> ocr(store, r, 216633, "recognize idcard error", card -> {
            String side = r.param("id_card_side", "");
            List<String> keys = "front".equals(side) ? ID_FRONT : "back".equals(side) ? ID_BACK : null;
            if (keys == null) {
                return baiduError(store, 216100, "invalid param");
            }
            JsonObject answer = words(store, card, keys);
            boolean other = !words(store, card, keys == ID_FRONT ? ID_BACK : ID_FRONT).getAsJsonObject("words_result")
                    .entrySet().isEmpty();
            answer.addProperty("direction", 0);
            answer.addProperty("idcard_type", "normal");
            // Only three of Baidu's image_status values can arise here: normal when any key of the
            // requested side is on the card, reversed_side when only the other side's keys are,
            // and non_idcard otherwise. Baidu also reports states such as blurred or over-exposed
            // pictures, which this stub never gives.
            answer.addProperty("image_status", answer.get("words_result_num").getAsInt() > 0 ? "normal"
                    : other ? "reversed_side" : "non_idcard");
            return answer;
        }));
        server.post("/rest/2.0/ocr/v1/bankcard", r -> ocr(store, r, 216631, "recognize bank card error", card -> {
            if (!card.has("bank_card_number")) {
                return baiduError(store, 216631, "recognize bank card error");
            }
            JsonObject result = new JsonObject();
            result.addProperty("bank_card_number", str(card, "bank_card_number"));
            result.addProperty("valid_date", str(card, "valid_date"));
            result.addProperty("bank_card_type", card.has("bank_card_type") ? card.get("bank_card_type").getAsInt() : 1);
            result.addProperty("bank_name", str(card, "bank_name"));
            JsonObject answer = new JsonObject();
            answer.addProperty("log_id", Long.parseLong(store.newId()));
            answer.add("result", result);
            return answer;
        }));
        server.post("/rest/2.0/ocr/v1/business_license", r -> ocr(store, r, 216630, "recognize error", card -> {
            if (LICENCE.stream().noneMatch(card::has)) {
                return baiduError(store, 216630, "recognize error");
            }
            // A licence's answer holds every field, "无" for one not found on the card.
            LICENCE.stream().filter(key -> !card.has(key)).forEach(key -> card.addProperty(key, "无"));
            return words(store, card, LICENCE);
        }));
    }

    private static JsonObject submit(Store store, Request r) {
        String userId = r.userId();
        r.require("customerName", "请输入客户姓名");
        if (!"0".equals(r.param("idType"))) {
            throw new BackendServer.ApiError(1, "证件类型不正确");
        }
        if (!r.param("idNo", "").matches("\\d{17}[\\dX]")) {
            throw new BackendServer.ApiError(1, "身份证号码格式不正确");
        }
        String bankNo = r.param("bankNo", "");
        JsonObject bank = null;
        for (JsonObject candidate : store.filter("preCheckBanks", o -> "0".equals(str(o, "type")))) {
            for (JsonElement bin : candidate.getAsJsonArray("cardBins")) {
                bank = bankNo.startsWith(bin.getAsString()) ? candidate : bank;
            }
        }
        if (!bankNo.matches("\\d{16,19}")) {
            throw new BackendServer.ApiError(1, "银行卡号格式不正确");
        }
        if (bank == null) {
            throw new BackendServer.ApiError(3, "暂不支持该银行的银行卡，请查看支持银行");
        }
        if (!r.param("telephone", "").matches(BackendServer.MOBILE)) {
            throw new BackendServer.ApiError(1, "手机号格式不正确");
        }
        String vehicleType = option(store, "preCheckTypes", "carTypeList", r.param("vehicleTypeCode"), "请选择车辆类型");
        String vehicleKind = option(store, "preCheckTypes", "carKindList", r.param("vehicleCategoryCode"), "请选择车辆种类");
        String productType = option(store, "preCheckTypes", "productList", r.param("productTypeCode"), "请选择产品类型");
        String businessMode = option(store, "preCheckBusinessModes", null, r.param("businessModeCode"), "请选择业务模式");

        JsonObject preCheck = new JsonObject();
        for (String field : SUBMITTED) {
            preCheck.addProperty(field, r.param(field));
        }
        Date now = new Date();
        String applyNo = new SimpleDateFormat("yyyyMMdd").format(now) + store.newId();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
        preCheck.addProperty("applyNo", applyNo);
        preCheck.addProperty("userId", userId);
        preCheck.addProperty("vehicleType", vehicleType);
        preCheck.addProperty("vehicleCategory", vehicleKind);
        preCheck.addProperty("vehicleKind", vehicleKind);
        preCheck.addProperty("productType", productType);
        preCheck.addProperty("businessMode", businessMode);
        preCheck.addProperty("depositBank", str(bank, "bankName"));
        preCheck.addProperty("preAuditResultCode", "0");
        preCheck.addProperty("preAuditResult", "待客户确认");
        preCheck.addProperty("preAuditRemark", "");
        preCheck.addProperty("preAuditTime", time);
        preCheck.addProperty("weChatLink", confirmLink(r, applyNo));
        store.add("preChecks", preCheck);

        // The accepted pre-check waits for its order entry (PendingTask's fields, and the pre-check).
        JsonObject task = new JsonObject();
        task.addProperty("taskId", store.newId());
        task.addProperty("taskName", "订单录入");
        task.addProperty("customerName", r.param("customerName").trim());
        task.addProperty("applyState", "1");
        task.addProperty("taskCreateTime", time);
        task.addProperty("applyNo", applyNo);
        task.addProperty("linkUrl", "/app/orderinput");
        task.addProperty("preCheckId", applyNo);
        store.add("pendingTasks", task);

        JsonObject answer = new JsonObject();
        answer.add("weChatLink", preCheck.get("weChatLink"));
        return answer;
    }

    /** The name of the chosen option, or the refusal when its code is not one of the list's. */
    private static String option(Store store, String collection, String list, String code, String refusal) {
        for (JsonObject o : store.objects(collection)) {
            if ((list == null || list.equals(str(o, "list"))) && code != null
                    && code.equals(str(o, list == null ? "businessModeCode" : "dropDownBoxCode"))) {
                return str(o, list == null ? "businessMode" : "dropDownBoxName");
            }
        }
        throw new BackendServer.ApiError(1, refusal);
    }

    /** The user's own pre-check named by applyNo, or the refusal the app shows. */
    private static JsonObject own(Store store, Request r) {
        String userId = r.userId();
        JsonObject preCheck = store.find("preChecks", "applyNo", r.param("applyNo", ""));
        if (preCheck == null || !userId.equals(str(preCheck, "userId"))) {
            throw new BackendServer.ApiError(1, "预审记录不存在");
        }
        return preCheck;
    }

    /** The page the customer opens in WeChat to confirm the pre-check; a new code each time. */
    private static String confirmLink(Request r, String applyNo) {
        return "http://" + r.headers.get("host") + "/wx/preCheck/confirm?applyNo=" + applyNo
                + "&code=" + UUID.randomUUID().toString().substring(0, 8);
    }

    private interface CardReader {
        JsonObject answer(JsonObject card);
    }

    /** Checks the token and reads the card in the uploaded picture; Baidu's error JSON otherwise. */
    private static JsonObject ocr(Store store, Request r, int unreadable, String message, CardReader reader) {
        // A token passes while it is still in ocrTokens, and its age is never checked, so it stays
        // valid until the server stops.
        if (store.find("ocrTokens", "access_token", r.param("access_token", "")) == null) {
            return baiduError(store, 110, "Access token invalid or no longer valid");
        }
        if (r.param("image", "").isEmpty()) {
            return baiduError(store, 216200, "empty image");
        }
        String text;
        try {
            // Unlike Baidu's service, nothing is recognized from the pixels. The decoded upload
            // goes to CardPicture.read, and the text it returns is parsed below as a JSON object
            // of the card's fields. A picture that yields no text, or text that is not a JSON
            // object, gets this endpoint's unreadable error code and message.
            text = CardPicture.read(Base64.getDecoder().decode(r.param("image")));
        } catch (IllegalArgumentException e) {
            return baiduError(store, 216201, "image format error");
        }
        JsonObject card = null;
        try {
            card = text == null ? null : new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            card = null;
        }
        return card == null ? baiduError(store, unreadable, message) : reader.answer(card);
    }

    /** {"words_result": {key: {"words": value}}, "words_result_num": n} for the card's keys among these. */
    private static JsonObject words(Store store, JsonObject card, List<String> keys) {
        JsonObject result = new JsonObject();
        for (String key : keys) {
            if (card.has(key)) {
                JsonObject words = new JsonObject();
                words.addProperty("words", str(card, key));
                result.add(key, words);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", Long.parseLong(store.newId()));
        answer.add("words_result", result);
        answer.addProperty("words_result_num", result.size());
        return answer;
    }

    private static JsonObject baiduError(Store store, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("log_id", Long.parseLong(store.newId()));
        error.addProperty("error_code", code);
        error.addProperty("error_msg", message);
        return error;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

}
