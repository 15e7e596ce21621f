package com.ellezo.remotesign.common.callback;

/**
 * Outcome of one request to the signing server.
 */
public interface DataCallback<T> {
    void onSuccess(T result);

    /**
     * @param msg the server's message, or a default text when there is none
     */
    void onFailure(String msg);
}
