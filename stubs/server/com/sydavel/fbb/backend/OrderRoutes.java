/*
 * Part of the backend replacement (see BackendServer): order entry — pending tasks, the order's
 * summary and stored input, its submit and review, and the data the entry screens pick from (cars,
 * VINs, product plans, companies, sale advisers, GPS products, other financing, attachment types),
 * the financing preview, and the image uploads.
 *
 * An order is one object of the "orders" collection, keyed by "applicationNumber": its summary
 * fields (those of RecordEntry), "userId", "status"/"statusName", "statusList" (its history), and,
 * once submitted, "orderInput" (the whole order JSON the app sent) and "approval". Each order in an
 * entry state has one open task in "pendingTasks".
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static com.sydavel.fbb.backend.BackendServer.ok;
import static com.sydavel.fbb.backend.BackendServer.str;
import static com.sydavel.fbb.backend.BackendServer.dataList;
import static com.sydavel.fbb.backend.BackendServer.now;
import static com.sydavel.fbb.backend.BackendServer.page;

public class OrderRoutes implements Routes {
    private static final String INCOMPLETE = "请先完善录单信息";
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        server.post("/bapp/order/taskTypes", r -> {
            r.user();
            return ok(dataList(store.objects("taskTypes")));
        });
        server.post("/bapp/order/pendingTasks", r -> {
            String me = r.userId();
            String keyword = r.param("keyword", "");
            String type = r.param("taskTypeCode", "");
            List<JsonObject> tasks = store.filter("pendingTasks", t -> !is(t, "finished")
                    && (owner(t).isEmpty() || owner(t).equals(me))
                    && (type.isEmpty() || type.equals(str(t, "applyState")))
                    && (keyword.isEmpty() || str(t, "customerName").contains(keyword)
                    || str(t, "applyNo").contains(keyword) || str(t, "taskName").contains(keyword)));
            tasks.sort(Comparator.comparing((JsonObject t) -> str(t, "taskCreateTime")).reversed());
            return ok(dataList(page(tasks, r, 10)));
        });
        server.post("/bapp/order/entry", r -> {
            JsonObject entry = order(r, r.param("applyNo")).deepCopy();
            entry.remove("orderInput");
            entry.remove("statusList");
            entry.remove("approval");
            return ok(entry);
        });
        server.post("/bapp/order/detail", r -> {
            JsonObject order = order(r, r.param("applyNo"));
            if (!order.has("orderInput") || order.get("orderInput").isJsonNull()) {
                throw new BackendServer.ApiError(1, "订单尚未录入");
            }
            JsonObject input = order.getAsJsonObject("orderInput").deepCopy();
            input.add("status", order.get("status"));
            input.add("statusName", order.get("statusName"));
            // An order under review carries its approval message, empty until the reviewer fills it in.
            if (java.util.Arrays.asList("1000100", "1000160").contains(str(order, "status")) && !input.has("approvalMessage")) {
                input.add("approvalMessage", new JsonObject());
            }
            // Orders sent back to the dealer are edited again, and so is the car price of an order waiting for its
            // contract (showChangeCarPrice); the others are read as they were sent.
            input.addProperty("isEdit", java.util.Arrays.asList("2", "1000060", "1000160").contains(str(order, "status"))
                    || is(order, "showChangeCarPrice") ? "1" : "0");
            return ok(input);
        });
        server.post("/bapp/order/saveAndUpdate", r -> {
            JsonObject task = openTask(r, "1", "2", "1000060");
            JsonObject order = order(r, str(task, "applyNo"));
            JsonObject input = orderInput(r, order);
            checkComplete(input);
            order.add("orderInput", input);
            order.addProperty("reservedPhone", r.param("reservedPhone", str(order, "reservedPhone")));
            order.addProperty("bankTypeId", r.param("bankTypeId", ""));
            order.addProperty("submitTime", now());
            moveTo(order, task, "1000100", "合作商录入审核");
            return ok(null);
        });
        server.post("/bapp/order/operate", r -> review(r, "1000100"));
        server.post("/bapp/order/operateSurveyReturn", r -> review(r, "1000160"));
        server.post("/bapp/order/financingPlan", r -> {
            r.user();
            return ok(dataList(financingPlan(json(r.param("orderInput")))));
        });
        server.post("/bapp/order/nations", r -> ok(dataList(byLetter(store.objects("nations"), "nationsList"))));
        server.post("/bapp/order/morePrecheckInfo", r -> {
            JsonObject order = order(r, r.param("orderId"));
            return ok(order.has("idInfo") ? order.get("idInfo") : new JsonObject());
        });
        server.post("/bapp/order/attachmentTypes", r -> {
            r.user();
            programme(r.param("productProgrammeId"));
            JsonObject input = json(r.param("orderInput"));
            String vehicleType = path(input, "recordData", "carInformation", "carDetail").has("vehicleTypeId")
                    ? str(path(input, "recordData", "carInformation", "carDetail"), "vehicleTypeId")
                    : vehicleTypeOf(store.find("orders", "applicationNumber", str(input, "applicationNumber")));
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject type : store.objects("attachmentTypes")) {
                if (!type.has("vehicleTypeIds") || type.getAsJsonArray("vehicleTypeIds").contains(new JsonPrimitive(vehicleType))) {
                    JsonObject copy = type.deepCopy();
                    copy.remove("vehicleTypeIds");
                    types.add(copy);
                }
            }
            return ok(dataList(types));
        });
        server.post("/bapp/order/actualTrading", r -> ok(dataList(search(r, "actualTradings", "actualTradingMode", "keyword"))));
        server.post("/bapp/order/hangUpEnterprise", r -> ok(dataList(search(r, "enterprises", "enterpriseName", "enterpriseName"))));
        server.post("/bapp/order/saleAdviser", r -> ok(dataList(search(r, "saleAdvisers", "saleAdviserName", "saleAdviserName"))));
        server.post("/bapp/order/carVinInfo", r -> {
            r.user();
            String vin = r.param("carFrameNumber", "").toUpperCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : store.filter("carVins", v -> str(v, "carFrameNumber").contains(vin))) {
                JsonObject model = store.find("carModels", "carModelId", str(item, "carModelId"));
                JsonObject system = store.find("carSystems", "carSystemId", str(model, "carSystemId"));
                JsonObject brand = store.find("carBrands", "brandId", str(system, "brandId"));
                JsonObject bean = new JsonObject();
                bean.add("carFrameNumber", item.get("carFrameNumber"));
                bean.add("carBrandId", brand.get("brandId"));
                bean.add("carBrand", brand.get("brandName"));
                bean.add("carSystemId", system.get("carSystemId"));
                bean.add("carSystem", system.get("carSystemName"));
                bean.add("carModelId", model.get("carModelId"));
                bean.add("carModel", model.get("carModelName"));
                bean.add("carKindCodeId", model.get("carKindCodeId"));
                bean.add("carKindCode", model.get("carKindCode"));
                found.add(bean);
            }
            return ok(dataList(page(found, r, 10)));
        });
        server.post("/bapp/order/carEvaluate", r -> {
            r.user();
            JsonObject model = model(r.param("carModelId"));
            BigDecimal guide = new BigDecimal(str(model, "carPrice"));
            BigDecimal mileage = new BigDecimal(r.require("travelMileage", "请填写行驶里程"));
            // 1% off the guide price for every 5000 km, a tenth more for cars in commercial use,
            // and never below 30%.
            BigDecimal share = BigDecimal.ONE.subtract(mileage.divide(new BigDecimal(500000), 4, RoundingMode.HALF_UP));
            if ("2".equals(r.param("operationModeId"))) {
                share = share.subtract(new BigDecimal("0.1"));
            }
            share = share.max(new BigDecimal("0.3"));
            BigDecimal value = guide.multiply(share);
            JsonObject bean = new JsonObject();
            bean.add("carModel", model.get("carModelName"));
            bean.addProperty("carModelYear", str(model, "carModelName").substring(0, 5));
            bean.add("timeOfAppearance", model.get("carTime"));
            bean.addProperty("emissionStandard", "国VI");
            bean.add("manufacturerGuidancePrice", model.get("carPrice"));
            bean.addProperty("tradingProvinceAddress", r.param("tradingProvinceAddress", ""));
            bean.addProperty("tradingCityAddress", r.param("tradingCityAddress", ""));
            bean.addProperty("purchasingPrice", money(value.multiply(new BigDecimal("0.95"))));
            bean.addProperty("sellingPrice", money(value.multiply(new BigDecimal("1.05"))));
            return ok(bean);
        });
        server.post("/bapp/order/car300Judge", r -> {
            order(r, r.param("orderId"));
            JsonObject judge = new JsonObject();
            judge.addProperty("carFrameNumber", r.require("carFrameNumber", "请输入车架号"));
            judge.addProperty("assessmentFee", "300");
            return ok(judge);
        });
        server.post("/bapp/order/checkCarVin", r -> {
            String orderId = str(order(r, r.param("orderId")), "applicationNumber");
            String vin = r.require("carFrameNumber", "请输入车架号").toUpperCase(Locale.ROOT);
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
                throw new BackendServer.ApiError(1, "车架号格式不正确");
            }
            for (JsonObject other : store.objects("orders")) {
                if (!str(other, "applicationNumber").equals(orderId)
                        && vin.equals(str(path(other, "orderInput", "productEntry"), "carFrameNumber"))) {
                    throw new BackendServer.ApiError(1, "该车架号已被其他订单使用");
                }
            }
            return ok(null);
        });
        server.post("/bapp/order/checkSecondHandCar", r -> {
            JsonObject programme = programme(r.param("productProgrammeId"));
            String mileage = r.param("travelMileage", "");
            if (programme.has("maxMileage") && !mileage.isEmpty()
                    && new BigDecimal(mileage).compareTo(new BigDecimal(str(programme, "maxMileage"))) > 0) {
                throw new BackendServer.ApiError(1, "行驶里程超过产品方案上限" + str(programme, "maxMileage") + "公里");
            }
            String registered = r.param("firstRegistrationDate", "");
            if (programme.has("maxCarAgeYears") && registered.length() >= 4) {
                int age = Integer.parseInt(now().substring(0, 4)) - Integer.parseInt(registered.substring(0, 4));
                if (age > programme.get("maxCarAgeYears").getAsInt()) {
                    throw new BackendServer.ApiError(1, "车龄超过产品方案上限" + programme.get("maxCarAgeYears").getAsInt() + "年");
                }
            }
            return ok(null);
        });
        server.post("/bapp/order/productInfo", r -> {
            order(r, r.param("orderId"));
            JsonObject programme = programme(r.param("productProgrammeId"));
            JsonObject model = model(r.param("carModelId"));
            JsonObject info = new JsonObject();
            for (String field : new String[]{"productProgrammeId", "productProgramme", "downPaymentRatio", "downPaymentRatioLogic",
                    "downPayment", "downPaymentLogic", "termsList", "outLoanRate", "zzFirstRatio", "zzCableProductSchemeId",
                    "zzCableProductSchemeName", "zzWirelessProductSchemeNum"}) {
                if (programme.has(field)) {
                    info.add(field, programme.get(field));
                }
            }
            info.add("vehicleGuidingPrice", model.get("carPrice"));
            info.addProperty("vehicleSalesPrice", "");
            if (programme.has("zzFirstRatio")) {
                // A fixed programme sets the price and the down payment itself.
                info.add("vehicleSalesPrice", model.get("carPrice"));
                info.addProperty("zzFirstAmount", money(new BigDecimal(str(model, "carPrice"))
                        .multiply(new BigDecimal(str(programme, "zzFirstRatio"))).divide(new BigDecimal(100))));
            }
            info.addProperty("zzWhetherGpsThawingId", "0");
            info.addProperty("zzWhetherGpsThawingName", "是");
            info.addProperty("zzGpsManufacturerCode", "002");
            info.addProperty("zzGpsManufacturerName", "中瑞");
            return ok(info);
        });
        server.post("/bapp/order/gpsInstallStatus", r -> {
            r.user();
            JsonArray list = new JsonArray();
            list.add(new JsonParser().parse("{\"whetherGpsThawingId\":\"0\",\"whetherGpsThawing\":\"是\"}"));
            list.add(new JsonParser().parse("{\"whetherGpsThawingId\":\"1\",\"whetherGpsThawing\":\"否\"}"));
            JsonObject data = new JsonObject();
            data.add("dataList", list);
            return ok(data);
        });
        server.post("/bapp/order/gpsManufacturer", r -> {
            r.user();
            return ok(dataList(store.objects("gpsManufacturers")));
        });
        server.post("/bapp/order/cableProduct", r -> {
            order(r, r.param("orderId"));
            r.require("vehicleSalesPrice", "请填写车辆销售价");
            String maker = r.param("gpsManufacturerId", "");
            return ok(dataList(strip(store.filter("cableProducts", c -> str(c, "gpsManufacturerId").equals(maker)), "price")));
        });
        server.post("/bapp/order/wirelessStrategy", r -> {
            order(r, r.param("orderId"));
            JsonObject strategy = store.find("wirelessStrategies", "gpsManufacturerId", r.param("gpsManufacturerId", ""));
            if (strategy == null) {
                throw new BackendServer.ApiError(1, "该GPS厂商没有无线产品");
            }
            return ok(strip(java.util.Collections.singletonList(strategy), "price").get(0));
        });
        server.post("/bapp/order/gpsPriceRange", r -> {
            order(r, r.param("orderId"));
            JsonObject cable = store.find("cableProducts", "cableProductSchemeId", r.param("cableProductSchemeId", ""));
            JsonObject wireless = store.find("wirelessStrategies", "wirelessStrategyId", r.param("wirelessStrategyId", ""));
            if (cable == null || wireless == null) {
                throw new BackendServer.ApiError(1, "请选择GPS产品方案");
            }
            BigDecimal min = new BigDecimal(str(cable, "price"))
                    .add(new BigDecimal(str(wireless, "price")).multiply(new BigDecimal(r.param("wirelessNum", "0"))));
            JsonObject range = new JsonObject();
            range.addProperty("minPrice", money(min));
            range.addProperty("maxPrice", money(min.multiply(new BigDecimal("1.5"))));
            return ok(range);
        });
        server.post("/bapp/order/otherFinancing", r -> {
            order(r, r.param("orderId"));
            programme(r.param("productProgrammeId"));
            String price = r.require("vehicleSalesPrice", "请填写车辆销售价");
            boolean fixed = "1".equals(r.param("rentTypeId"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : store.objects("otherFinancing")) {
                JsonObject bean = new JsonObject();
                for (String field : new String[]{"financingId", "financingName", "financingCode", "priceSection"}) {
                    bean.add(field, item.get(field));
                }
                // A fixed (leaseback) programme finances only what its percentages give.
                bean.addProperty("amount", fixed && item.has("percentOfPrice")
                        ? money(new BigDecimal(price).multiply(new BigDecimal(str(item, "percentOfPrice"))).divide(new BigDecimal(100))) : "");
                if (!fixed || item.has("percentOfPrice")) {
                    items.add(bean);
                }
            }
            return ok(dataList(items));
        });
        server.post("/bapp/order/platformManagementFee", r -> {
            r.user();
            JsonObject trial = json(r.param("data"));
            BigDecimal financed = financed(trial);
            JsonObject fee = new JsonObject();
            fee.addProperty("platformManagementFee", money(financed.multiply(rate("a14"))));
            fee.addProperty("personPerformanceRisk", money(financed.multiply(rate("a15"))));
            return ok(fee);
        });
        server.post("/bapp/order/otherFinancingTrial", r -> {
            r.user();
            JsonObject trial = json(r.param("data"));
            for (JsonElement element : array(trial, "otherFinancingList")) {
                JsonObject item = element.getAsJsonObject();
                String section = str(item, "priceSection");
                String amount = str(item, "amount");
                if (section.contains("-") && !amount.isEmpty()) {
                    String[] bounds = section.split("-");
                    BigDecimal value = new BigDecimal(amount);
                    if (value.compareTo(new BigDecimal(bounds[0])) < 0 || value.compareTo(new BigDecimal(bounds[1])) > 0) {
                        throw new BackendServer.ApiError(1, str(item, "financingName") + "金额须在" + section + "之间");
                    }
                }
            }
            BigDecimal fee = financed(trial).multiply(rate("a14"));
            for (JsonElement element : array(trial, "otherFinancingList")) {
                JsonObject item = element.getAsJsonObject();
                if ("a14".equals(str(item, "financingCode"))
                        && (str(item, "amount").isEmpty() || new BigDecimal(str(item, "amount")).compareTo(fee.setScale(2, RoundingMode.HALF_UP)) != 0)) {
                    throw new BackendServer.ApiError(1, "请重新计算平台管理费");
                }
            }
            return ok(null);
        });

        // ---- cars and product plans (CommonApi) ----
        server.post("/bapp/car/brands", r -> {
            r.user();
            JsonObject vinModel = vinModel(r.param("vin", ""));
            List<JsonObject> brands = store.filter("carBrands", b -> vinModel == null
                    || str(b, "brandId").equals(str(store.find("carSystems", "carSystemId", str(vinModel, "carSystemId")), "brandId")));
            return ok(dataList(byLetter(brands, "brandsList")));
        });
        server.post("/bapp/car/systems", r -> {
            r.user();
            String brand = r.require("brandId", "请选择品牌");
            JsonObject vinModel = vinModel(r.param("vin", ""));
            return ok(dataList(page(strip(store.filter("carSystems", s -> str(s, "brandId").equals(brand)
                    && (vinModel == null || str(s, "carSystemId").equals(str(vinModel, "carSystemId")))), "brandId"), r, 10)));
        });
        server.post("/bapp/car/types", r -> {
            r.user();
            String system = r.param("carSystemId", "");
            String keyword = r.param("keyword", "");
            JsonObject vinModel = vinModel(r.param("vin", ""));
            return ok(dataList(page(strip(store.filter("carModels", m -> (system.isEmpty() || str(m, "carSystemId").equals(system))
                    && (vinModel == null || str(vinModel, "carModelId").equals(str(m, "carModelId")))
                    && (keyword.isEmpty() || carName(m).contains(keyword))), "carSystemId"), r, 10)));
        });
        server.post("/bapp/product/sets", r -> ok(dataList(strip(store.filter("productSets", plan(r)), "rentTypeIds", "vehicleTypeIds"))));
        server.post("/bapp/product/classes", r -> {
            Predicate<JsonObject> inPlan = plan(r);
            JsonObject set = store.find("productSets", "productSetMealId", r.param("productSetMealId", ""));
            if (set == null || !inPlan.test(set)) {
                throw new BackendServer.ApiError(1, "请先选择产品套餐");
            }
            return ok(dataList(strip(store.filter("productClasses", c -> str(c, "productSetMealId").equals(str(set, "productSetMealId"))),
                    "productSetMealId")));
        });
        server.post("/bapp/product/programmes", r -> {
            plan(r);
            String large = r.param("productLargeClassId", "");
            JsonObject largeClass = store.find("productClasses", "productLargeClassId", large);
            if (largeClass == null || !str(largeClass, "productSetMealId").equals(r.param("productSetMealId"))) {
                throw new BackendServer.ApiError(1, "请先选择产品大类");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject programme : store.filter("productProgrammes", p -> str(p, "productLargeClassId").equals(large))) {
                JsonObject bean = new JsonObject();
                bean.add("productProgramme", programme.get("productProgramme"));
                bean.add("productProgrammeId", programme.get("productProgrammeId"));
                found.add(bean);
            }
            return ok(dataList(found));
        });
        server.post("/bapp/car/transferTimes", r -> {
            r.user();
            model(r.param("carModelId"));
            JsonObject programme = programme(r.param("productProgrammeId"));
            JsonArray times = new JsonArray();
            for (int i = 0; i <= programme.get("maxTransferTimes").getAsInt(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("Times", String.valueOf(i));
                times.add(item);
            }
            return ok(times);
        });
    }

    // ---- orders and tasks ----

    /** The partner's (1000100) or the credit survey's (1000160) decision on an entered order. */
    private Object review(Request r, String state) {
        JsonObject task = openTask(r, state);
        JsonObject order = order(r, str(task, "applyNo"));
        String type = r.param("approvalType", "");
        if (!type.equals("1") && !type.equals("2")) {
            throw new BackendServer.ApiError(1, "请选择审批操作");
        }
        String content = r.require("approvalContent", "请填写审批备注");
        JsonObject input = orderInput(r, order);
        checkComplete(input);
        order.add("orderInput", input);
        JsonObject approval = new JsonObject();
        // The conclusion is kept and answered by its name, as the app's review dialog names the codes.
        approval.addProperty("approvalType", type.equals("1") ? "同意" : "退回");
        approval.addProperty("approvalContent", content);
        approval.addProperty("submitter", str(r.user(), "user_name"));
        approval.addProperty("operateTime", now());
        order.add("approval", approval);
        path(input, "approvalMessage").add("approvalType", approval.get("approvalType"));
        if (type.equals("1")) {
            moveTo(order, task, "1000080", null);
        } else {
            moveTo(order, task, "1000060", "订单打回");
        }
        return ok(null);
    }

    /** The order of the number, made from its task (and the pre-check behind it) the first time it is opened. */
    private JsonObject order(Request r, String applyNo) {
        String me = r.userId();
        JsonObject order = store.find("orders", "applicationNumber", applyNo == null ? "" : applyNo);
        if (order == null) {
            JsonObject task = store.find("pendingTasks", "applyNo", applyNo == null ? "" : applyNo);
            if (task == null) {
                throw new BackendServer.ApiError(1, "订单不存在");
            }
            order = fromTask(task);
            store.add("orders", order);
        }
        if (!str(order, "userId").isEmpty() && !str(order, "userId").equals(me)) {
            throw new BackendServer.ApiError(1, "订单不存在");
        }
        return order;
    }

    private JsonObject fromTask(JsonObject task) {
        JsonObject preCheck = task.has("preCheckId") ? store.find("preChecks", "applyNo", str(task, "preCheckId")) : null;
        JsonObject pre = preCheck == null ? new JsonObject() : preCheck;
        // The pre-check names the car (乘用车/商用车), whether it is new (新车/二手车) and the lease (直租/回租).
        boolean used = str(pre, "vehicleCategory").contains("二手");
        boolean leaseback = str(pre, "productType").contains("回租");
        JsonObject order = new JsonObject();
        order.add("applicationNumber", task.get("applyNo"));
        order.addProperty("userId", owner(task));
        order.add("customerName", task.get("customerName"));
        order.addProperty("reservedPhone", str(pre, "telephone"));
        order.addProperty("productType", str(pre, "businessMode"));
        order.addProperty("productTypeCode", "1");
        order.addProperty("rentType", leaseback ? "售后回租" : "直租");
        order.addProperty("rentTypeId", leaseback ? "1" : "2");
        order.addProperty("vehicleCategory", str(pre, "vehicleType"));
        order.addProperty("vehicleCategoryCode", str(pre, "vehicleType").contains("商用") ? "21" : "11");
        order.addProperty("permanentRegisterAddress", str(pre, "registerAddress"));
        order.addProperty("departFlag", "0");
        JsonArray types = new JsonArray();
        JsonObject type = new JsonObject();
        type.addProperty("vehicleTypeId", used ? "2" : "1");
        type.addProperty("vehicleType", used ? "二手车" : "新车");
        types.add(type);
        order.add("vehicleTypeList", types);
        order.addProperty("pretrialOrderNumber", task.has("preCheckId") ? str(task, "preCheckId") : str(task, "applyNo"));
        order.addProperty("createTime", str(task, "taskCreateTime"));
        JsonObject idInfo = new JsonObject();
        idInfo.addProperty("isLongTerm", str(pre, "idIsLongTerm"));
        idInfo.addProperty("issuingAuthority", str(pre, "idIssuingAuthority"));
        idInfo.addProperty("identityStart", str(pre, "idStart"));
        idInfo.addProperty("identityEnd", str(pre, "idEnd"));
        idInfo.addProperty("nationName", str(pre, "customerNationName"));
        JsonObject nation = store.find("nations", "nationName", str(pre, "customerNationName"));
        idInfo.addProperty("nationCode", nation == null ? "" : str(nation, "nationCode"));
        order.add("idInfo", idInfo);
        order.add("orderInput", null);
        order.addProperty("status", str(task, "applyState"));
        order.addProperty("statusName", statusName(str(task, "applyState")));
        order.add("statusList", new JsonArray());
        return order;
    }

    /** The user a task is for: its own userId, or the one of the pre-check it came from. */
    private String owner(JsonObject task) {
        JsonObject preCheck = task.has("userId") || !task.has("preCheckId") ? null
                : store.find("preChecks", "applyNo", str(task, "preCheckId"));
        return preCheck == null ? str(task, "userId") : str(preCheck, "userId");
    }

    /** The caller's open task named by the request's taskId, in one of the states given. */
    private JsonObject openTask(Request r, String... states) {
        String me = r.userId();
        JsonObject task = store.find("pendingTasks", "taskId", r.param("taskId", ""));
        if (task == null || is(task, "finished") || (!owner(task).isEmpty() && !owner(task).equals(me))) {
            throw new BackendServer.ApiError(1, "任务不存在或已处理");
        }
        for (String state : states) {
            if (state.equals(str(task, "applyState"))) {
                return task;
            }
        }
        throw new BackendServer.ApiError(1, "任务状态已变更，请刷新后重试");
    }

    /** The order JSON the app sent, which must be the task's own order. */
    private static JsonObject orderInput(Request r, JsonObject order) {
        JsonObject input = json(r.require("orderInput", INCOMPLETE));
        if (!str(input, "applicationNumber").equals(str(order, "applicationNumber"))) {
            throw new BackendServer.ApiError(1, "订单号与任务不符");
        }
        return input;
    }

    /** Refuses an order whose product, record (customer, car, financing) or required attachments are missing. */
    private static void checkComplete(JsonObject input) {
        JsonObject record = path(input, "recordData");
        boolean done = is(path(input, "productEntry"), "isDone") && is(record, "isDone")
                && is(path(input, "recordData", "basicInformation"), "isDone")
                && is(path(input, "recordData", "carInformation"), "isDone")
                && is(path(input, "recordData", "finance"), "isDone")
                && record.has("otherFinancingList") && !record.get("otherFinancingList").isJsonNull()
                && is(input, "isAttchmentDone");
        for (JsonElement element : array(input, "recordSheetEnclosure")) {
            JsonObject attachment = element.getAsJsonObject();
            if (("1".equals(str(attachment, "isBusinessRequire")) || "1".equals(str(attachment, "isRequired")))
                    && array(attachment, "fileList").size() == 0) {
                done = false;
            }
        }
        if (!done || array(input, "recordSheetEnclosure").size() == 0) {
            throw new BackendServer.ApiError(1, INCOMPLETE);
        }
    }

    /** Moves the order to a new status: its task is done, and a named next step opens a new task. */
    private void moveTo(JsonObject order, JsonObject task, String status, String nextTask) {
        task.addProperty("finished", true);
        moveTo(store, order, status, nextTask);
    }

    /** Moves the order to a status; a named next step opens a task for the order's dealer. */
    static void moveTo(Store store, JsonObject order, String status, String nextTask) {
        String name = str(store.find("orderStatuses", "statusCode", status), "statusName");
        order.addProperty("status", status);
        order.addProperty("statusName", name);
        JsonObject step = new JsonObject();
        step.addProperty("statusCode", status);
        step.addProperty("statusName", name);
        step.addProperty("statusTime", now());
        if (!order.has("statusList") || !order.get("statusList").isJsonArray()) {
            order.add("statusList", new JsonArray());
        }
        order.getAsJsonArray("statusList").add(step);
        if (nextTask != null) {
            JsonObject next = new JsonObject();
            next.addProperty("taskId", "T" + store.newId());
            next.addProperty("taskName", nextTask);
            next.add("customerName", order.get("customerName"));
            next.addProperty("applyState", status);
            next.addProperty("taskCreateTime", now());
            next.add("applyNo", order.get("applicationNumber"));
            next.addProperty("linkUrl", "/app/orderinput");
            next.add("userId", order.get("userId"));
            store.add("pendingTasks", next);
        }
    }

    private String statusName(String status) {
        JsonObject known = store.find("orderStatuses", "statusCode", status);
        return known == null ? "" : str(known, "statusName");
    }

    private static String vehicleTypeOf(JsonObject order) {
        return order == null || array(order, "vehicleTypeList").size() == 0 ? "1"
                : str(array(order, "vehicleTypeList").get(0).getAsJsonObject(), "vehicleTypeId");
    }

    // ---- financing ----

    /** The plan of the order's amounts, term and programme rate: equal monthly payments. */
    private List<JsonObject> financingPlan(JsonObject input) {
        JsonObject finance = path(input, "recordData", "finance");
        JsonObject product = path(input, "productEntry");
        if (!is(finance, "isDone") || !is(product, "isDone")) {
            throw new BackendServer.ApiError(1, "请先完成融资信息录入");
        }
        JsonObject programme = programme(str(product, "productProgrammeId"));
        BigDecimal price = number(str(finance, "vehicleSalesPrice"));
        BigDecimal down = number(str(finance, "downPayment"));
        BigDecimal others = BigDecimal.ZERO;
        for (JsonElement element : array(path(input, "recordData"), "otherFinancingList")) {
            others = others.add(number(str(element.getAsJsonObject(), "amount")));
        }
        BigDecimal principal = price.subtract(down).add(others);
        if (price.signum() == 0) {
            principal = number(str(finance, "intenFinancing")).add(number(str(finance, "assessmentFee")));
        }
        int months = Integer.parseInt(str(finance, "termOfFinancingId").replaceAll("\\D", ""));
        double monthlyRate = Double.parseDouble(str(programme, "annualRate")) / 1200;
        BigDecimal monthly = new BigDecimal(principal.doubleValue() * monthlyRate / (1 - Math.pow(1 + monthlyRate, -months)));
        BigDecimal total = monthly.setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(months));
        List<JsonObject> plan = new ArrayList<>();
        plan.add(row("产品方案", str(programme, "productProgramme")));
        plan.add(row("车辆销售价", money(price)));
        plan.add(row("首付金额", money(down)));
        plan.add(row("其他融资金额", money(others)));
        plan.add(row("融资总额", money(principal)));
        plan.add(row("融资期限", str(finance, "termOfFinancing")));
        plan.add(row("年利率", str(programme, "annualRate") + "%"));
        plan.add(row("月供", money(monthly)));
        plan.add(row("利息总额", money(total.subtract(principal))));
        plan.add(row("还款总额", money(total)));
        return plan;
    }

    /** The amount the trial finances: price less down payment plus the other items, fees aside. */
    private static BigDecimal financed(JsonObject trial) {
        BigDecimal sum = number(str(trial, "vehicleSalesPrice")).subtract(number(str(trial, "downPayment")));
        for (JsonElement element : array(trial, "otherFinancingList")) {
            JsonObject item = element.getAsJsonObject();
            if (!"a14".equals(str(item, "financingCode")) && !"a15".equals(str(item, "financingCode"))) {
                sum = sum.add(number(str(item, "amount")));
            }
        }
        return sum;
    }

    private BigDecimal rate(String code) {
        return new BigDecimal(str(store.find("otherFinancing", "financingCode", code), "feeRate")).divide(new BigDecimal(100));
    }

    private static JsonObject row(String name, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("value", value);
        return row;
    }

    // ---- cars and products ----

    private JsonObject programme(String id) {
        JsonObject programme = store.find("productProgrammes", "productProgrammeId", id == null ? "" : id);
        if (programme == null) {
            throw new BackendServer.ApiError(1, "请先选择产品方案");
        }
        return programme;
    }

    private JsonObject model(String id) {
        JsonObject model = store.find("carModels", "carModelId", id == null ? "" : id);
        if (model == null) {
            throw new BackendServer.ApiError(1, "请先选择车型");
        }
        return model;
    }

    /** The model of a VIN the server knows, which narrows the car lists; null for none or a VIN typed for a used car. */
    private JsonObject vinModel(String vin) {
        JsonObject item = store.find("carVins", "carFrameNumber", vin.toUpperCase(Locale.ROOT));
        return item == null ? null : store.find("carModels", "carModelId", str(item, "carModelId"));
    }

    private String carName(JsonObject model) {
        JsonObject system = store.find("carSystems", "carSystemId", str(model, "carSystemId"));
        JsonObject brand = store.find("carBrands", "brandId", str(system, "brandId"));
        return str(brand, "brandName") + str(system, "carSystemName") + str(model, "carModelName");
    }

    /** The product sets that fit the request's rent type, vehicle type and car model. */
    private Predicate<JsonObject> plan(Request r) {
        r.user();
        model(r.param("carModelId"));
        String rent = r.require("rentTypeId", "订单缺少租赁模式");
        String vehicle = r.param("vehicleTypeId", "1");
        return s -> array(s, "rentTypeIds").contains(new JsonPrimitive(rent))
                && array(s, "vehicleTypeIds").contains(new JsonPrimitive(vehicle));
    }

    // ---- helpers ----

    private List<JsonObject> search(Request r, String collection, String field, String param) {
        r.user();
        String keyword = r.param(param, "");
        return store.filter(collection, o -> str(o, field).contains(keyword));
    }

    /** Groups entries by their firstLetter: [{"letter":"A","<listName>":[...]}]. */
    static List<JsonObject> byLetter(List<JsonObject> entries, String listName) {
        List<JsonObject> groups = new ArrayList<>();
        entries.sort(Comparator.comparing(e -> str(e, "firstLetter")));
        for (JsonObject entry : entries) {
            JsonObject last = groups.isEmpty() ? null : groups.get(groups.size() - 1);
            if (last == null || !str(last, "letter").equals(str(entry, "firstLetter"))) {
                last = new JsonObject();
                last.add("letter", entry.get("firstLetter"));
                last.add(listName, new JsonArray());
                groups.add(last);
            }
            last.getAsJsonArray(listName).add(entry);
        }
        return groups;
    }

    private static List<JsonObject> strip(List<JsonObject> list, String... fields) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject object : list) {
            JsonObject copy = object.deepCopy();
            for (String field : fields) {
                copy.remove(field);
            }
            copies.add(copy);
        }
        return copies;
    }

    static JsonObject json(String text) {
        try {
            return new JsonParser().parse(text == null ? "" : text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(1, "数据格式不正确");
        }
    }

    /** The object under the path, or an empty one where a step is missing. */
    static JsonObject path(JsonObject object, String... steps) {
        JsonObject at = object;
        for (String step : steps) {
            at = at != null && at.has(step) && at.get(step).isJsonObject() ? at.getAsJsonObject(step) : null;
        }
        return at == null ? new JsonObject() : at;
    }

    private static JsonArray array(JsonObject object, String field) {
        return object != null && object.has(field) && object.get(field).isJsonArray() ? object.getAsJsonArray(field) : new JsonArray();
    }

    static boolean is(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() && object.get(field).getAsBoolean();
    }

    private static BigDecimal number(String text) {
        return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

}
