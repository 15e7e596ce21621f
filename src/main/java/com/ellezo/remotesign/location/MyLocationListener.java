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
        if(location == null || TextUtils.isEmpty(location.k().i)) {
            callback.onLocationFailed();
        } else {
            callback.onLocationSuccess(location.k().c + location.k().d + location.k().f + location.k().g);

        }
    }
}
