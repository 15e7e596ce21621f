/*
 * Mutable, Serializable certification record built up field by field through setters. The outer
 * bean holds the enterprise part, the files grouped by type, the delete list and the code fields.
 * Every nested class is also Serializable, because serializing the outer bean walks all its
 * fields. Setters store the references they are given, so a list set here and changed later shows
 * the change. Some fields (verCode, authIdType, source, fileType, fileName, oldFileName, channel)
 * have setters but no getters in this class.
 */
package com.sydavel.fbb.bean.partner;

import java.io.Serializable;
import java.util.List;

/**
 * An enterprise certification as the e-sign calls send and return it: the enterprise and its
 * authoriser, the uploaded files grouped by type, the files to delete and the SMS code step's key
 * and code. Serializable because the wizard passes it between screens as "partnersign_bean".
 */
public class PartnerSignBean implements Serializable {
    /**
     * A fixed id, so both ends of serialization agree on the class version without relying on a
     * computed default.
     */
    private static final long serialVersionUID = 1L;

    private TEnterpriseAuthBean tEnterpriseAuth;
    /**
     * Each list and each of its elements must be serializable for the bean to travel; the nested
     * beans are, and the list type is whatever the caller set.
     */
    private List<AuthToalListBean> authToalList;
    /**
     * Server ids of files replaced in this session.
     */
    private List<String> deleteFileIds;
    //3要素加密key
    private String personalIdentity3Key;
    /**
     * Set only; this class offers no getter for it.
     */
    private String verCode;

    public TEnterpriseAuthBean getTEnterpriseAuth() {
        return tEnterpriseAuth;
    }

    /**
     * Stores the reference, so edits made to the passed object after this call are seen through
     * the bean.
     */
    public void setTEnterpriseAuth(TEnterpriseAuthBean tEnterpriseAuth) {
        this.tEnterpriseAuth = tEnterpriseAuth;
    }

    public List<AuthToalListBean> getAuthToalList() {
        return authToalList;
    }

    public void setAuthToalList(List<AuthToalListBean> authToalList) {
        this.authToalList = authToalList;
    }

    public List<String> getDeleteFileIds() {
        return deleteFileIds;
    }

    public void setDeleteFileIds(List<String> deleteFileIds) {
        this.deleteFileIds = deleteFileIds;
    }

    public String getPersonalIdentity3Key() {
        return personalIdentity3Key;
    }

    public void setPersonalIdentity3Key(String personalIdentity3Key) {
        this.personalIdentity3Key = personalIdentity3Key;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    /**
     * The enterprise and the person who authorises for it.
     */
    public static class TEnterpriseAuthBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Has a getter but no setter, so it is filled only by reflection, for example from a
         * server answer.
         */
        private String id;
        private String enterpriseNm;
        private String creditNo;
        private String legalName;
        private String authName;
        private String authIdCard;
        private String authPhone;
        /**
         * authIdType and source have setters only; their allowed values are not defined in this
         * class.
         */
        private String authIdType;
        /**
         * "0": the authoriser is not the legal person; "1": the authoriser is the legal person.
         */
        private String isCorporation;
        private String source;

        public String getId() {
            return id;
        }

        public String getEnterpriseNm() {
            return enterpriseNm;
        }

        public void setEnterpriseNm(String enterpriseNm) {
            this.enterpriseNm = enterpriseNm;
        }

        public String getCreditNo() {
            return creditNo;
        }

        public void setCreditNo(String creditNo) {
            this.creditNo = creditNo;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getAuthIdCard() {
            return authIdCard;
        }

        public void setAuthIdCard(String authIdCard) {
            this.authIdCard = authIdCard;
        }

        public String getAuthPhone() {
            return authPhone;
        }

        public void setAuthPhone(String authPhone) {
            this.authPhone = authPhone;
        }

        public void setAuthIdType(String authIdType) {
            this.authIdType = authIdType;
        }

        public String getIsCorporation() {
            return isCorporation;
        }

        /**
         * Takes the flag as text; use "0" or "1" as documented on the field, since nothing here
         * rejects other values.
         */
        public void setIsCorporation(String isCorporation) {
            this.isCorporation = isCorporation;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * One file type (e.g. "营业执照") and the files uploaded for it.
     */
    public static class AuthToalListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String typeName;
        /**
         * setAuthList replaces the list reference rather than merging into it.
         */
        private List<AuthListBean> authList;

        public String getTypeName() {
            return typeName;
        }

        public List<AuthListBean> getAuthList() {
            return authList;
        }

        public void setAuthList(List<AuthListBean> authList) {
            this.authList = authList;
        }

        /**
         * One file: the local path it was picked from and, once uploaded, the server's file fields.
         */
        public static class AuthListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            /**
             * Getter only; filled by reflection, as with TEnterpriseAuthBean's id.
             */
            private String id;
            /**
             * Repeats the group's typeName; nothing here keeps the two equal.
             */
            private String typeName;
            /**
             * Kept apart from filePath, so a file can carry its device path before any server path
             * exists.
             */
            private String localPath;
            private String filePath;
            private String fileType;
            private String fileName;
            private String oldFileName;
            private String channel;

            public String getId() {
                return id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getLocalPath() {
                return localPath;
            }

            public void setLocalPath(String localPath) {
                this.localPath = localPath;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            /**
             * fileType, fileName, oldFileName and channel can be set but are not read back by any
             * method in this class.
             */
            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setOldFileName(String oldFileName) {
                this.oldFileName = oldFileName;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }
        }
    }
}
