/*
 * Part of the backend replacement (see BackendServer): the order query — the user's orders searched
 * and paged, and an order's progress. It reads the "orders" collection that order entry keeps
 * (OrderRoutes); the order's summary and its entered input are OrderRoutes' answers. The pictures
 * of the seeded orders' attachments (stubs/data/query) are served under /bapp/order/file/.
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.Comparator;
import java.util.List;

import static com.sydavel.fbb.backend.BackendServer.ok;
import static com.sydavel.fbb.backend.BackendServer.str;

public class OrderQueryRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.prefix("/bapp/order/file/", r -> {
            String name = r.path.substring("/bapp/order/file/".length());
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("stubs/query/" + name)) {
                if (!name.matches("\\w+\\.png") || in == null) {
                    throw new BackendServer.ApiError(1, "文件不存在");
                }
                return new BackendServer.Reply("image/png", in.readAllBytes());
            }
        });
        server.post("/bapp/order/list", r -> {
            String me = r.userId();
            String keyword = r.param("keyword", "").trim();
            int pageNo = r.intParam("pageNo", 0);
            int pageSize = r.intParam("pageSize", 10);
            if (pageNo < 0 || pageSize <= 0) {
                throw new BackendServer.ApiError(1, "分页参数不正确");
            }
            // Searched by the customer, the order number or the status; the newest order first.
            List<JsonObject> mine = store.filter("orders", o -> me.equals(str(o, "userId"))
                    && (str(o, "customerName") + "|" + str(o, "applicationNumber") + "|" + str(o, "statusName")).contains(keyword));
            mine.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject o : mine.subList(Math.min(pageNo * pageSize, mine.size()), Math.min((pageNo + 1) * pageSize, mine.size()))) {
                JsonObject row = new JsonObject();
                row.add("applicationNumber", o.get("applicationNumber"));
                row.add("customerName", o.get("customerName"));
                // The order's GPS item is shown once a GPS install order is kept under its number.
                row.addProperty("gpsInstallState", store.find("gpsOrders", "appCode", str(o, "applicationNumber")) == null ? "0" : "1");
                row.add("statusCode", o.get("status"));
                row.add("statusName", o.get("statusName"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("dataList", rows);
            return ok(data);
        });
        server.post("/bapp/order/statusDetail", r -> {
            String me = r.userId();
            JsonObject order = store.find("orders", "applicationNumber", r.param("applyNo", ""));
            if (order == null || !me.equals(str(order, "userId"))) {
                throw new BackendServer.ApiError(1, "订单不存在");
            }
            JsonObject status = new JsonObject();
            status.add("applicationNumber", order.get("applicationNumber"));
            status.add("pretrialOrderNumber", order.get("pretrialOrderNumber"));
            status.add("customerName", order.get("customerName"));
            status.add("recordOrderNumber", order.get("applicationNumber"));
            status.add("dataList", order.has("statusList") ? order.get("statusList") : new JsonArray());
            return ok(status);
        });
    }
}
