package com.sydavel.fbb.db.record.basicinfor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 个人信息
 */

@Entity
public class PersonInforBean {

    @Id
    private Long id; // 自动生成的Id值
    private boolean isDone; // 是否点击保存过

    // 是否长期有效
    private String isLongTerm;
    // 证件有效起期
    private String identityStart;
    // 证件有效止期
    private String identityEnd;
    // 发证机关
    private String issuingAuthority;
    // 民族
    private String nationName;
    private String nationCode;

    @Generated(hash = 1551635466)
    public PersonInforBean(Long id, boolean isDone, String isLongTerm,
            String identityStart, String identityEnd, String issuingAuthority,
            String nationName, String nationCode) {
        this.id = id;
        this.isDone = isDone;
        this.isLongTerm = isLongTerm;
        this.identityStart = identityStart;
        this.identityEnd = identityEnd;
        this.issuingAuthority = issuingAuthority;
        this.nationName = nationName;
        this.nationCode = nationCode;
    }

    @Generated(hash = 1072689655)
    public PersonInforBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public String getIsLongTerm() {
        return isLongTerm;
    }

    public void setIsLongTerm(String isLongTerm) {
        this.isLongTerm = isLongTerm;
    }

    public String getIdentityStart() {
        return identityStart;
    }

    public void setIdentityStart(String identityStart) {
        this.identityStart = identityStart;
    }

    public String getIdentityEnd() {
        return identityEnd;
    }

    public void setIdentityEnd(String identityEnd) {
        this.identityEnd = identityEnd;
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

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }
}
