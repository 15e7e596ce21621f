/*
 * Part of the backend replacement (see BackendServer): the home area — messages (categories with
 * unread counts, lists that mark what they show as read, "all read"), the contracts waiting for the
 * user's e-signature with the signing service's H5 pages (/h5/...), and the direct-lease
 * calculator (brands, series, models, hot products and product plans, figures computed here).
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.sydavel.fbb.backend.BackendServer.ok;

public class HomeRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        // ---- messages ----
        server.post("/messageNotice/queryNoReadMessageNoticeCountList", r -> {
            String user = messageUser(r);
            JsonArray categories = new JsonArray();
            for (JsonObject category : store.objects("msgCategories")) {
                JsonObject item = category.deepCopy();
                item.addProperty("msgCount", String.valueOf(notices(store, user, category, true).size()));
                categories.add(item);
            }
            return ok(categories);
        });
        server.post("/messageNotice/queryMessageNoticeList", r -> {
            String user = messageUser(r);
            JsonObject category = store.find("msgCategories", "msgCategory", r.param("msgCategory", ""));
            if (category == null) {
                throw new BackendServer.ApiError(1, "消息类别不存在");
            }
            List<JsonObject> list = notices(store, user, category, false);
            list.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
            JsonArray page = new JsonArray();
            for (JsonObject notice : BackendServer.page(list, r, 0)) {
                page.add(notice.deepCopy());
                // what the user has now seen is read
                notice.addProperty("msgStatus", "1");
            }
            return ok(page);
        });
        server.post("/messageNotice/updateMsgOneKeyRead", r -> {
            String user = messageUser(r);
            for (JsonObject notice : store.filter("msgNotices", o -> o.get("msgUser").getAsString().equals(user))) {
                notice.addProperty("msgStatus", "1");
            }
            return ok(null);
        });

        // The older home-page message list (HomeApi), over the same messages.
        server.post("/homePage/getMessage", r -> {
            String user = r.userId();
            List<JsonObject> list = store.filter("msgNotices", o -> o.get("msgUser").getAsString().equals(user));
            list.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
            JsonArray page = new JsonArray();
            for (JsonObject notice : BackendServer.page(list, r, 0)) {
                JsonObject item = new JsonObject();
                item.add("newsId", notice.get("msgId"));
                item.add("newsTitle", notice.get("msgTitle"));
                item.add("newsContent", notice.get("msgContent"));
                item.add("newsCreateTime", notice.get("createTime"));
                item.addProperty("messStateCode", notice.get("msgStatus").getAsInt());
                item.add("linkUrl", notice.get("url"));
                item.add("applyNo", notice.get("appCode"));
                item.add("applyState", notice.get("orderStatus"));
                page.add(item);
            }
            return dataList(page);
        });
        server.post("/homePage/updateMessState", r -> {
            JsonObject notice = store.find("msgNotices", "msgId", r.param("newsId", ""));
            if (notice == null || !notice.get("msgUser").getAsString().equals(r.userId())) {
                throw new BackendServer.ApiError(1, "消息不存在");
            }
            notice.addProperty("msgStatus", "1");
            return ok(null);
        });

        // ---- contracts waiting for the user's e-signature ----
        server.post("/bestsignContract/countbestSignContract", r -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", String.valueOf(unsigned(store, signer(r)).size()));
            return ok(count);
        });
        server.post("/bestsignContract/queryBestSignOrderList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject contract : BackendServer.page(unsigned(store, signer(r)), r, 0)) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"account", "appCode", "customerName", "entName", "idno",
                        "signingType", "telephone"}) {
                    item.add(field, contract.get(field));
                }
                list.add(item);
            }
            return ok(list);
        });
        server.post("/bestsignContract/SignContract", r -> {
            String phone = signer(r);
            JsonObject contract = store.find("bestSignContracts", "appCode", r.param("appCode", ""));
            if (contract == null || !contract.get("loginTelephone").getAsString().equals(phone)
                    || !contract.get("account").getAsString().equals(r.param("account", ""))) {
                throw new BackendServer.ApiError(1, "合同不存在");
            }
            if (!"0".equals(contract.get("status").getAsString())) {
                throw new BackendServer.ApiError(2, "该合同已签署");
            }
            String token = store.newId();
            contract.addProperty("signToken", token);
            contract.addProperty("signingType", r.param("signingType", contract.get("signingType").getAsString()));
            String base = "http://" + r.headers.get("host");
            JsonObject url = new JsonObject();
            url.addProperty("bestSignH5Url", base + "/h5/sign?appCode=" + contract.get("appCode").getAsString() + "&token=" + token);
            url.addProperty("returnUrl", base + "/h5/signed?appCode=" + contract.get("appCode").getAsString());
            return ok(url);
        });
        // The signing service's pages, which the app shows in its H5 screen.
        server.post("/h5/sign", r -> {
            JsonObject contract = signing(store, r);
            if (contract == null) {
                return expired();
            }
            return page("合同签署", "<p>" + contract.get("entName").getAsString() + "</p>"
                    + "<p>合同编号：" + contract.get("appCode").getAsString() + "</p>"
                    + "<p>客户：" + contract.get("customerName").getAsString() + "</p>"
                    + "<p>请阅读合同条款后确认签署。</p>"
                    + "<a href=\"/h5/sign/confirm?appCode=" + contract.get("appCode").getAsString() + "&token="
                    + r.param("token") + "\">确认签署</a>");
        });
        server.post("/h5/sign/confirm", r -> {
            JsonObject contract = signing(store, r);
            if (contract == null) {
                return expired();
            }
            contract.addProperty("status", "1");
            contract.remove("signToken");
            return page("签署成功", "<p>合同" + contract.get("appCode").getAsString() + "已签署。</p>"
                    + "<a href=\"/h5/signed?appCode=" + contract.get("appCode").getAsString() + "\">完成</a>");
        });
        server.post("/h5/signed", r -> page("签署完成", "<p>请返回应用。</p>"));

        // ---- direct-lease calculator ----
        server.post("/bapp/directBrands", r -> {
            r.user();
            return dataList(OrderRoutes.byLetter(store.objects("directBrands"), "brandsList"));
        });
        server.post("/bapp/directCarSystem", r -> {
            r.user();
            String brandId = r.require("brandId", "请选择品牌");
            if (store.find("directBrands", "brandId", brandId) == null) {
                throw new BackendServer.ApiError(1, "品牌不存在");
            }
            return dataList(BackendServer.page(store.filter("directCarSystems", o -> o.get("brandId").getAsString().equals(brandId)), r, 0));
        });
        server.post("/bapp/directCarModel", r -> {
            r.user();
            String systemId = r.require("carSystemId", "请选择车系");
            if (store.find("directCarSystems", "carSystemId", systemId) == null) {
                throw new BackendServer.ApiError(1, "车系不存在");
            }
            return dataList(BackendServer.page(store.filter("directCarModels", o -> o.get("carSystemId").getAsString().equals(systemId)), r, 0));
        });
        server.post("/bapp/hotProduct", r -> {
            r.user();
            String modelId = r.param("carModelId", "");
            List<JsonObject[]> pairs = new ArrayList<>();
            if (modelId.isEmpty()) {
                for (JsonObject hot : store.objects("directHotProducts")) {
                    pairs.add(new JsonObject[]{model(store, hot.get("carModelId").getAsString()),
                            programme(store, hot.get("productProgrammeId").getAsString())});
                }
            } else {
                JsonObject model = model(store, modelId);
                for (JsonObject programme : programmes(store, model)) {
                    pairs.add(new JsonObject[]{model, programme});
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject[] pair : BackendServer.page(pairs, r, 0)) {
                JsonObject result = calculate(pair[0], pair[1]);
                JsonObject item = new JsonObject();
                item.add("carModelId", pair[0].get("carModelId"));
                item.add("carModelName", pair[0].get("carModelName"));
                item.add("productProgrammeId", pair[1].get("productProgrammeId"));
                item.add("productProgrammeName", pair[1].get("productProgrammeName"));
                item.addProperty("downPayments", "首付" + money(result.get("downPayments").getAsString()) + "元");
                item.addProperty("monthlySupply", "月供" + money(result.get("monthlySupply").getAsString()) + "元");
                list.add(item);
            }
            return dataList(list);
        });
        server.post("/bapp/calulationDetail", r -> {
            r.user();
            JsonObject model = model(store, r.require("carModelId", "请选择车型"));
            String programmeId = r.param("productProgrammeId", "");
            JsonObject programme;
            if (programmeId.isEmpty()) {
                // no plan chosen yet: the first plan the model can have
                List<JsonObject> plans = programmes(store, model);
                if (plans.isEmpty()) {
                    throw new BackendServer.ApiError(3, "该车型暂无产品方案");
                }
                programme = plans.get(0);
            } else {
                programme = programme(store, programmeId);
                if (!programmes(store, model).contains(programme)) {
                    throw new BackendServer.ApiError(3, "该车型不适用此产品方案");
                }
            }
            return ok(calculate(model, programme));
        });
    }

    // ---- messages ----

    /** The message user the app names; it must be the logged-in user. */
    private static String messageUser(Request r) {
        String userId = r.userId();
        if (!userId.equals(r.param("msgUser", ""))) {
            throw new BackendServer.ApiError(1, "无权查看该用户的消息");
        }
        return userId;
    }

    private static List<JsonObject> notices(Store store, String user, JsonObject category, boolean unreadOnly) {
        String code = category.get("msgCategory").getAsString();
        return store.filter("msgNotices", o -> o.get("msgUser").getAsString().equals(user)
                && o.get("msgCategory").getAsString().equals(code)
                && (!unreadOnly || "0".equals(o.get("msgStatus").getAsString())));
    }

    // ---- contracts ----

    /** The phone the app names as the signer; it must be the logged-in user's. */
    private static String signer(Request r) {
        String phone = r.user().get("mobile_no").getAsString();
        if (!phone.equals(r.param("loginTelephone", ""))) {
            throw new BackendServer.ApiError(1, "手机号与登录用户不符");
        }
        return phone;
    }

    private static List<JsonObject> unsigned(Store store, String phone) {
        return store.filter("bestSignContracts", o -> o.get("loginTelephone").getAsString().equals(phone)
                && "0".equals(o.get("status").getAsString()));
    }

    /** The contract of a signing page, checked against the token the signing request issued; null when it fails. */
    private static JsonObject signing(Store store, Request r) {
        JsonObject contract = store.find("bestSignContracts", "appCode", r.param("appCode", ""));
        if (contract == null || !contract.has("signToken")
                || !contract.get("signToken").getAsString().equals(r.param("token"))) {
            return null;
        }
        return contract;
    }

    private static BackendServer.Reply expired() {
        return page("签署链接已失效", "<p>请回到应用重新打开合同。</p>");
    }

    static BackendServer.Reply page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
        return new BackendServer.Reply("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- calculator ----

    private static JsonObject model(Store store, String id) {
        JsonObject model = store.find("directCarModels", "carModelId", id);
        if (model == null) {
            throw new BackendServer.ApiError(1, "车型不存在");
        }
        return model;
    }

    private static JsonObject programme(Store store, String id) {
        JsonObject programme = store.find("directProgrammes", "productProgrammeId", id);
        if (programme == null) {
            throw new BackendServer.ApiError(2, "产品方案不存在");
        }
        return programme;
    }

    /** The plans a model can have: those open to every series, and those naming its series. */
    private static List<JsonObject> programmes(Store store, JsonObject model) {
        JsonElement system = model.get("carSystemId");
        return store.filter("directProgrammes", o -> !o.has("carSystemIds")
                || o.getAsJsonArray("carSystemIds").contains(system));
    }

    /**
     * The figures of a plan for a car: down payment at the plan's lowest and highest ratio, the
     * costs financed with the car (purchase tax, insurance, vehicle and vessel tax, service fee, GPS
     * fee), the amount financed and the monthly payment — G plans: the total rate spread evenly
     * over the terms; F and Z plans: equal instalments at the yearly interest rate.
     */
    static JsonObject calculate(JsonObject model, JsonObject plan) {
        BigDecimal price = number(model, "carPrice");
        BigDecimal down = percent(price, number(plan, "downPaymentsRatio"));
        BigDecimal downHigh = percent(price, number(plan, "downPaymentsRatioHigh"));
        BigDecimal tax = price.divide(new BigDecimal("1.13"), 10, RoundingMode.HALF_UP).multiply(new BigDecimal("0.1"))
                .setScale(2, RoundingMode.HALF_UP);
        BigDecimal compulsory = new BigDecimal("950.00");
        BigDecimal commercial = percent(price, new BigDecimal("3"));
        BigDecimal vesselTax = number(model, "vehicleAndVesselTax").setScale(2, RoundingMode.HALF_UP);
        BigDecimal serviceFee = percent(price, number(plan, "serviceFeeRate"));
        BigDecimal gpsFee = number(plan, "gpsFee").setScale(2, RoundingMode.HALF_UP);
        BigDecimal needSpend = tax.add(compulsory).add(commercial).add(vesselTax).add(serviceFee).add(gpsFee);
        BigDecimal finance = price.subtract(down).add(needSpend);
        int periods = Integer.parseInt(plan.get("paymentPeriods").getAsString());
        String name = plan.get("productProgrammeName").getAsString();
        double monthly;
        if (name.contains("-G-")) {
            monthly = (number(plan, "rate").doubleValue() / 100.0 + 1) * finance.doubleValue() / periods;
        } else {
            double r = number(plan, "interestRate").doubleValue() / 100.0 / 12;
            monthly = finance.doubleValue() * r / (1 - Math.pow(1 + r, -periods));
        }
        JsonObject result = new JsonObject();
        result.add("productProgrammeId", plan.get("productProgrammeId"));
        result.add("productProgrammeName", plan.get("productProgrammeName"));
        result.add("paymentPeriods", plan.get("paymentPeriods"));
        result.add("rate", plan.get("rate"));
        result.add("interestRate", plan.get("interestRate"));
        result.add("gpsProduct", plan.get("gpsProduct"));
        result.add("gpsWirelessNum", plan.get("gpsWirelessNum"));
        result.addProperty("salePrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        result.addProperty("downPayments", down.toPlainString());
        result.addProperty("downPaymentsHigh", downHigh.toPlainString());
        result.addProperty("downPaymentsRatio", number(plan, "downPaymentsRatio").setScale(2, RoundingMode.HALF_UP).toPlainString());
        result.addProperty("purchaseTaxPrice", tax.toPlainString());
        result.addProperty("compulsoryInsurance", compulsory.toPlainString());
        result.addProperty("commercialInsurance", commercial.toPlainString());
        result.addProperty("vehicleAndVesselTax", vesselTax.toPlainString());
        result.addProperty("serviceFee", serviceFee.toPlainString());
        result.addProperty("carHousekeepingFee", gpsFee.toPlainString());
        result.addProperty("needSpendFee", needSpend.toPlainString());
        result.addProperty("totalAmountFinance", finance.toPlainString());
        result.addProperty("aggregateInvestment", price.add(needSpend).setScale(2, RoundingMode.HALF_UP).toPlainString());
        result.addProperty("monthlySupply", BigDecimal.valueOf(monthly).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return result;
    }

    private static BigDecimal number(JsonObject o, String field) {
        return new BigDecimal(o.get(field).getAsString());
    }

    private static BigDecimal percent(BigDecimal amount, BigDecimal percent) {
        return amount.multiply(percent).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    /** 64360.5 → "64,360.50". */
    private static String money(String amount) {
        return String.format(java.util.Locale.CHINA, "%,.2f", new BigDecimal(amount));
    }

    // ---- lists ----


    private static JsonObject dataList(Object list) {
        JsonObject data = new JsonObject();
        data.add("dataList", BackendServer.GSON.toJsonTree(list));
        return ok(data);
    }
}
