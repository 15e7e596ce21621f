/*
 * Part of the backend replacement (see BackendServer): contracts (ContractApi) — the orders waiting
 * for their contract, the contract built for each (contract information, repayment, signers), its
 * submit (generate or return), the PDF made from it, and the quick car-price change.
 *
 * Orders come from the shared "orders" collection (see OrderRoutes): one is ready for its contract
 * once approved and waiting for it (1000560 待生成合同). A generated contract moves it
 * to 1000650 (合同已生成); a returned one goes back to the dealer (1000060, with an 订单打回 task).
 * The contract of an order is one object of "contracts", keyed by "appCode": the record the app
 * sent, with "contractId", "pdf" (the kept file) and "generateTime" once generated. The pick lists
 * come from stubs/data/contract.json: "carStock", "specialAddresses", "repayBanks",
 * "sellerAccounts", "signerTypes", "signers".
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.sydavel.fbb.backend.BackendServer.now;
import static com.sydavel.fbb.backend.BackendServer.ok;
import static com.sydavel.fbb.backend.BackendServer.page;
import static com.sydavel.fbb.backend.OrderRoutes.is;
import static com.sydavel.fbb.backend.OrderRoutes.json;
import static com.sydavel.fbb.backend.OrderRoutes.path;
import static com.sydavel.fbb.backend.BackendServer.str;

public class ContractRoutes implements Routes {
    /** Where the contracts' PDFs are served. */
    static final String PDF = "/bapp/contract/pdf/";
    private static final String READY = "1000560";
    private static final String GENERATED = "1000650";
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        // The seeded contracts that were generated get their PDF, as the server made it then.
        for (JsonObject contract : store.filter("contracts", c -> c.has("generateTime") && !c.has("pdf"))) {
            keepPdf(store.find("orders", "applicationNumber", str(contract, "appCode")), contract);
        }
        server.post("/bapp/contract/list", r -> {
            String me = r.userId();
            String keyword = r.param("keyword", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : store.filter("orders", o -> str(o, "userId").equals(me) && READY.equals(str(o, "status"))
                    && (keyword.isEmpty() || str(o, "customerName").contains(keyword)
                    || str(o, "applicationNumber").contains(keyword) || str(o, "reservedPhone").contains(keyword)))) {
                JsonObject item = new JsonObject();
                item.add("appCode", order.get("applicationNumber"));
                item.add("customerName", order.get("customerName"));
                item.add("telephone", order.get("reservedPhone"));
                found.add(item);
            }
            found.sort(Comparator.comparing(o -> str(o, "appCode")));
            return ok(page(found, r, 10));
        });
        server.post("/bapp/contract/info", r -> {
            JsonObject order = order(r, r.param("orderId"));
            JsonObject kept = store.find("contracts", "appCode", str(order, "applicationNumber"));
            boolean ready = READY.equals(str(order, "status"));
            if (!ready && (kept == null || !kept.has("pdf"))) {
                throw new BackendServer.ApiError(1, "该订单尚未到生成合同环节");
            }
            JsonObject record = kept == null ? newRecord(order) : kept.deepCopy();
            record.addProperty("isEdit", ready ? "1" : "0");
            record.addProperty("isBestSignFlag", "1");
            record.remove("pdf");
            return ok(record);
        });
        server.post("/bapp/contract/commit", r -> commit(r, json(r.param("data"))));
        server.post("/bapp/contract/carframeNum", r -> {
            r.user();
            String series = r.param("carSeriesId", "");
            return ok(store.filter("carStock", c -> str(c, "carSeriesId").equals(series) && !vinTaken(str(c, "vin"), null)));
        });
        server.post("/bapp/contract/specialAddress", r -> {
            readyOrder(r, r.param("contractOrderId"));
            if (!"1".equals(r.param("commonCode"))) {
                throw new BackendServer.ApiError(1, "通用模板无需选择特殊省市");
            }
            String type = r.param("allPrintCode", "");
            boolean city = "city".equals(r.param("areaDegree"));
            String parent = r.param("parentCode", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject area : store.objects("specialAddresses")) {
                if (city ? str(area, "parentCode").equals(parent) && specialProvince(type, parent) != null
                        : specialProvince(type, str(area, "code")) != null) {
                    JsonObject item = new JsonObject();
                    item.add("code", area.get("code"));
                    item.add("name", area.get("name"));
                    found.add(item);
                }
            }
            return ok(found);
        });
        server.post("/bapp/contract/repayBank", r -> {
            r.user();
            String productType = r.param("productTypeId", "");
            List<JsonObject> banks = new ArrayList<>();
            for (JsonObject bank : store.filter("repayBanks", b -> "1".equals(str(b, "enable")) && ids(b, "productTypeIds").contains(productType))) {
                JsonObject copy = bank.deepCopy();
                copy.remove("productTypeIds");
                banks.add(copy);
            }
            banks.sort(Comparator.comparing(b -> Integer.parseInt(str(b, "sorting"))));
            return ok(banks);
        });
        server.post("/bapp/contract/sellerInfo", r -> {
            readyOrder(r, r.param("contractOrderId"));
            JsonObject account;
            if ("1".equals(r.param("payModeCode"))) {
                account = store.find("sellerAccounts", "sellerId", r.require("sellerId", "请先选择实际销售方"));
            } else if ("2".equals(r.param("payModeCode"))) {
                account = store.find("sellerAccounts", "orgCode", r.param("refereeOrgCode", ""));
            } else {
                throw new BackendServer.ApiError(1, "请选择付款模式");
            }
            if (account == null) {
                throw new BackendServer.ApiError(1, "收款方未登记收款账户");
            }
            JsonObject info = account.deepCopy();
            info.remove("sellerId");
            info.remove("orgCode");
            return ok(info);
        });
        server.post("/bapp/contract/signerTypes", r -> ok(signerTypes(readyOrder(r, r.param("contractOrderId")))));
        server.post("/bapp/contract/signers", r -> {
            r.user();
            String company = r.require("signEntName", "请选择签署企业");
            String keyword = r.param("keyword", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject signer : store.filter("signers", s -> str(s, "signEntName").equals(company)
                    && (str(s, "name").contains(keyword) || str(s, "phone").contains(keyword)))) {
                JsonObject item = new JsonObject();
                item.add("name", signer.get("name"));
                item.add("phone", signer.get("phone"));
                found.add(item);
            }
            return ok(page(found, r, 10));
        });
        server.post("/bapp/contract/files", r -> {
            JsonObject order = order(r, r.param("appCode"));
            JsonObject contract = store.find("contracts", "appCode", str(order, "applicationNumber"));
            JsonArray groups = new JsonArray();
            if (contract != null && contract.has("pdf")) {
                JsonObject info = contract.getAsJsonObject("contractRecordInfo");
                JsonObject file = new JsonObject();
                file.addProperty("fileName", str(info, "contractTypeName") + "-" + str(order, "customerName"));
                file.addProperty("fullPath", "http://" + r.headers.get("host") + PDF + str(contract, "pdf"));
                JsonObject group = new JsonObject();
                group.addProperty("name", "合同编号 " + str(contract, "contractId"));
                group.add("contractlist", new JsonArray());
                group.getAsJsonArray("contractlist").add(file);
                groups.add(group);
            }
            return ok(groups);
        });
        server.prefix(PDF, r -> {
            byte[] bytes = store.file(r.path.substring(PDF.length()));
            if (bytes == null) {
                throw new BackendServer.ApiError(404, "文件不存在");
            }
            return new BackendServer.Reply("application/pdf", bytes);
        });
        server.post("/bapp/contract/updateCarPrice", r -> {
            JsonObject input = json(r.param("data"));
            JsonObject order = readyOrder(r, str(input, "applicationNumber"));
            JsonObject finance = path(input, "recordData", "finance");
            if (!is(path(input, "productEntry"), "isDone") || !is(finance, "isDone")) {
                throw new BackendServer.ApiError(1, "请先完善录单信息");
            }
            String price = str(finance, "vehicleSalesPrice");
            String old = str(path(order.getAsJsonObject("orderInput"), "recordData", "finance"), "vehicleSalesPrice");
            if (price.isEmpty() || new BigDecimal(price).signum() <= 0) {
                throw new BackendServer.ApiError(1, "请填写车辆销售价");
            }
            JsonObject answer = new JsonObject();
            if (r.intParam("confirmFlag", 0) == 0) {
                // The first submit asks the dealer to confirm the change before it is kept.
                answer.addProperty("cancelable", true);
                answer.addProperty("alertMsg", "车辆销售价由" + old + "元改为" + price + "元，确认提交？");
                return ok(answer);
            }
            for (String field : new String[]{"status", "statusName", "isEdit"}) {
                input.remove(field);
            }
            order.add("orderInput", input);
            order.addProperty("priceChangeTime", now());
            return ok(null);
        });
    }

    /** A new contract record for the order: nothing filled in but the account holder of the repayment card. */
    private JsonObject newRecord(JsonObject order) {
        JsonObject record = new JsonObject();
        record.add("appCode", order.get("applicationNumber"));
        record.addProperty("carSeriesId", str(path(order.getAsJsonObject("orderInput"), "productEntry"), "carSystemId"));
        JsonObject pay = new JsonObject();
        pay.add("repayBankAccountName", order.get("customerName"));
        record.add("contractPayInfo", pay);
        return record;
    }

    /** Generates the contract ("1", every step checked) or returns the order to the dealer ("0"). */
    private Object commit(Request r, JsonObject record) {
        JsonObject order = readyOrder(r, str(record, "appCode"));
        String type = str(record, "operateType");
        JsonObject answer = new JsonObject();
        if ("1".equals(type)) {
            JsonObject info = checkInfo(order, path(record, "contractRecordInfo"));
            checkPay(path(record, "contractPayInfo"));
            checkSigners(order, record);
            record.addProperty("contractId", "HT" + str(order, "applicationNumber"));
            record.addProperty("generateTime", now());
            record.add("contractRecordInfo", info);
            keepPdf(order, record);
            OrderRoutes.moveTo(store, order, GENERATED, null);
            order.addProperty("showChangeCarPrice", false);
        } else if ("0".equals(type)) {
            OrderRoutes.moveTo(store, order, "1000060", "订单打回");
            answer.addProperty("resultMsg", "订单已退回，修改后需重新审批");
        } else {
            throw new BackendServer.ApiError(1, "请选择审批操作");
        }
        for (String field : new String[]{"userId", "operateType", "isEdit"}) {
            record.remove(field);
        }
        store.list("contracts").remove(store.find("contracts", "appCode", str(order, "applicationNumber")));
        store.add("contracts", record);
        return ok("1".equals(type) ? null : answer);
    }

    /** The contract information as the app checks it, against the seeds it was picked from. */
    private JsonObject checkInfo(JsonObject order, JsonObject info) {
        boolean used = "2".equals(vehicleType(order));
        String vin = str(info, "vin").toUpperCase(Locale.ROOT);
        if (vin.isEmpty() && !used) {
            throw new BackendServer.ApiError(1, "请输入车架号");
        }
        if (!vin.isEmpty() && !vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            throw new BackendServer.ApiError(1, "车架号格式不正确");
        }
        if (!vin.isEmpty() && vinTaken(vin, str(order, "applicationNumber"))) {
            throw new BackendServer.ApiError(1, "该车架号已用于其他合同");
        }
        if (str(info, "engineNo").isEmpty()) {
            throw new BackendServer.ApiError(1, "请输入发动机号");
        }
        if (str(info, "carColor").isEmpty()) {
            throw new BackendServer.ApiError(1, "请输入车辆颜色");
        }
        if (store.find("actualTradings", "actualTradingModeId", str(info, "actualSellerId")) == null) {
            throw new BackendServer.ApiError(1, "请选择实际销售方");
        }
        if ("1".equals(vehicleType(order)) && str(info, "carProductionDate").isEmpty()) {
            throw new BackendServer.ApiError(1, "请选择车辆出厂日期");
        }
        if (!menu("htlx").contains(str(info, "contractTypeCode"))) {
            throw new BackendServer.ApiError(1, "请选择合同类型");
        }
        String general = str(info, "isGeneralTemplateCode");
        if (!general.equals("0") && !general.equals("1")) {
            throw new BackendServer.ApiError(1, "请选择是否通用模板");
        }
        if (general.equals("1")) {
            JsonObject city = store.find("specialAddresses", "code", str(info, "specialCityCode"));
            if (specialProvince(str(info, "contractTypeCode"), str(info, "specialProvinceCode")) == null
                    || city == null || !str(city, "parentCode").equals(str(info, "specialProvinceCode"))) {
                throw new BackendServer.ApiError(1, "请选择特殊模板限用省市");
            }
        }
        info.addProperty("vin", vin);
        return info;
    }

    private void checkPay(JsonObject pay) {
        if (!str(pay, "telephone").matches(BackendServer.MOBILE)) {
            throw new BackendServer.ApiError(1, "请输入正确的银行预留手机号");
        }
        JsonObject bank = store.find("repayBanks", "bankId", str(pay, "repaydepositBankCode"));
        if (bank == null || !"1".equals(str(bank, "enable"))) {
            throw new BackendServer.ApiError(1, "请选择还款借记开户行");
        }
        if (!str(pay, "repayBankCardNo").matches("\\d{16,19}")) {
            throw new BackendServer.ApiError(1, "请输入正确的还款借记卡账号");
        }
        if (str(pay, "payModeCode").isEmpty() || str(pay, "shroffAccountNo").isEmpty()) {
            throw new BackendServer.ApiError(1, "请选择付款模式");
        }
    }

    /** Each signer type of the order has one of its company's signers. */
    private void checkSigners(JsonObject order, JsonObject record) {
        JsonArray chosen = record.has("bestSignInfoList") && record.get("bestSignInfoList").isJsonArray()
                ? record.getAsJsonArray("bestSignInfoList") : new JsonArray();
        for (JsonObject type : signerTypes(order)) {
            JsonObject signer = null;
            for (JsonElement element : chosen) {
                JsonObject bean = element.getAsJsonObject();
                if (str(bean, "type").equals(str(type, "type"))) {
                    signer = path(bean, "bestSignDetailInfo");
                }
            }
            String name = signer == null ? "" : str(signer, "name");
            String phone = signer == null ? "" : str(signer, "phone");
            if (store.filter("signers", s -> str(s, "signEntName").equals(str(type, "signEntName"))
                    && str(s, "name").equals(name) && str(s, "phone").equals(phone)).isEmpty()) {
                throw new BackendServer.ApiError(1, "请选择" + str(type, "typeName"));
            }
        }
    }

    /** The signer types of the order: the lessor's, and the dealer's of the order's organisation. */
    private List<JsonObject> signerTypes(JsonObject order) {
        JsonObject owner = store.find("users", "userId", str(order, "userId"));
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : store.filter("signerTypes", t -> !t.has("orgCode") || str(t, "orgCode").equals(str(owner, "refereeOrgCode")))) {
            JsonObject copy = type.deepCopy();
            copy.remove("orgCode");
            types.add(copy);
        }
        return types;
    }

    /** The caller's order of the number; unknown numbers and other users' orders are refused alike. */
    private JsonObject order(Request r, String applyNo) {
        String me = r.userId();
        JsonObject order = store.find("orders", "applicationNumber", applyNo == null ? "" : applyNo);
        if (order == null || !str(order, "userId").equals(me)) {
            throw new BackendServer.ApiError(1, "订单不存在");
        }
        return order;
    }

    /** The caller's order, which must be waiting for its contract. */
    private JsonObject readyOrder(Request r, String applyNo) {
        JsonObject order = order(r, applyNo);
        if (!READY.equals(str(order, "status"))) {
            throw new BackendServer.ApiError(1, "该订单不在待生成合同状态");
        }
        return order;
    }

    /** The province of the special template list that the contract type may use, or null. */
    private JsonObject specialProvince(String contractType, String code) {
        JsonObject province = store.find("specialAddresses", "code", code);
        return province != null && ids(province, "contractTypeCodes").contains(contractType) ? province : null;
    }

    /** True when another order's contract already uses the VIN. */
    private boolean vinTaken(String vin, String applyNo) {
        for (JsonObject contract : store.objects("contracts")) {
            if (!str(contract, "appCode").equals(applyNo) && vin.equals(str(path(contract, "contractRecordInfo"), "vin"))) {
                return true;
            }
        }
        return false;
    }

    private List<String> menu(String code) {
        List<String> codes = new ArrayList<>();
        for (JsonElement item : store.find("menus", "menuCode", code).getAsJsonArray("dataList")) {
            codes.add(str(item.getAsJsonObject(), "dropDownBoxCode"));
        }
        return codes;
    }

    private static String vehicleType(JsonObject order) {
        JsonArray types = order.has("vehicleTypeList") && order.get("vehicleTypeList").isJsonArray()
                ? order.getAsJsonArray("vehicleTypeList") : new JsonArray();
        return types.size() == 0 ? "" : str(types.get(0).getAsJsonObject(), "vehicleTypeId");
    }

    // ---- the contract's PDF ----

    private void keepPdf(JsonObject order, JsonObject contract) {
        contract.addProperty("pdf", store.saveFile("contract_" + str(order, "applicationNumber") + ".pdf", pdf(order, contract)));
    }

    /** A one-page PDF of the contract's data, its text in the standard Chinese font (STSong-Light). */
    private byte[] pdf(JsonObject order, JsonObject record) {
        JsonObject info = path(record, "contractRecordInfo");
        JsonObject pay = path(record, "contractPayInfo");
        JsonObject finance = path(order.getAsJsonObject("orderInput"), "recordData", "finance");
        List<String> lines = new ArrayList<>(Arrays.asList(
                str(info, "contractTypeName"),
                "合同编号：" + str(record, "contractId"),
                "承租人：" + str(order, "customerName") + "  电话：" + str(order, "reservedPhone"),
                "车架号：" + str(info, "vin") + "  发动机号：" + str(info, "engineNo"),
                "车身颜色：" + str(info, "carColor") + "  出厂日期：" + str(info, "carProductionDate"),
                "实际销售方：" + str(info, "actualSellerName"),
                "车辆销售价：" + str(finance, "vehicleSalesPrice") + "元  首付款：" + str(finance, "downPayment")
                        + "元  期限：" + str(finance, "termOfFinancing"),
                "还款账户：" + str(pay, "repayBankAccountName") + "  " + str(pay, "repaydepositBank") + "  " + str(pay, "repayBankCardNo"),
                "付款模式：" + str(pay, "payMode") + "  收款账户：" + str(pay, "shroffAccountName") + "  " + str(pay, "shroffAccountNo")));
        if ("1".equals(str(info, "isGeneralTemplateCode"))) {
            lines.add("限用地区：" + str(info, "specialProvinceName") + str(info, "specialCityName"));
        }
        for (JsonElement element : record.has("bestSignInfoList") ? record.getAsJsonArray("bestSignInfoList") : new JsonArray()) {
            JsonObject signer = element.getAsJsonObject();
            lines.add(str(signer, "typeName") + "：" + str(path(signer, "bestSignDetailInfo"), "name") + "（" + str(signer, "signEntName") + "）");
        }
        lines.add("生成时间：" + str(record, "generateTime"));
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td 24 TL\n");
        for (String line : lines) {
            text.append('<');
            for (char c : line.toCharArray()) {
                text.append(String.format("%04X", (int) c));
            }
            text.append("> Tj T* /F1 12 Tf\n");
        }
        text.append("ET");
        String content = text.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                        + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    // ---- helpers ----

    private static List<String> ids(JsonObject object, String field) {
        List<String> ids = new ArrayList<>();
        if (object.has(field) && object.get(field).isJsonArray()) {
            object.getAsJsonArray(field).forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }
}
