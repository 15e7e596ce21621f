/*
 * Part of the backend replacement (see BackendServer): provinces, their cities and the cities'
 * counties, from the "regions" seed (code, name, parent code).
 */
package com.sydavel.fbb.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.sydavel.fbb.backend.BackendServer.ok;

public class RegionRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        server.post("/bapp/region/province", r -> ok(children(server.store, "", "province")));
        server.post("/bapp/region/city", r -> ok(children(server.store, r.require("provinceId", "请选择省份"), "city")));
        server.post("/bapp/region/county", r -> ok(children(server.store, r.require("cityId", "请选择城市"), "county")));
    }

    /** The regions under the parent, as {"dataList":[{"<level>Code":…,"<level>Name":…}]}. */
    private static JsonObject children(Store store, String parent, String level) {
        JsonArray list = new JsonArray();
        for (JsonObject region : store.filter("regions", o -> o.get("parent").getAsString().equals(parent))) {
            JsonObject item = new JsonObject();
            item.add(level + "Code", region.get("code"));
            item.add(level + "Name", region.get("name"));
            list.add(item);
        }
        if (list.size() == 0 && !parent.isEmpty() && store.find("regions", "code", parent) == null) {
            throw new BackendServer.ApiError(1, "地区不存在");
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        return data;
    }
}
