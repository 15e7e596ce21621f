/*
 * Serves as the router's JSON serialization service at /service/json. Each conversion is handed to
 * JsonUtils, with the Class and Type overloads both calling fromJson.
 */
package com.sydavel.fbb.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.zalvinia.common_lib.util.JsonUtils;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtils.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtils.fromJson(input, clazz);
    }

    /**
     * Nothing to prepare, since each call goes straight to JsonUtils.
     */
    @Override
    public void init(Context context) {

    }
}
