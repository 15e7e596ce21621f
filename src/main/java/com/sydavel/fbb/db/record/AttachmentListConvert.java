/*
 * greenDAO converter that stores a list of AttachmentBean as a single JSON string column and reads
 * it back. The anonymous TypeToken keeps the generic element type, so entries come back as
 * AttachmentBean objects.
 */
package com.sydavel.fbb.db.record;

import com.zalvinia.common_lib.util.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将备案资料转化为string
 */

public class AttachmentListConvert implements PropertyConverter<List<AttachmentBean>, String> {
    @Override
    public List<AttachmentBean> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue,new TypeToken<List<AttachmentBean>>(){}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<AttachmentBean> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
