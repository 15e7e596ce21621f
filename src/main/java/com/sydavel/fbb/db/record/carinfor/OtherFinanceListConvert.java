/*
 * Lets greenDAO keep a List of OtherFinanceBean in one String column. It writes the list as JSON
 * and reads it back using the full list type captured by a Gson TypeToken.
 */
package com.sydavel.fbb.db.record.carinfor;

import com.zalvinia.common_lib.util.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class OtherFinanceListConvert implements PropertyConverter<List<OtherFinanceBean>, String> {
    @Override
    public List<OtherFinanceBean> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<OtherFinanceBean>>(){}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<OtherFinanceBean> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
