package com.ellezo.remotesign.bean.parameter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns the launch parameter into request bodies.
 */
public class ParameterUtils {

    public static LoginParameter getLoginParameter(LaunchSignParameter parameter) {
        return new LoginParameter(parameter.getBankCode(), parameter.getAssurerNo(), parameter.getOrderNo(),
                parameter.getRegFrom(), parameter.getUserType(), parameter.getBusinessType());
    }

    /**
     * Form fields sent with a signature image: the order, the bank and the kind of signature.
     */
    public static Map<String, RequestBody> getUploadSignImgParameter1(LaunchSignParameter parameter, String signType) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("orderNo", text(parameter.getOrderNo()));
        map.put("bankCode", text(parameter.getBankCode()));
        map.put("signType", text(signType));
        return map;
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
