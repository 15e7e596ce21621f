package com.sydavel.fbb.net.exception;

/**
 * A failed answer: the server's result code (or the HTTP status) and its message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
