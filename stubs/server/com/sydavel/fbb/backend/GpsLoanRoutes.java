/*
 * Part of the backend replacement (see BackendServer): GPS install orders (list by state, search,
 * detail, dispatch, modify, cancel), loan requests (customers waiting, detail, loan modes, attachment
 * types, submit), the mail confirmation of an order's papers, and the image upload the loan
 * attachments use.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.sydavel.fbb.backend.BackendServer.now;
import static com.sydavel.fbb.backend.BackendServer.ok;
import static com.sydavel.fbb.backend.BackendServer.page;
import static com.sydavel.fbb.backend.OrderRoutes.json;
import static com.sydavel.fbb.backend.BackendServer.str;

public class GpsLoanRoutes implements Routes {
    /** The list tab ("installstate" 1..6, in the order of the app's tabs) each GPS state is shown in. */
    private static final Map<String, String> TAB = new HashMap<>();
    private static final Map<String, String> STATE_NAME = new HashMap<>();

    static {
        String[][] states = {{"1001", "1", "未派单"}, {"1002", "2", "已派单"}, {"1003", "3", "安装完成待验证"},
                {"1007", "4", "已取消"}, {"1005", "5", "安装失败"}, {"1006", "5", "派单失败"}, {"1004", "6", "安装成功"}};
        for (String[] state : states) {
            TAB.put(state[0], state[1]);
            STATE_NAME.put(state[0], state[2]);
        }
    }

    private static final String[] GPS_FIELDS = {"appCode", "customerName", "customerPhone", "carModel", "vin",
            "gpsManufacturer", "cableProductScheme", "wirelessNum", "partnerName", "storeContactPerson",
            "storeContactPhone", "installProvince", "installProvinceCode", "installCity", "installCityCode",
            "installCounty", "installCountyCode", "storeAddress", "precontractInstallTime", "orderTime", "state",
            "stateDescription"};
    /** What the dealer fills in when dispatching or modifying. */
    private static final String[] GPS_EDITABLE = {"storeContactPerson", "storeContactPhone", "installProvince",
            "installProvinceCode", "installCity", "installCityCode", "installCounty", "installCountyCode",
            "storeAddress", "precontractInstallTime"};
    /** The loan request fields the info page fills in. */
    private static final String[] LOAN_FIELDS = {"loanModel", "loanModelName", "purchaseInvoiceDate",
            "purchaseInvoicepricetax", "mortgageName", "mortgageRegistDate", "licenseNo", "purchaseTax",
            "totalCommercialPremium", "totalcompulsoryPremium", "salesUnitName", "auditDataAttachIds",
            "deleteAttachmentIds", "payOutEnclosure"};
    private static final String WAITING = "1000700";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.post("/gps/list", r -> {
            String org = str(r.user(), "refereeOrgCode");
            String tab = r.param("installstate", "");
            String condition = r.param("condition", "");
            if (!tab.isEmpty() && !TAB.containsValue(tab)) {
                throw new BackendServer.ApiError(1, "安装状态不存在");
            }
            List<JsonObject> orders = store.filter("gpsOrders", o -> org.equals(str(o, "organCode"))
                    && (tab.isEmpty() || tab.equals(TAB.get(str(o, "state"))))
                    && (condition.isEmpty() || str(o, "customerName").contains(condition)
                    || str(o, "appCode").contains(condition) || str(o, "customerPhone").contains(condition)));
            JsonArray rows = new JsonArray();
            for (JsonObject o : page(orders, r, 20)) {
                JsonObject row = new JsonObject();
                row.addProperty("appCode", str(o, "appCode"));
                row.addProperty("customerName", str(o, "customerName"));
                row.addProperty("telephone", str(o, "customerPhone"));
                row.addProperty("installstate", str(o, "state"));
                row.addProperty("installstateName", STATE_NAME.get(str(o, "state")));
                row.addProperty("sendOrderTime", str(o, "orderTime"));
                row.addProperty("vehicleOwnership", str(o, "vehicleOwnership"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", String.valueOf(orders.size()));
            data.add("gpsSendOrderResponseList", rows);
            return ok(data);
        });
        server.post("/gps/getGpsOrderDetail", r -> {
            JsonObject order = gpsOrder(store, r, r.param("appCode"));
            JsonObject detail = new JsonObject();
            for (String field : GPS_FIELDS) {
                detail.addProperty(field, str(order, field));
            }
            detail.addProperty("stateName", STATE_NAME.get(str(order, "state")));
            return ok(detail);
        });
        server.post("/gps/gpsOrderCommit", r -> {
            JsonObject sent = json(r.require("data", "派单信息为空"));
            JsonObject order = gpsOrder(store, r, str(sent, "appCode"));
            if (!Arrays.asList("1001", "1006", "1007").contains(str(order, "state"))) {
                throw new BackendServer.ApiError(3, "该订单当前为【" + STATE_NAME.get(str(order, "state")) + "】，不能派单");
            }
            fillGps(store, order, sent);
            order.addProperty("state", "1002");
            order.addProperty("orderTime", now());
            order.addProperty("stateDescription", "");
            return BackendServer.message(null, "派单成功");
        });
        server.post("/gps/gpsOrderModify", r -> {
            JsonObject sent = json(r.require("data", "派单信息为空"));
            JsonObject order = gpsOrder(store, r, str(sent, "appCode"));
            if (!"1002".equals(str(order, "state"))) {
                throw new BackendServer.ApiError(3, "只有已派单的订单可以修改");
            }
            fillGps(store, order, sent);
            return BackendServer.message(null, "修改成功");
        });
        server.post("/gps/gpsOrderCancel", r -> {
            JsonObject order = gpsOrder(store, r, r.param("appCode"));
            if (!"1002".equals(str(order, "state"))) {
                throw new BackendServer.ApiError(3, "只有已派单的订单可以取消");
            }
            order.addProperty("state", "1007");
            order.addProperty("stateDescription", "经销商取消派单");
            return BackendServer.message(null, "取消成功");
        });

        server.post("/bapp/loan/customers", r -> {
            String org = str(r.user(), "refereeOrgCode");
            String key = r.param("key", "");
            List<JsonObject> loans = store.filter("loans", o -> org.equals(str(o, "organCode"))
                    && WAITING.equals(str(o, "orderStatusCode"))
                    && (key.isEmpty() || str(o, "customerName").contains(key) || str(o, "appCode").contains(key)));
            JsonArray rows = new JsonArray();
            for (JsonObject o : page(loans, r, 20)) {
                JsonObject row = new JsonObject();
                row.addProperty("appCode", str(o, "appCode"));
                row.addProperty("customerName", str(o, "customerName"));
                row.addProperty("operateTime", str(o, "operateTime"));
                row.addProperty("applyStatus", str(o, "orderStatusCode"));
                row.addProperty("applyStatusName", str(o, "orderStatus"));
                rows.add(row);
            }
            return ok(rows);
        });
        server.post("/bapp/loan/detail", r -> ok(loan(store, r, r.param("appCode"))));
        server.post("/bapp/loan/loanModels", r -> {
            JsonObject loan = loan(store, r, r.param("appCode"));
            JsonArray models = new JsonArray();
            for (JsonObject model : loanModels(store, loan)) {
                JsonObject item = model.deepCopy();
                item.remove("vehicleTypes");
                models.add(item);
            }
            return ok(models);
        });
        server.post("/bapp/loan/attachments", r -> {
            JsonObject loan = loan(store, r, r.param("appCode"));
            String model = r.param("loanModel", "");
            if (loanModels(store, loan).stream().noneMatch(m -> model.equals(str(m, "dictCode")))) {
                throw new BackendServer.ApiError(4, "请先选择放款模式");
            }
            JsonArray types = new JsonArray();
            for (JsonObject type : attachmentTypes(store, model)) {
                JsonObject item = type.deepCopy();
                item.remove("loanModels");
                item.add("fileList", new JsonArray());
                types.add(item);
            }
            return ok(types);
        });
        server.post("/bapp/loan/submit", r -> {
            JsonObject sent = json(r.require("data", "请款信息为空"));
            JsonObject loan = loan(store, r, str(sent, "appCode"));
            if (!WAITING.equals(str(loan, "orderStatusCode"))) {
                throw new BackendServer.ApiError(5, "该请款已提交，请勿重复提交");
            }
            String operate = str(sent, "operateType");
            if (!operate.equals("1") && !operate.equals("2")) {
                throw new BackendServer.ApiError(6, "请选择审批操作");
            }
            if (str(sent, "remark").trim().isEmpty()) {
                throw new BackendServer.ApiError(6, "审批备注未填写，请填写后再提交！");
            }
            if (operate.equals("1")) {
                checkLoanRequest(store, loan, sent);
            }
            JsonObject request = new JsonObject();
            request.addProperty("appCode", str(loan, "appCode"));
            request.addProperty("operateType", operate);
            request.addProperty("remark", str(sent, "remark"));
            request.addProperty("userId", r.userId());
            request.addProperty("submitTime", now());
            for (String field : LOAN_FIELDS) {
                if (sent.has(field)) {
                    request.add(field, sent.get(field));
                    if (operate.equals("1")) {
                        loan.add(field, sent.get(field));
                    }
                }
            }
            store.add("loanRequests", request);
            loan.addProperty("orderStatusCode", operate.equals("1") ? "1000800" : "1000600");
            loan.addProperty("orderStatus", operate.equals("1") ? "请款审核中" : "打印退回待生成合同");
            return BackendServer.message(null, "提交成功");
        });

        server.post("/bapp/mail/confirm", r -> {
            String org = str(r.user(), "refereeOrgCode");
            String orderNo = r.param("orderNo", "");
            String emsNo = r.param("emsNo", "").toUpperCase();
            if (!orderNo.matches("\\d{6,20}")) {
                throw new BackendServer.ApiError(1, "FB编码格式不正确：FB" + orderNo);
            }
            if (!emsNo.matches("[A-Z]{2}\\d{9}[A-Z]{2}|\\d{13}")) {
                throw new BackendServer.ApiError(1, "EMS快递单号格式不正确：" + emsNo);
            }
            JsonObject order = store.find("loans", "appCode", orderNo);
            if (order == null || !org.equals(str(order, "organCode"))) {
                throw new BackendServer.ApiError(2, "订单不存在：FB" + orderNo);
            }
            if (store.find("mails", "emsNo", emsNo) != null) {
                throw new BackendServer.ApiError(3, "该EMS快递单号已确认过：" + emsNo);
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("orderNo", orderNo);
            mail.addProperty("emsNo", emsNo);
            mail.addProperty("userId", r.userId());
            mail.addProperty("confirmTime", now());
            store.add("mails", mail);
            return BackendServer.message(null, "邮寄确认成功");
        });

    }

    /** The GPS order of the user's organisation with that app code, or the refusal the app shows. */
    private static JsonObject gpsOrder(Store store, Request r, String appCode) {
        String org = str(r.user(), "refereeOrgCode");
        JsonObject order = appCode == null ? null : store.find("gpsOrders", "appCode", appCode);
        if (order == null || !org.equals(str(order, "organCode"))) {
            throw new BackendServer.ApiError(2, "GPS订单不存在");
        }
        return order;
    }

    /** Checks what the dealer filled in (as the app checks it) and keeps it on the order. */
    private static void fillGps(Store store, JsonObject order, JsonObject sent) {
        if (str(sent, "storeContactPerson").trim().length() < 2) {
            throw new BackendServer.ApiError(4, "店铺联系人名称至少两个字");
        }
        if (!str(sent, "storeContactPhone").matches("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}")) {
            throw new BackendServer.ApiError(4, "店铺联系电话格式不正确");
        }
        JsonObject province = store.find("regions", "code", str(sent, "installProvinceCode"));
        JsonObject city = store.find("regions", "code", str(sent, "installCityCode"));
        JsonObject county = store.find("regions", "code", str(sent, "installCountyCode"));
        if (province == null || city == null || county == null || !str(province, "parent").isEmpty()
                || !str(city, "parent").equals(str(province, "code")) || !str(county, "parent").equals(str(city, "code"))) {
            throw new BackendServer.ApiError(4, "请选择安装所在城市");
        }
        if (str(sent, "storeAddress").trim().isEmpty()) {
            throw new BackendServer.ApiError(4, "请输入店铺详细地址");
        }
        try {
            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(sent, "precontractInstallTime")).before(new Date())) {
                throw new BackendServer.ApiError(4, "预约安装时间不能早于当前时间");
            }
        } catch (ParseException e) {
            throw new BackendServer.ApiError(4, "请选择预约安装时间");
        }
        for (String field : GPS_EDITABLE) {
            order.addProperty(field, str(sent, field).trim());
        }
        order.addProperty("installProvince", str(province, "name"));
        order.addProperty("installCity", str(city, "name"));
        order.addProperty("installCounty", str(county, "name"));
    }

    /** The loan order of the user's organisation with that app code, or the refusal the app shows. */
    private static JsonObject loan(Store store, Request r, String appCode) {
        String org = str(r.user(), "refereeOrgCode");
        JsonObject loan = appCode == null ? null : store.find("loans", "appCode", appCode);
        if (loan == null || !org.equals(str(loan, "organCode"))) {
            throw new BackendServer.ApiError(2, "请款信息不存在");
        }
        return loan;
    }

    /** The loan modes offered for the loan's vehicle type. */
    private static List<JsonObject> loanModels(Store store, JsonObject loan) {
        return store.filter("loanModels", m -> m.getAsJsonArray("vehicleTypes").contains(loan.get("vehicleTypeId")));
    }

    private static List<JsonObject> attachmentTypes(Store store, String loanModel) {
        return store.filter("loanAttachmentTypes", t -> t.getAsJsonArray("loanModels").contains(new JsonPrimitive(loanModel)));
    }

    /** An approved request needs a loan mode of the order and a file in every required attachment. */
    private static void checkLoanRequest(Store store, JsonObject loan, JsonObject sent) {
        String model = str(sent, "loanModel");
        if (loanModels(store, loan).stream().noneMatch(m -> model.equals(str(m, "dictCode")))) {
            throw new BackendServer.ApiError(7, "请选择放款模式");
        }
        JsonArray sentFiles = sent.has("payOutEnclosure") && sent.get("payOutEnclosure").isJsonArray()
                ? sent.getAsJsonArray("payOutEnclosure") : new JsonArray();
        for (JsonObject type : attachmentTypes(store, model)) {
            if (!"1".equals(str(type, "isBusinessRequire")) && !"1".equals(str(type, "isRequired"))) {
                continue;
            }
            boolean uploaded = false;
            for (JsonElement element : sentFiles) {
                JsonObject attachment = element.getAsJsonObject();
                if (str(attachment, "enclosureTypeId").equals(str(type, "enclosureTypeId"))
                        && attachment.has("fileList") && attachment.get("fileList").isJsonArray()) {
                    for (JsonElement file : attachment.getAsJsonArray("fileList")) {
                        uploaded |= file.isJsonObject() && !str(file.getAsJsonObject(), "url").isEmpty();
                    }
                }
            }
            if (!uploaded) {
                throw new BackendServer.ApiError(8, "请上传" + str(type, "enclosureTypeName"));
            }
        }
    }

    /** A success whose message the app shows. */

}
