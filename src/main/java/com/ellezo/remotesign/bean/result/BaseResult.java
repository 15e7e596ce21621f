package com.ellezo.remotesign.bean.result;

/**
 * Envelope of every signing-server answer: code "0" is success, msg says why otherwise.
 */
public class BaseResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
