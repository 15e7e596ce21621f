/*
 * Parcelable record of one filing-material category: its type id and name, two required flags, a
 * sign-back flag, the attachment ids and its uploaded files. The parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so the two must change together. CREATOR lets
 * the platform rebuild single instances and arrays. The setters for id, name, business-require
 * flag and file list return this, so they can be chained.
 */
package com.sydavel.fbb.db.record;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydavel.fbb.bean.UrlImageBean2;

import java.util.List;

/**
 * 备案材料bean
 */
public class AttachmentBean implements Parcelable {
    public AttachmentBean() {
    }

    protected AttachmentBean(Parcel in) {
        enclosureTypeId = in.readString();
        enclosureTypeName = in.readString();
        isBusinessRequire = in.readString();
        isRequired = in.readString();
        showSignIcon = in.readInt();
        auditDataAttachIds = in.readString();
        // Files are rebuilt through UrlImageBean2.CREATOR. A null list written by writeTypedList
        // comes back as null here rather than as an empty list.
        fileList = in.createTypedArrayList(UrlImageBean2.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(enclosureTypeId);
        dest.writeString(enclosureTypeName);
        dest.writeString(isBusinessRequire);
        dest.writeString(isRequired);
        dest.writeInt(showSignIcon);
        dest.writeString(auditDataAttachIds);
        // This must stay the last write, to match the read order in the parcel constructor.
        dest.writeTypedList(fileList);
    }

    public static final Creator<AttachmentBean> CREATOR = new Creator<AttachmentBean>() {
        @Override
        public AttachmentBean createFromParcel(Parcel in) {
            return new AttachmentBean(in);
        }

        @Override
        public AttachmentBean[] newArray(int size) {
            return new AttachmentBean[size];
        }
    };

    private String enclosureTypeId;
    private String enclosureTypeName;
    private String isBusinessRequire;
    private String isRequired;//审批返回是否必传
    private int showSignIcon;//审批返回是否需要回签
    private String auditDataAttachIds; //审批返回需要回签的文件的附件ID数组
    private List<UrlImageBean2> fileList;

    public String getEnclosureTypeId() {
        return enclosureTypeId;
    }

    public AttachmentBean setEnclosureTypeId(String enclosureTypeId) {
        this.enclosureTypeId = enclosureTypeId;
        return this;
    }

    public String getEnclosureTypeName() {
        return enclosureTypeName;
    }

    public AttachmentBean setEnclosureTypeName(String enclosureTypeName) {
        this.enclosureTypeName = enclosureTypeName;
        return this;
    }

    public String getIsBusinessRequire() {
        return isBusinessRequire;
    }

    public AttachmentBean setIsBusinessRequire(String isBusinessRequire) {
        this.isBusinessRequire = isBusinessRequire;
        return this;
    }

    public List<UrlImageBean2> getFileList() {
        return fileList;
    }

    public AttachmentBean setFileList(List<UrlImageBean2> fileList) {
        this.fileList = fileList;
        return this;
    }


    public int getShowSignIcon() {
        return showSignIcon;
    }

    public void setShowSignIcon(int showSignIcon) {
        this.showSignIcon = showSignIcon;
    }

    public String getAuditDataAttachIds() {
        return auditDataAttachIds;
    }

    public void setAuditDataAttachIds(String auditDataAttachIds) {
        this.auditDataAttachIds = auditDataAttachIds;
    }

    public boolean isRequire() {
        // The material is required if either flag is exactly the string "1". Null or any other
        // value counts as unset, e.g. isBusinessRequire "0" with isRequired "1" gives true.
        return "1".equals(isBusinessRequire) || "1".equals(isRequired);
    }

    public boolean isShowSignIcon() {
        // Only the exact value 1 shows the sign-back icon; 0, the default, or any other number
        // does not.
        return 1 == showSignIcon;
    }

}
