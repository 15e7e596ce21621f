package com.sydavel.fbb.net;

/**
 * Envelope of every answer from the business server: a result code, a message and the data.
 * A code other than SUCCESS is turned into an ApiException before the data reaches a caller.
 */
public class BaseBean<T> {
    public static final int SUCCESS = 0;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
