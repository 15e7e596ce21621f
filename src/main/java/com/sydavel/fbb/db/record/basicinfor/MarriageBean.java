package com.sydavel.fbb.db.record.basicinfor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 婚姻信息
 */

@Entity
public class MarriageBean {

    @Id
    private Long id; // 自动生成的Id值
    private boolean isDone; // 是否点击保存过

    private String currentMaritalStatus;
    //    2.1：未婚 2.1.1：长期同居
    private String currentMaritalStatusId;

    //    2.2：已婚 2.2.1：配偶姓名
    private String spouseName;
    // 2.2.2 联系方式
    private String spouseContact;
    // 2.2.3 身份证号码
    private String spouseIdCardNumber;
    // 2.2.4 证件正面
    private String spouseIdCardImagePositive;
    // 2.2.5 证件反面
    private String spouseIdCardImageBack;
    // 2.2.6 配偶年收入(元)
    private String annualSalary;

    //    3.1：是否与配偶长期居住
    private String isLongTermSpouse;
    //  3.2：配偶证件有效期  开始时间
    private String spouseIdentityStart;
    // 3.3配偶证件有效期  结束时间
    private String spouseIdentityEnd;
    // 3.4 签发机关
    private String spouseIssuingAuthority;
    // 证件类型
    private String spouseIdTypeCode;
    // 证件名字
    private String spouseIdTypeName;
    // 产品编码
    private String productTypeCode;

    @Generated(hash = 535870577)
    public MarriageBean(Long id, boolean isDone, String currentMaritalStatus,
            String currentMaritalStatusId, String spouseName, String spouseContact,
            String spouseIdCardNumber, String spouseIdCardImagePositive,
            String spouseIdCardImageBack, String annualSalary, String isLongTermSpouse,
            String spouseIdentityStart, String spouseIdentityEnd,
            String spouseIssuingAuthority, String spouseIdTypeCode,
            String spouseIdTypeName, String productTypeCode) {
        this.id = id;
        this.isDone = isDone;
        this.currentMaritalStatus = currentMaritalStatus;
        this.currentMaritalStatusId = currentMaritalStatusId;
        this.spouseName = spouseName;
        this.spouseContact = spouseContact;
        this.spouseIdCardNumber = spouseIdCardNumber;
        this.spouseIdCardImagePositive = spouseIdCardImagePositive;
        this.spouseIdCardImageBack = spouseIdCardImageBack;
        this.annualSalary = annualSalary;
        this.isLongTermSpouse = isLongTermSpouse;
        this.spouseIdentityStart = spouseIdentityStart;
        this.spouseIdentityEnd = spouseIdentityEnd;
        this.spouseIssuingAuthority = spouseIssuingAuthority;
        this.spouseIdTypeCode = spouseIdTypeCode;
        this.spouseIdTypeName = spouseIdTypeName;
        this.productTypeCode = productTypeCode;
    }

    @Generated(hash = 2085956133)
    public MarriageBean() {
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

    public String getCurrentMaritalStatus() {
        return currentMaritalStatus;
    }

    public void setCurrentMaritalStatus(String currentMaritalStatus) {
        this.currentMaritalStatus = currentMaritalStatus;
    }

    public String getCurrentMaritalStatusId() {
        return currentMaritalStatusId;
    }

    public void setCurrentMaritalStatusId(String currentMaritalStatusId) {
        this.currentMaritalStatusId = currentMaritalStatusId;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseContact() {
        return spouseContact;
    }

    public void setSpouseContact(String spouseContact) {
        this.spouseContact = spouseContact;
    }

    public String getSpouseIdCardNumber() {
        return spouseIdCardNumber;
    }

    public void setSpouseIdCardNumber(String spouseIdCardNumber) {
        this.spouseIdCardNumber = spouseIdCardNumber;
    }

    public String getSpouseIdCardImagePositive() {
        return spouseIdCardImagePositive;
    }

    public void setSpouseIdCardImagePositive(String spouseIdCardImagePositive) {
        this.spouseIdCardImagePositive = spouseIdCardImagePositive;
    }

    public String getSpouseIdCardImageBack() {
        return spouseIdCardImageBack;
    }

    public void setSpouseIdCardImageBack(String spouseIdCardImageBack) {
        this.spouseIdCardImageBack = spouseIdCardImageBack;
    }

    public String getAnnualSalary() {
        return annualSalary;
    }

    public void setAnnualSalary(String annualSalary) {
        this.annualSalary = annualSalary;
    }

    public String getIsLongTermSpouse() {
        return isLongTermSpouse;
    }

    public void setIsLongTermSpouse(String isLongTermSpouse) {
        this.isLongTermSpouse = isLongTermSpouse;
    }

    public String getSpouseIdentityStart() {
        return spouseIdentityStart;
    }

    public void setSpouseIdentityStart(String spouseIdentityStart) {
        this.spouseIdentityStart = spouseIdentityStart;
    }

    public String getSpouseIdentityEnd() {
        return spouseIdentityEnd;
    }

    public void setSpouseIdentityEnd(String spouseIdentityEnd) {
        this.spouseIdentityEnd = spouseIdentityEnd;
    }

    public String getSpouseIssuingAuthority() {
        return spouseIssuingAuthority;
    }

    public void setSpouseIssuingAuthority(String spouseIssuingAuthority) {
        this.spouseIssuingAuthority = spouseIssuingAuthority;
    }

    public String getSpouseIdTypeCode() {
        return spouseIdTypeCode;
    }

    public void setSpouseIdTypeCode(String spouseIdTypeCode) {
        this.spouseIdTypeCode = spouseIdTypeCode;
    }

    public String getSpouseIdTypeName() {
        return spouseIdTypeName;
    }

    public void setSpouseIdTypeName(String spouseIdTypeName) {
        this.spouseIdTypeName = spouseIdTypeName;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }
}
