/*
 * Describes one attached file: its url, old and present names, suffix, whetherNew flag, local path
 * and file id. It moves between Android components as a Parcelable. The parcel constructor and
 * writeToParcel handle the same seven Strings in the same order, and CREATOR is the static entry
 * Android uses to rebuild instances from a parcel.
 */
package com.sydavel.fbb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlImageBean implements Parcelable {
    private String url;
    private String oldName;
    private String suffix;
    private String presentName;
    /**
     * 是否是上传的文件（N不是上传的文件，上次就用url显示显示，Y是上传的就显示本地的文件）
     */
    private String whetherNew;

    /**
     * 本地的文件地址
     */
    private String localPath;

    /**
     * 用户角度关联的id
     */
    private String fileId;

    public UrlImageBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: url, oldName, suffix, presentName,
     * whetherNew, localPath, fileId. Adding or swapping a field on only one side shifts every
     * later value into the wrong field. Null Strings round-trip as null.
     */
    protected UrlImageBean(Parcel in) {
        url = in.readString();
        oldName = in.readString();
        suffix = in.readString();
        presentName = in.readString();
        whetherNew = in.readString();
        localPath = in.readString();
        fileId = in.readString();
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public String getWhetherNew() {
        return whetherNew;
    }

    public void setWhetherNew(String whetherNew) {
        this.whetherNew = whetherNew;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Android finds this static field by name when unparceling, and newArray sizes arrays for
     * typed array reads.
     */
    public static final Creator<UrlImageBean> CREATOR = new Creator<UrlImageBean>() {
        @Override
        public UrlImageBean createFromParcel(Parcel in) {
            return new UrlImageBean(in);
        }

        @Override
        public UrlImageBean[] newArray(int size) {
            return new UrlImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(oldName);
        dest.writeString(suffix);
        dest.writeString(presentName);
        dest.writeString(whetherNew);
        dest.writeString(localPath);
        dest.writeString(fileId);
    }

    @Override
    public String toString() {
        // Lists all seven fields with each value quoted, so a null field appears as 'null'.
        return "UrlImageBean{" +
                "url='" + url + '\'' +
                ", oldName='" + oldName + '\'' +
                ", suffix='" + suffix + '\'' +
                ", presentName='" + presentName + '\'' +
                ", whetherNew='" + whetherNew + '\'' +
                ", localPath='" + localPath + '\'' +
                ", fileId='" + fileId + '\'' +
                '}';
    }
}
