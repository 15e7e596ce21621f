/*
 * Describes one attachment together with its upload state and passes it between Android components
 * as a Parcelable. status holds an int that starts at STATE_UPLOAD_DONE, and progress holds an
 * int; both travel through the parcel along with the nine String fields. The parcel constructor
 * and writeToParcel share one field order. That order differs from UrlImageBean's, so parcels of
 * the two classes cannot be read as each other.
 */
package com.sydavel.fbb.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlImageBean2 implements Parcelable {
    /**
     * The three codes are numbered 1 to 3 in upload order, but setStatus accepts any int, so other
     * values can be stored as well.
     */
    public static final int STATE_NO_UPLOAD = 1;//未开始上传
    public static final int STATE_UPLOAD = 2;//上传中
    public static final int STATE_UPLOAD_DONE = 3;//上传完成

    private String url;
    private String oldName;
    private String suffix;
    private String presentName;
    /**
     * 是否是上传的文件（N不是上传的文件，上次就用url显示显示，Y是上传的就显示本地的文件）
     */
    private String whetherNew;

    /**
     * 用户角度关联的id
     */
    private String fileId;

    /**
     * 进度
     */
    private int progress;

    /**
     * 进度显示
     */
    private int status = STATE_UPLOAD_DONE;

    /**
     * 本地的文件地址
     */
    private String localPath;

    /**
     * 是否可删除N：不可删除Y：可删除
     */
    private String isDeleteAble;

    /**
     * 上传的文件id
     */
    private String auditDataAttachIds;

    public UrlImageBean2() {
    }

    /**
     * Must mirror writeToParcel: six Strings, then progress and status as ints, then localPath,
     * isDeleteAble and auditDataAttachIds. Reading a String where an int was written misaligns
     * every value after it.
     */
    protected UrlImageBean2(Parcel in) {
        url = in.readString();
        oldName = in.readString();
        suffix = in.readString();
        presentName = in.readString();
        whetherNew = in.readString();
        fileId = in.readString();
        progress = in.readInt();
        // A status read from the parcel replaces the STATE_UPLOAD_DONE default, so an item written
        // with STATE_UPLOAD arrives with STATE_UPLOAD.
        status = in.readInt();
        localPath = in.readString();
        isDeleteAble = in.readString();
        auditDataAttachIds = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(oldName);
        dest.writeString(suffix);
        dest.writeString(presentName);
        dest.writeString(whetherNew);
        dest.writeString(fileId);
        // Written with writeInt so the constructor's readInt calls line up; progress and status
        // keep their values across the parcel.
        dest.writeInt(progress);
        dest.writeInt(status);
        dest.writeString(localPath);
        dest.writeString(isDeleteAble);
        dest.writeString(auditDataAttachIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected parcel constructor; newArray serves typed array
     * reads of this class.
     */
    public static final Creator<UrlImageBean2> CREATOR = new Creator<UrlImageBean2>() {
        @Override
        public UrlImageBean2 createFromParcel(Parcel in) {
            return new UrlImageBean2(in);
        }

        @Override
        public UrlImageBean2[] newArray(int size) {
            return new UrlImageBean2[size];
        }
    };

    public int getProgress() {
        return progress;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; only STATE_NO_UPLOAD, STATE_UPLOAD and STATE_UPLOAD_DONE are defined here.
     */
    public void setStatus(int status) {
        this.status = status;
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

    public String getIsDeleteAble() {
        return isDeleteAble;
    }

    public void setIsDeleteAble(String isDeleteAble) {
        this.isDeleteAble = isDeleteAble;
    }

    public String getAuditDataAttachIds() {
        return auditDataAttachIds;
    }

    public void setAuditDataAttachIds(String auditDataAttachIds) {
        this.auditDataAttachIds = auditDataAttachIds;
    }

    @Override
    public String toString() {
        // Prints progress and status as bare numbers, e.g. status=3 for STATE_UPLOAD_DONE, and
        // quotes each String field.
        return "UrlImageBean2{" +
                "url='" + url + '\'' +
                ", oldName='" + oldName + '\'' +
                ", suffix='" + suffix + '\'' +
                ", presentName='" + presentName + '\'' +
                ", whetherNew='" + whetherNew + '\'' +
                ", fileId='" + fileId + '\'' +
                ", progress=" + progress +
                ", status=" + status +
                ", localPath='" + localPath + '\'' +
                ", isDeleteAble='" + isDeleteAble + '\'' +
                ", auditDataAttachIds='" + auditDataAttachIds + '\'' +
                '}';
    }
}
