/*
 * Holds app update information as seven plain fields with getters and setters. Nothing is parsed
 * or checked, so each value comes back exactly as it was set or deserialized.
 */
package com.sydavel.fbb.bean;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {
    /**
     * Kept fixed so Java serialization stays compatible across builds. Changing it makes earlier
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = -3743697286236636586L;

    private String md5;
    private String timeOut;
    /**
     * This is the only numeric field; isForceUpdate and the rest are Strings, so callers compare
     * their text as given.
     */
    private int isLatestVersion;
    private String downLoadLink;
    private String versionName;
    private String isForceUpdate;
    private String updateDesc;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public int getIsLatestVersion() {
        return isLatestVersion;
    }

    public void setIsLatestVersion(int isLatestVersion) {
        this.isLatestVersion = isLatestVersion;
    }

    public String getDownLoadLink() {
        return downLoadLink;
    }

    public void setDownLoadLink(String downLoadLink) {
        this.downLoadLink = downLoadLink;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
