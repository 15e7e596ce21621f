/*
 * Holds extra identity-document details as strings: a long-term flag, the issuing authority,
 * nation code and name, and validity start and end dates. Unlike the neighbouring beans, its
 * setters return void, so calls on it can't be chained.
 */
package com.sydavel.fbb.bean.order;

/**
 * Description:证件更多信息
 */

public class MoreInfoBean {
    /**
     * Kept as text rather than a boolean, so readers must compare it against the exact strings
     * stored, and null means it was never set.
     */
    private String isLongTerm;//是否是长期
    private String issuingAuthority;//发证机关
    private String nationCode;//国家代码
    private String nationName;//国家名称
    private String identityEnd;//证件有效截止日期
    private String identityStart;//证件有效起始日期

    public String getIsLongTerm() {
        return isLongTerm;
    }

    public void setIsLongTerm(String isLongTerm) {
        this.isLongTerm = isLongTerm;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getIdentityEnd() {
        return identityEnd;
    }

    public void setIdentityEnd(String identityEnd) {
        this.identityEnd = identityEnd;
    }

    public String getIdentityStart() {
        return identityStart;
    }

    public void setIdentityStart(String identityStart) {
        this.identityStart = identityStart;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }
}
