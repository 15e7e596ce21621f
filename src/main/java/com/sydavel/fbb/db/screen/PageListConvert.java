/*
 * Lets greenDAO keep a List of PageLog in a single string column by writing the list as JSON with
 * JsonUtils and parsing it back when an entity is read.
 */
package com.sydavel.fbb.db.screen;

import com.zalvinia.common_lib.util.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * {转换类}
 */
public class PageListConvert implements PropertyConverter<List<PageLog>, String> {
    /**
     * 转换成实体对象
     *
     * @param databaseValue 数据库存储的字段
     * @return entityProperty 实体对象
     */
    @Override
    public List<PageLog> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the generic element type, so the parser knows to
        // build PageLog elements; the cast only narrows the declared return type.
        return (List<PageLog>) JsonUtils.fromJson(databaseValue, new TypeToken<List<PageLog>>() {
        }.getType());
    }

    /**
     * 转换成数据库对象
     *
     * @param oldValue 实体对象
     * @return DatabaseValue 数据库存储字段
     */
    @Override
    public String convertToDatabaseValue(List<PageLog> oldValue) {
        return JsonUtils.toJson(oldValue);
    }
}
