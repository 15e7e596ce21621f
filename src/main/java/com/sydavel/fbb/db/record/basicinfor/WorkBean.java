/*
 * Holds one work-information record as plain mutable state: a Long key, a completion flag, and
 * String fields for the employer, its address, contact phone, salary, post, education and years on
 * the job. Most values come in pairs, a display text beside a code or id, and the class never
 * links the two halves. WorkDao stores, loads and deletes these beans by id and reads the flag
 * through getIsDone. No field is checked or formatted here.
 */
package com.sydavel.fbb.db.record.basicinfor;

public class WorkBean {
    /**
     * Boxed, so it stays null under the no-argument constructor until set; WorkDao looks records
     * up and deletes them by a Long of this same kind.
     */
    private Long id;

    /**
     * Primitive, so it reads false rather than null until set; WorkDao.isDone returns this value
     * for a stored record.
     */
    private boolean isDone;

    private String companyName;

    private String enterpriseProperty;

    /**
     * Paired with enterpriseProperty above; each setter changes one half only, so a caller
     * changing the choice must set both or the text and id drift apart.
     */
    private String enterprisePropertyId;

    /**
     * Province, city and county each have a text field followed by its code, giving three
     * name/code pairs plus the free-form companyDetailAddress.
     */
    private String companyProvinceAddress;

    private String companyProvinceAddressCode;

    private String companyCityAddress;

    private String companyCityAddressCode;

    private String companyCountyAddress;

    private String companyCountyAddressCode;

    private String companyDetailAddress;

    private String companyPhone;

    /**
     * Kept as a String, so no numeric parsing or range check happens here; an empty or non-numeric
     * value is stored as given.
     */
    private String annualSalary;

    private String post;

    private String postId;

    private String education;

    private String educationId;

    /**
     * Unlike the earlier pairs, the code comes before the name here, and the constructor follows
     * that order: its last two arguments are code, then name.
     */
    private String onJobYearsCode;

    private String onJobYearsName;

    /**
     * Assigns every argument straight to the field of the same name with no checks, so a null
     * argument stays null. Every parameter after isDone is a String, so two swapped arguments
     * still compile; pass them in the order the fields are declared.
     */
    public WorkBean(Long id, boolean isDone, String companyName, String enterpriseProperty, String enterprisePropertyId,
                    String companyProvinceAddress, String companyProvinceAddressCode, String companyCityAddress, String companyCityAddressCode,
                    String companyCountyAddress, String companyCountyAddressCode, String companyDetailAddress, String companyPhone, String annualSalary,
                    String post, String postId, String education, String educationId, String onJobYearsCode, String onJobYearsName) {
        this.id = id;
        this.isDone = isDone;
        this.companyName = companyName;
        this.enterpriseProperty = enterpriseProperty;
        this.enterprisePropertyId = enterprisePropertyId;
        this.companyProvinceAddress = companyProvinceAddress;
        this.companyProvinceAddressCode = companyProvinceAddressCode;
        this.companyCityAddress = companyCityAddress;
        this.companyCityAddressCode = companyCityAddressCode;
        this.companyCountyAddress = companyCountyAddress;
        this.companyCountyAddressCode = companyCountyAddressCode;
        this.companyDetailAddress = companyDetailAddress;
        this.companyPhone = companyPhone;
        this.annualSalary = annualSalary;
        this.post = post;
        this.postId = postId;
        this.education = education;
        this.educationId = educationId;
        this.onJobYearsCode = onJobYearsCode;
        this.onJobYearsName = onJobYearsName;
    }

    /**
     * Leaves id and every String field null and isDone false, so each getter returns null until
     * its setter is called.
     */
    public WorkBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * WorkDao.isDone calls this getter by this name, so renaming it breaks that caller.
     */
    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEnterpriseProperty() {
        return this.enterpriseProperty;
    }

    public void setEnterpriseProperty(String enterpriseProperty) {
        this.enterpriseProperty = enterpriseProperty;
    }

    public String getEnterprisePropertyId() {
        return this.enterprisePropertyId;
    }

    public void setEnterprisePropertyId(String enterprisePropertyId) {
        this.enterprisePropertyId = enterprisePropertyId;
    }

    public String getCompanyProvinceAddress() {
        return this.companyProvinceAddress;
    }

    public void setCompanyProvinceAddress(String companyProvinceAddress) {
        this.companyProvinceAddress = companyProvinceAddress;
    }

    public String getCompanyProvinceAddressCode() {
        return this.companyProvinceAddressCode;
    }

    public void setCompanyProvinceAddressCode(String companyProvinceAddressCode) {
        this.companyProvinceAddressCode = companyProvinceAddressCode;
    }

    public String getCompanyCityAddress() {
        return this.companyCityAddress;
    }

    public void setCompanyCityAddress(String companyCityAddress) {
        this.companyCityAddress = companyCityAddress;
    }

    public String getCompanyCityAddressCode() {
        return this.companyCityAddressCode;
    }

    public void setCompanyCityAddressCode(String companyCityAddressCode) {
        this.companyCityAddressCode = companyCityAddressCode;
    }

    public String getCompanyCountyAddress() {
        return this.companyCountyAddress;
    }

    public void setCompanyCountyAddress(String companyCountyAddress) {
        this.companyCountyAddress = companyCountyAddress;
    }

    public String getCompanyCountyAddressCode() {
        return this.companyCountyAddressCode;
    }

    public void setCompanyCountyAddressCode(String companyCountyAddressCode) {
        this.companyCountyAddressCode = companyCountyAddressCode;
    }

    public String getCompanyDetailAddress() {
        return this.companyDetailAddress;
    }

    public void setCompanyDetailAddress(String companyDetailAddress) {
        this.companyDetailAddress = companyDetailAddress;
    }

    public String getCompanyPhone() {
        return this.companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getAnnualSalary() {
        return this.annualSalary;
    }

    public void setAnnualSalary(String annualSalary) {
        this.annualSalary = annualSalary;
    }

    public String getPost() {
        return this.post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPostId() {
        return this.postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getEducation() {
        return this.education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationId() {
        return this.educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getOnJobYearsCode() {
        return this.onJobYearsCode;
    }

    public void setOnJobYearsCode(String onJobYearsCode) {
        this.onJobYearsCode = onJobYearsCode;
    }

    public String getOnJobYearsName() {
        return this.onJobYearsName;
    }

    public void setOnJobYearsName(String onJobYearsName) {
        this.onJobYearsName = onJobYearsName;
    }
}
