/*
 * Part of the backend replacement (see BackendServer): overdue collection and the customer-info lookup
 * (CuishouApi). Customers, their repayment periods, phone books, remarks, insurance (loss) records,
 * attachments and face-to-face payments come from stubs/data/collection.json; the seed's pictures
 * (stubs/data/collection/*.png) are kept as the server's files and served back under /files/collection/.
 * It also stands in for the pay provider (the QR's link, /h5/collection/pay) and the repayment treaty page.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.sydavel.fbb.backend.BackendServer.ok;
import static com.sydavel.fbb.backend.BackendServer.str;
import static com.sydavel.fbb.backend.BackendServer.dataList;
import static com.sydavel.fbb.backend.BackendServer.now;
import static com.sydavel.fbb.backend.BackendServer.page;

public class CollectionRoutes implements Routes {
    private static final String[] STATUS = {"", "未到期", "已逾期", "已还款"};
    private static final String[] PAY_STATUS = {"待支付", "收款成功", "收款失败"};
    /** A QR order stays payable this long (the app's QR screen expires after 30 minutes too). */
    private static final long ORDER_MINUTES = 30;
    private final Map<String, String> storedFiles = new HashMap<>();
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        for (String name : new String[]{"idcard_front", "idcard_back", "driving_license", "vehicle_license", "loss_scene_1",
                "loss_scene_2", "loss_assess", "income_proof", "residence_proof", "bank_statement"}) {
            storedFiles.put(name + ".png", store.saveFile(name + ".png", seedFile("stubs/collection/" + name + ".png")));
        }
        server.prefix("/files/collection/", r -> {
            r.user();
            byte[] bytes = store.file(r.path.substring("/files/collection/".length()));
            if (bytes == null) {
                throw new BackendServer.ApiError(404, "文件不存在");
            }
            return new BackendServer.Reply("image/png", bytes);
        });

        // ---- overdue collection file (collection) ----
        server.post("/collection/searchCollection", r -> {
            r.user();
            String field = r.param("paramType", "customerName");
            if (store.find("menus", "menuCode", "collection_Search_condition").get("dataList").toString()
                    .indexOf("\"" + field + "\"") < 0) {
                throw new BackendServer.ApiError(1, "查询条件不存在");
            }
            String keyword = r.param("paramContent", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : store.filter("collectionCustomers", c -> str(c, field).contains(keyword))) {
                if (!overdue(str(c, "appCode")).isEmpty()) {
                    found.add(pick(c, "appCode", "customerName", "telephone", "collector"));
                }
            }
            return ok(dataList(page(found, r, 10)));
        });
        server.post("/collection/router", r -> {
            r.user();
            return ok(dataList(store.objects("collectionMenus")));
        });
        server.post("/bapp/collection/customerInfo", r -> {
            JsonObject c = customer(r, "applicationNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.objects("customerInfoRows")) {
                rows.add(nameValue(row.get("name").getAsString(), "value", str(c, str(row, "field"))));
            }
            return ok(rows);
        });
        server.post("/collection/queryCollectioninfo", r -> ok(dataList(delayInfo(customer(r, "appCode")))));
        server.post("/bapp/collection/phoneInfo", r -> {
            String appCode = str(customer(r, "applicationNumber"), "appCode");
            return ok(store.filter("phoneBooks", o -> str(o, "appCode").equals(appCode)));
        });
        server.post("/bapp/collection/phoneRemark", r -> {
            String appCode = str(customer(r, "applicationNumber"), "appCode");
            return ok(newestFirst(store.filter("phoneRemarks", o -> str(o, "appCode").equals(appCode)), "time"));
        });
        server.post("/bapp/collection/repayMent", r -> {
            String appCode = str(customer(r, "applicationNumber"), "appCode");
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal unpaid = BigDecimal.ZERO;
            for (JsonObject p : periods(appCode)) {
                JsonObject row = new JsonObject();
                row.addProperty("date", str(p, "billingDate") + "（第" + str(p, "periods") + "期）");
                row.addProperty("status", STATUS[status(p)]);
                row.addProperty("amount", money(due(p)));
                rows.add(row);
                unpaid = status(p) == 3 ? unpaid : unpaid.add(due(p));
            }
            JsonObject head = new JsonObject();
            head.addProperty("title", "剩余未还金额（元）");
            head.addProperty("amount", money(unpaid));
            JsonObject data = dataList(page(rows, r, 10));
            data.add("dataMap", head);
            return ok(data);
        });
        server.post("/collection/queryLosslist", r -> {
            String appCode = str(customer(r, "appCode"), "appCode");
            return ok(dataList(newestFirst(pickAll(store.filter("lossRecords", o -> str(o, "appCode").equals(appCode)),
                    "lossId", "appCode", "lossTime"), "lossTime")));
        });
        server.post("/collection/querylossinfo", r -> {
            JsonObject loss = loss(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement info : loss.getAsJsonArray("info")) {
                JsonObject row = info.getAsJsonObject().deepCopy();
                row.add("lossTime", loss.get("lossTime"));
                rows.add(row);
            }
            return ok(dataList(rows));
        });
        server.post("/collection/querylossattachmentinfo", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement group : loss(r).getAsJsonArray("attachments")) {
                JsonArray content = new JsonArray();
                for (JsonElement file : group.getAsJsonObject().getAsJsonArray("files")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("fileName", file.getAsString());
                    item.addProperty("fullPath", url(r, file.getAsString()));
                    item.add("typeName", group.getAsJsonObject().get("name"));
                    content.add(item);
                }
                JsonObject row = new JsonObject();
                row.add("name", group.getAsJsonObject().get("name"));
                row.add("content", content);
                groups.add(row);
            }
            return ok(dataList(groups));
        });
        // the sales person's own overdue customers (home page's 逾期客户)
        server.post("/collection/searchSalesOverdueList", r -> {
            String salesId = r.param("salesId", r.userId());
            String keyword = r.param("condition", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : store.filter("collectionCustomers", c -> str(c, "salesId").equals(salesId)
                    && (str(c, "customerName").contains(keyword) || str(c, "telephone").contains(keyword)))) {
                if (!overdue(str(c, "appCode")).isEmpty()) {
                    found.add(pick(c, "appCode", "customerName"));
                }
            }
            return ok(page(found, r, 10));
        });
        server.post("/collection/querySaleOverdueInfoDetail", r -> ok(delayInfo(customer(r, "appCode"))));

        // ---- face-to-face collection and payments ----
        server.post("/repayment/info", r -> {
            JsonObject c = customer(r, "appCode");
            BigDecimal[] amounts = receivable(str(c, "appCode"));
            JsonObject info = new JsonObject();
            info.addProperty("receivableAmount", money(amounts[0]));
            info.addProperty("minConfirmAmount", money(amounts[1]));
            info.addProperty("maxConfirmAmount", money(amounts[0]));
            JsonObject data = new JsonObject();
            data.add("repaymentAmountInfo", info);
            data.add("customerInfo", pick(c, "appCode", "customerName", "idNumber", "capitalists", "carModel", "carNumber"));
            return ok(data);
        });
        server.post("/repayment/plan", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : periods(str(customer(r, "appCode"), "appCode"))) {
                if (status(p) != 1) {
                    JsonObject row = pick(p, "periods", "billingDate");
                    row.addProperty("money", money(due(p)));
                    row.addProperty("state", STATUS[status(p)]);
                    rows.add(row);
                }
            }
            return ok(rows);
        });
        server.post("/repayment/detailed", r -> {
            JsonObject c = customer(r, "appCode");
            JsonObject p = period(str(c, "appCode"), r.param("periods", ""));
            JsonObject detail = pick(p, "periods", "billingDate", "rent", "penalty", "successDate", "style");
            detail.addProperty("type", String.valueOf(status(p)));
            detail.addProperty("money", money(due(p)));
            detail.add("bankName", c.get("bankName"));
            detail.addProperty("bankCard", "（尾号" + str(c, "bankCard").substring(str(c, "bankCard").length() - 4) + "）");
            detail.addProperty("repaymentTreaty", "http://" + r.headers.get("host") + "/h5/collection/treaty?appCode="
                    + str(c, "appCode") + "&periods=" + str(p, "periods"));
            return ok(detail);
        });
        server.prefix("/h5/collection/treaty", r -> {
            JsonObject c = store.find("collectionCustomers", "appCode", r.param("appCode", ""));
            JsonObject p = period(str(c, "appCode"), r.param("periods", ""));
            return HomeRoutes.page("还款协议", "<p>申请编号：" + str(c, "appCode") + "</p><p>承租人：" + str(c, "customerName")
                    + "</p><p>第" + str(p, "periods") + "期租金 " + str(p, "rent") + " 元，应于 " + str(p, "billingDate")
                    + " 前支付至 " + str(c, "capitalists") + "；逾期按日计收违约金。</p>");
        });
        server.post("/bapp/appRepay/qrCode", r -> {
            JsonObject c = customer(r, "applicationNumber");
            String appCode = str(c, "appCode");
            String payType = r.param("payType", "");
            if (!payType.equals("1") && !payType.equals("2")) {
                throw new BackendServer.ApiError(1, "请选择支付方式");
            }
            BigDecimal[] amounts = receivable(appCode);
            if (amounts[0].signum() == 0) {
                throw new BackendServer.ApiError(1, "该客户暂无应收款项");
            }
            if (!amounts[0].equals(amount(r.param("shouldRepayAmount")))) {
                throw new BackendServer.ApiError(1, "应收金额已变化，请刷新后重试");
            }
            BigDecimal confirm = amount(r.param("confirmAmount"));
            if (confirm == null || confirm.compareTo(amounts[1]) < 0 || confirm.compareTo(amounts[0]) > 0) {
                throw new BackendServer.ApiError(1, "收款金额应在" + money(amounts[1]) + "至" + money(amounts[0]) + "之间");
            }
            JsonObject pending = pendingOrder(appCode);
            if (pending != null) {
                JsonObject answer = qrBean(pending);
                answer.addProperty("code", "6666");
                answer.addProperty("msg", "该客户有一笔待支付的收款订单（" + str(pending, "amount") + "元），是否继续该订单？");
                return ok(answer);
            }
            JsonObject order = new JsonObject();
            order.addProperty("appOrderNumber", "FP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + store.newId());
            order.addProperty("appCode", appCode);
            order.add("customerName", c.get("customerName"));
            order.addProperty("payType", payType);
            order.addProperty("amount", money(confirm));
            order.addProperty("status", "0");
            order.addProperty("createTime", now());
            order.addProperty("updateTime", now());
            order.addProperty("payInfoStr", "http://" + r.headers.get("host") + "/h5/collection/pay?orderNo="
                    + str(order, "appOrderNumber"));
            store.add("collectionPayments", order);
            return ok(qrBean(order));
        });
        server.post("/bapp/appRepay/conOperation", r -> {
            r.user();
            JsonObject order = store.find("collectionPayments", "appOrderNumber", r.param("appOrderNumber", ""));
            if (order == null || order != pendingOrder(str(order, "appCode"))) {
                throw new BackendServer.ApiError(1, "订单不存在或已失效");
            }
            return ok(qrBean(order));
        });
        // the pay provider's page behind the QR: the customer who scans it pays the order
        server.prefix("/h5/collection/pay", r -> {
            JsonObject order = store.find("collectionPayments", "appOrderNumber", r.param("orderNo", ""));
            if (order == null || order != pendingOrder(str(order, "appCode"))) {
                return HomeRoutes.page("支付失败", "<p>订单不存在或已失效</p>");
            }
            // Opening this page is enough to mark the order paid and to settle its overdue
            // periods, in the order they are stored, for as long as the amount covers each
            // period's rent plus penalty. No money is taken, unlike a real pay provider, which
            // settles an order only after the customer pays.
            order.addProperty("status", "1");
            order.addProperty("updateTime", now());
            BigDecimal left = new BigDecimal(str(order, "amount"));
            for (JsonObject p : overdue(str(order, "appCode"))) {
                if (left.compareTo(due(p)) >= 0) {
                    left = left.subtract(due(p));
                    p.addProperty("status", "3");
                    p.addProperty("successDate", now().substring(0, 10));
                    p.addProperty("style", "面对面收款");
                } else {
                    break;
                }
            }
            return HomeRoutes.page("支付成功", "<p>已向" + str(order, "customerName") + "的还款账户支付 " + str(order, "amount") + " 元</p>");
        });
        server.post("/repayment/paymentDetail", r -> {
            String appCode = str(customer(r, "appCode"), "appCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : payments(o -> str(o, "appCode").equals(appCode))) {
                JsonObject row = new JsonObject();
                row.addProperty("statusName", PAY_STATUS[Integer.parseInt(str(order, "status"))]);
                row.add("createTime", order.get("createTime"));
                row.add("confirmRepayAmount", order.get("amount"));
                rows.add(row);
            }
            return ok(page(rows, r, 10));
        });
        server.post("/repayment/paymentRecord", r -> {
            r.user();
            String name = r.param("customerName", "");
            String date = r.param("date", "");
            String status = r.param("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : payments(o -> str(o, "customerName").contains(name) && str(o, "updateTime").startsWith(date)
                    && (status.isEmpty() || str(o, "status").equals(status)))) {
                JsonObject row = pick(order, "customerName", "updateTime");
                row.add("applyNo", order.get("appCode"));
                row.addProperty("statusName", PAY_STATUS[Integer.parseInt(str(order, "status"))]);
                row.add("confirmRepayAmount", order.get("amount"));
                rows.add(row);
            }
            return ok(page(rows, r, 10));
        });

        // ---- customer-info lookup (collection2) ----
        server.post("/collection/customer/list", r -> {
            r.user();
            String keyword = r.param("condition", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : store.filter("collectionCustomers", c -> str(c, "appCode").contains(keyword)
                    || str(c, "customerName").contains(keyword) || str(c, "telephone").contains(keyword))) {
                JsonObject row = pick(c, "appCode", "customerName");
                row.add("customerPhone", c.get("telephone"));
                found.add(row);
            }
            return ok(page(found, r, 10));
        });
        server.post("/collection/customerrouter", r -> {
            r.user();
            String type = r.param("type", "");
            // The customer search asks without a type: it gets every tab of a customer's file, once each.
            List<JsonObject> tabs = new ArrayList<>();
            for (JsonObject tab : store.filter("customerTabs", o -> type.isEmpty() || str(o, "type").equals(type))) {
                if (tabs.stream().noneMatch(t -> str(t, "menuName").equals(str(tab, "menuName")))) {
                    tabs.add(pick(tab, "menuName", "menuUrl"));
                }
            }
            if (tabs.isEmpty()) {
                throw new BackendServer.ApiError(1, "订单类型不存在");
            }
            return ok(tabs);
        });
        server.post("/collection/queryCollectionOrderInfo", r -> {
            JsonObject c = customer(r, "appCode");
            String section = r.param("type", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.filter("customerInfoRows", o -> str(o, "section").equals(section))) {
                rows.add(nameValue(row.get("name").getAsString(), "value", str(c, str(row, "field"))));
            }
            if (rows.isEmpty()) {
                throw new BackendServer.ApiError(1, "信息类型不存在");
            }
            return ok(rows);
        });
        server.post("/collection/remark", r -> {
            String appCode = str(customer(r, "appCode"), "appCode");
            return ok(newestFirst(store.filter("logRemarks", o -> str(o, "appCode").equals(appCode)), "time"));
        });
        server.post("/collection/paymentSchedule", r -> {
            JsonObject c = customer(r, "appCode");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> periods = periods(str(c, "appCode"));
            for (JsonObject p : periods) {
                JsonObject row = new JsonObject();
                row.addProperty("serialNumber", "第" + str(p, "periods") + "期");
                row.add("arrivalDate", p.get("billingDate"));
                row.addProperty("collectionStatus", STATUS[status(p)]);
                rows.add(row);
            }
            JsonObject head = new JsonObject();
            head.add("monthlyRent", c.get("monthlyRent"));
            head.addProperty("collectionDate", "每月" + Integer.parseInt(str(periods.get(0), "billingDate").substring(8)) + "日");
            JsonObject data = dataList(page(rows, r, 10));
            data.add("dataMap", head);
            return ok(data);
        });
        server.post("/collection/queryCollectionOrderAttachment", r -> {
            String appCode = str(customer(r, "appCode"), "appCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.filter("customerAttachments", o -> str(o, "appCode").equals(appCode))) {
                JsonObject row = pick(a, "enclosureTypeId", "enclosureTypeName");
                JsonArray files = new JsonArray();
                for (JsonElement file : a.getAsJsonArray("files")) {
                    JsonObject f = new JsonObject();
                    f.addProperty("url", url(r, file.getAsString()));
                    f.addProperty("oldName", file.getAsString());
                    files.add(f);
                }
                row.add("fileList", files);
                rows.add(row);
            }
            return ok(rows);
        });
        server.post("/bapp/collection/suppleReqAnnex", r -> {
            String appCode = str(customer(r, "applicationNumber"), "appCode");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : store.filter("supplementAttachments", o -> str(o, "appCode").equals(appCode))) {
                JsonArray items = new JsonArray();
                int total = 0;
                for (JsonElement e : g.getAsJsonArray("list")) {
                    JsonArray images = new JsonArray();
                    for (JsonElement file : e.getAsJsonObject().getAsJsonArray("files")) {
                        JsonObject image = new JsonObject();
                        image.addProperty("urlBig", url(r, file.getAsString()));
                        images.add(image);
                    }
                    JsonObject item = new JsonObject();
                    item.add("name", e.getAsJsonObject().get("name"));
                    item.addProperty("count", String.valueOf(images.size()));
                    item.add("list", images);
                    items.add(item);
                    total += images.size();
                }
                JsonObject group = new JsonObject();
                group.add("name", g.get("name"));
                group.addProperty("count", String.valueOf(total));
                group.add("list", items);
                groups.add(group);
            }
            return ok(groups);
        });
    }

    // ---- the state's parts ----

    /** The customer named by the request's field, or the refusal the app shows. */
    private JsonObject customer(Request r, String field) {
        r.user();
        JsonObject c = store.find("collectionCustomers", "appCode", r.param(field, ""));
        if (c == null) {
            throw new BackendServer.ApiError(1, "申请编号不存在");
        }
        return c;
    }

    private List<JsonObject> periods(String appCode) {
        return store.filter("repaymentPeriods", p -> str(p, "appCode").equals(appCode));
    }

    private JsonObject period(String appCode, String periods) {
        for (JsonObject p : periods(appCode)) {
            if (str(p, "periods").equals(periods)) {
                return p;
            }
        }
        throw new BackendServer.ApiError(1, "该期还款计划不存在");
    }

    private List<JsonObject> overdue(String appCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : periods(appCode)) {
            if (status(p) == 2) {
                list.add(p);
            }
        }
        return list;
    }

    /** {all that is overdue, the oldest overdue period}: the most and the least a collection takes. */
    private BigDecimal[] receivable(String appCode) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal least = null;
        for (JsonObject p : overdue(appCode)) {
            total = total.add(due(p));
            least = least == null ? due(p) : least;
        }
        return new BigDecimal[]{total, least == null ? BigDecimal.ZERO : least};
    }

    private List<JsonObject> delayInfo(JsonObject c) {
        List<JsonObject> overdue = overdue(str(c, "appCode"));
        BigDecimal rent = BigDecimal.ZERO;
        BigDecimal penalty = BigDecimal.ZERO;
        for (JsonObject p : overdue) {
            rent = rent.add(new BigDecimal(str(p, "rent")));
            penalty = penalty.add(new BigDecimal(str(p, "penalty")));
        }
        String first = overdue.isEmpty() ? "" : str(overdue.get(0), "billingDate");
        List<JsonObject> rows = new ArrayList<>();
        rows.add(nameValue("逾期期数", "content", overdue.size() + "期"));
        rows.add(nameValue("首次逾期日期", "content", first.isEmpty() ? "无" : first));
        rows.add(nameValue("逾期天数", "content", (first.isEmpty() ? 0
                : Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(first), LocalDate.now()))) + "天"));
        rows.add(nameValue("逾期租金", "content", money(rent)));
        rows.add(nameValue("违约金", "content", money(penalty)));
        rows.add(nameValue("逾期总额", "content", money(rent.add(penalty))));
        rows.add(nameValue("催收员", "content", str(c, "collector")));
        return rows;
    }

    private JsonObject loss(Request r) {
        String appCode = str(customer(r, "appCode"), "appCode");
        JsonObject loss = store.find("lossRecords", "lossId", r.param("lossId", ""));
        if (loss == null || !str(loss, "appCode").equals(appCode)) {
            throw new BackendServer.ApiError(1, "出险记录不存在");
        }
        return loss;
    }

    /** A QR order still open: at most one per customer; one past its time is closed as failed. */
    private JsonObject pendingOrder(String appCode) throws Exception {
        for (JsonObject order : store.filter("collectionPayments", o -> str(o, "appCode").equals(appCode)
                && str(o, "status").equals("0"))) {
            long age = System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(order, "createTime")).getTime();
            if (age < ORDER_MINUTES * 60000) {
                return order;
            }
            order.addProperty("status", "2");
            order.addProperty("updateTime", now());
        }
        return null;
    }

    private static JsonObject qrBean(JsonObject order) {
        JsonObject bean = pick(order, "payType", "appOrderNumber", "payInfoStr", "status");
        bean.add("appOrderTime", order.get("createTime"));
        bean.add("appActualAmount", order.get("amount"));
        bean.addProperty("code", "0");
        bean.addProperty("msg", "成功");
        return bean;
    }

    private List<JsonObject> payments(java.util.function.Predicate<JsonObject> test) {
        return newestFirst(store.filter("collectionPayments", test), "createTime");
    }

    private String url(Request r, String seedFile) {
        return "http://" + r.headers.get("host") + "/files/collection/" + storedFiles.get(seedFile);
    }

    // ---- helpers ----

    private static int status(JsonObject period) {
        return Integer.parseInt(str(period, "status"));
    }

    private static BigDecimal due(JsonObject period) {
        return new BigDecimal(str(period, "rent")).add(new BigDecimal(str(period, "penalty")));
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2).toPlainString();
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
        return to;
    }

    private static List<JsonObject> pickAll(List<JsonObject> from, String... fields) {
        List<JsonObject> to = new ArrayList<>();
        from.forEach(o -> to.add(pick(o, fields)));
        return to;
    }

    private static JsonObject nameValue(String name, String valueField, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty(valueField, value);
        return row;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, String field) {
        list.sort((a, b) -> str(b, field).compareTo(str(a, field)));
        return list;
    }

    private static byte[] seedFile(String resource) {
        try (InputStream in = CollectionRoutes.class.getClassLoader().getResourceAsStream(resource)) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new IllegalStateException("seed file " + resource, e);
        }
    }
}
