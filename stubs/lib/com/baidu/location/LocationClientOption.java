/* Stand-in for the Baidu Location SDK (com.baidu.location), which Maven Central does not serve: only the members this app calls. */
package com.baidu.location;

/**
 * Options of a location request. Positioning is a device outside this build, so the options are
 * only kept.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    private String mCoorType = "gcj02";
    private int mScanSpan;
    private boolean mIsNeedAddress;
    private boolean mOpenGps;
    private boolean mLocationNotify;
    private boolean mIgnoreKillProcess = true;
    private boolean mIgnoreCacheException;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    /**
     * @param coorType gcj02, bd09ll or bd09
     */
    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    /**
     * @param scanSpan ms between requests; 0 locates once
     */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    public void setLocationNotify(boolean notify) {
        mLocationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        mIgnoreKillProcess = ignoreKillProcess;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        mIgnoreCacheException = ignoreCacheException;
    }
}
