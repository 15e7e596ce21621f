/*
 * Receives a location fix from the Baidu location SDK and reports it to a LocationResultCallback,
 * either as one joined address string or as a failure.
 */
package com.ellezo.remotesign.location;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 定位回调
 */
public class MyLocationListener extends BDAbstractLocationListener {

    private LocationResultCallback callback;

    public MyLocationListener(LocationResultCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix or an empty address counts as failure; otherwise province, city, district and
        // street are concatenated with no separator.
        if(location == null || TextUtils.isEmpty(location.getAddress().address)) {
            callback.onLocationFailed();
        } else {
            callback.onLocationSuccess(location.getAddress().province + location.getAddress().city + location.getAddress().district + location.getAddress().street);

        }
    }
}
