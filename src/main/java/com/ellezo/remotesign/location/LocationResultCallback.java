package com.ellezo.remotesign.location;

/**
 * Outcome of one location request.
 */
public interface LocationResultCallback {
    void onLocationFailed();

    /**
     * @param address province, city, district and street joined
     */
    void onLocationSuccess(String address);
}
