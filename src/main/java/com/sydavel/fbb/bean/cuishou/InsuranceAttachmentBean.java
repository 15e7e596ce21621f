/*
 * Describes one uploaded attachment record as plain strings: paths and file names, uploader and
 * auditor, a type id and name, a storage type and a file type. Each setter returns this, so a
 * record can be built in one chained expression, for example new
 * InsuranceAttachmentBean().setFileName(n).setFileType(t).
 */
package com.sydavel.fbb.bean.cuishou;

import java.io.Serializable;

public class InsuranceAttachmentBean implements Serializable {
    /**
     * The fixed UID keeps older serialized instances readable after fields are added or removed.
     * Changing this value makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -3508352181227892541L;

    /**
     * fullPath :
     * fileName : 合同号
     * uploader :
     * typeName : 合同号
     * auditor :
     * storageType : 2
     * typeId : 10000180
     * id :
     * oldFileName :
     * fileType : mp3
     */

    private String fullPath;
    private String fileName;
    private String uploader;
    private String typeName;
    private String auditor;
    /**
     * Holds codes such as the sample's 2 as text, and nothing here converts or checks them.
     */
    private String storageType;
    private String typeId;
    private String id;
    private String oldFileName;
    private String fileType;

    public String getFullPath() {
        return fullPath;
    }

    public InsuranceAttachmentBean setFullPath(String fullPath) {
        this.fullPath = fullPath;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public InsuranceAttachmentBean setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getUploader() {
        return uploader;
    }

    public InsuranceAttachmentBean setUploader(String uploader) {
        this.uploader = uploader;
        return this;
    }

    public String getTypeName() {
        return typeName;
    }

    public InsuranceAttachmentBean setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public String getAuditor() {
        return auditor;
    }

    public InsuranceAttachmentBean setAuditor(String auditor) {
        this.auditor = auditor;
        return this;
    }

    public String getStorageType() {
        return storageType;
    }

    public InsuranceAttachmentBean setStorageType(String storageType) {
        this.storageType = storageType;
        return this;
    }

    public String getTypeId() {
        return typeId;
    }

    public InsuranceAttachmentBean setTypeId(String typeId) {
        this.typeId = typeId;
        return this;
    }

    public String getId() {
        return id;
    }

    public InsuranceAttachmentBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getOldFileName() {
        return oldFileName;
    }

    public InsuranceAttachmentBean setOldFileName(String oldFileName) {
        this.oldFileName = oldFileName;
        return this;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * fileType is a bare extension string, like the sample's mp3, and is never checked against
     * fileName.
     */
    public InsuranceAttachmentBean setFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }
}
