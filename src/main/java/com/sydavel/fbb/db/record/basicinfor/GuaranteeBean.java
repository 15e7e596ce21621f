package com.sydavel.fbb.db.record.basicinfor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GuaranteeBean {

    @Id
    private Long id; // 自动生成的Id值
    private boolean isDone; // 是否点击保存过

    /*担保人信息*/
    /**
     * 企业 担保人信息
     */
    // 担保企业名称
    private String unitName;
    // 担保企业统一信用代码证
    private String creditCode;

    /**
     * 企业 担保人信息 详细信息
     */
    // 担保企业营业执照中公司
    private String header;
    // 法人手机
    private String connectNum;
    // 注册地址省份
    private String registerProvince;
    // 注册地址省份名字
    private String registerProvinceName;
    // 注册地址城市
    private String registerCity;
    // 注册地址城市名字
    private String registerCityName;
    // 注册地址区县
    private String registerCountry;
    // 注册地址区县名字
    private String registerCountryName;
    // 注册地址详细
    private String registerAddr;

    /**
     * 个人 担保人信息
     */
    // 担保人姓名
    private String guaranteeFullName;
    // 担保人身份证号
    private String guaranteeIdCardNumber;
    // 担保人电话
    private String guaranteePhoneNumber;
    // 担保人身份证背面
    private String guaranteeIdentificationBack;
    // 担保人身份证正面
    private String guaranteeIdentificationFront;

    /**
     * 担保人信息 详细信息
     */
    // 证件类型
    private String idTypeCode;
    // 证件类型
    private String idTypeName;
    // 出生日期
    private String birthDate;
    // 性别
    private String sexCode;
    // 性别
    private String sexName;
    // 居住地址省份
    private String liveProvinceAddress;
    // 居住地址省份code
    private String liveProvinceAddressCode;
    // 居住地址城市
    private String liveCityAddress;
    // 居住地址城市code
    private String liveCityAddressCode;
    // 居住地址区县
    private String liveCountyAddress;
    // 居住地址区县code
    private String liveCountyAddressCode;
    // 居住地址详细
    private String liveDetailAddress;

    // 工作地址省份
    private String companyProvinceAddress;
    // 工作地址省份
    private String companyProvinceAddressCode;
    // 工作地址城市
    private String companyCityAddress;
    // 工作地址城市
    private String companyCityAddressCode;
    // 工作地址区县
    private String companyCountyAddress;
    // 工作地址区县
    private String companyCountyAddressCode;
    // 工作地址详情
    private String companyDetailAddress;

    @Generated(hash = 607960170)
    public GuaranteeBean(Long id, boolean isDone, String unitName,
                         String creditCode, String header, String connectNum, String registerProvince,
                         String registerProvinceName, String registerCity, String registerCityName,
                         String registerCountry, String registerCountryName, String registerAddr,
                         String guaranteeFullName, String guaranteeIdCardNumber,
                         String guaranteePhoneNumber, String guaranteeIdentificationBack,
                         String guaranteeIdentificationFront, String idTypeCode, String idTypeName,
                         String birthDate, String sexCode, String sexName,
                         String liveProvinceAddress, String liveProvinceAddressCode,
                         String liveCityAddress, String liveCityAddressCode,
                         String liveCountyAddress, String liveCountyAddressCode,
                         String liveDetailAddress, String companyProvinceAddress,
                         String companyProvinceAddressCode, String companyCityAddress,
                         String companyCityAddressCode, String companyCountyAddress,
                         String companyCountyAddressCode, String companyDetailAddress) {
        this.id = id;
        this.isDone = isDone;
        this.unitName = unitName;
        this.creditCode = creditCode;
        this.header = header;
        this.connectNum = connectNum;
        this.registerProvince = registerProvince;
        this.registerProvinceName = registerProvinceName;
        this.registerCity = registerCity;
        this.registerCityName = registerCityName;
        this.registerCountry = registerCountry;
        this.registerCountryName = registerCountryName;
        this.registerAddr = registerAddr;
        this.guaranteeFullName = guaranteeFullName;
        this.guaranteeIdCardNumber = guaranteeIdCardNumber;
        this.guaranteePhoneNumber = guaranteePhoneNumber;
        this.guaranteeIdentificationBack = guaranteeIdentificationBack;
        this.guaranteeIdentificationFront = guaranteeIdentificationFront;
        this.idTypeCode = idTypeCode;
        this.idTypeName = idTypeName;
        this.birthDate = birthDate;
        this.sexCode = sexCode;
        this.sexName = sexName;
        this.liveProvinceAddress = liveProvinceAddress;
        this.liveProvinceAddressCode = liveProvinceAddressCode;
        this.liveCityAddress = liveCityAddress;
        this.liveCityAddressCode = liveCityAddressCode;
        this.liveCountyAddress = liveCountyAddress;
        this.liveCountyAddressCode = liveCountyAddressCode;
        this.liveDetailAddress = liveDetailAddress;
        this.companyProvinceAddress = companyProvinceAddress;
        this.companyProvinceAddressCode = companyProvinceAddressCode;
        this.companyCityAddress = companyCityAddress;
        this.companyCityAddressCode = companyCityAddressCode;
        this.companyCountyAddress = companyCountyAddress;
        this.companyCountyAddressCode = companyCountyAddressCode;
        this.companyDetailAddress = companyDetailAddress;
    }

    @Generated(hash = 2007101518)
    public GuaranteeBean() {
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

    public String getGuaranteeFullName() {
        return guaranteeFullName;
    }

    public void setGuaranteeFullName(String guaranteeFullName) {
        this.guaranteeFullName = guaranteeFullName;
    }

    public String getGuaranteeIdCardNumber() {
        return guaranteeIdCardNumber;
    }

    public void setGuaranteeIdCardNumber(String guaranteeIdCardNumber) {
        this.guaranteeIdCardNumber = guaranteeIdCardNumber;
    }

    public String getGuaranteePhoneNumber() {
        return guaranteePhoneNumber;
    }

    public void setGuaranteePhoneNumber(String guaranteePhoneNumber) {
        this.guaranteePhoneNumber = guaranteePhoneNumber;
    }

    public String getGuaranteeIdentificationBack() {
        return guaranteeIdentificationBack;
    }

    public void setGuaranteeIdentificationBack(String guaranteeIdentificationBack) {
        this.guaranteeIdentificationBack = guaranteeIdentificationBack;
    }

    public String getGuaranteeIdentificationFront() {
        return guaranteeIdentificationFront;
    }

    public void setGuaranteeIdentificationFront(String guaranteeIdentificationFront) {
        this.guaranteeIdentificationFront = guaranteeIdentificationFront;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getConnectNum() {
        return connectNum;
    }

    public void setConnectNum(String connectNum) {
        this.connectNum = connectNum;
    }

    public String getRegisterProvince() {
        return registerProvince;
    }

    public void setRegisterProvince(String registerProvince) {
        this.registerProvince = registerProvince;
    }

    public String getRegisterProvinceName() {
        return registerProvinceName;
    }

    public void setRegisterProvinceName(String registerProvinceName) {
        this.registerProvinceName = registerProvinceName;
    }

    public String getRegisterCity() {
        return registerCity;
    }

    public void setRegisterCity(String registerCity) {
        this.registerCity = registerCity;
    }

    public String getRegisterCityName() {
        return registerCityName;
    }

    public void setRegisterCityName(String registerCityName) {
        this.registerCityName = registerCityName;
    }

    public String getRegisterCountry() {
        return registerCountry;
    }

    public void setRegisterCountry(String registerCountry) {
        this.registerCountry = registerCountry;
    }

    public String getRegisterCountryName() {
        return registerCountryName;
    }

    public void setRegisterCountryName(String registerCountryName) {
        this.registerCountryName = registerCountryName;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public String getIdTypeCode() {
        return idTypeCode;
    }

    public void setIdTypeCode(String idTypeCode) {
        this.idTypeCode = idTypeCode;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getLiveProvinceAddress() {
        return liveProvinceAddress;
    }

    public void setLiveProvinceAddress(String liveProvinceAddress) {
        this.liveProvinceAddress = liveProvinceAddress;
    }

    public String getLiveProvinceAddressCode() {
        return liveProvinceAddressCode;
    }

    public void setLiveProvinceAddressCode(String liveProvinceAddressCode) {
        this.liveProvinceAddressCode = liveProvinceAddressCode;
    }

    public String getLiveCityAddress() {
        return liveCityAddress;
    }

    public void setLiveCityAddress(String liveCityAddress) {
        this.liveCityAddress = liveCityAddress;
    }

    public String getLiveCityAddressCode() {
        return liveCityAddressCode;
    }

    public void setLiveCityAddressCode(String liveCityAddressCode) {
        this.liveCityAddressCode = liveCityAddressCode;
    }

    public String getLiveCountyAddress() {
        return liveCountyAddress;
    }

    public void setLiveCountyAddress(String liveCountyAddress) {
        this.liveCountyAddress = liveCountyAddress;
    }

    public String getLiveCountyAddressCode() {
        return liveCountyAddressCode;
    }

    public void setLiveCountyAddressCode(String liveCountyAddressCode) {
        this.liveCountyAddressCode = liveCountyAddressCode;
    }

    public String getLiveDetailAddress() {
        return liveDetailAddress;
    }

    public void setLiveDetailAddress(String liveDetailAddress) {
        this.liveDetailAddress = liveDetailAddress;
    }

    public String getCompanyProvinceAddress() {
        return companyProvinceAddress;
    }

    public void setCompanyProvinceAddress(String companyProvinceAddress) {
        this.companyProvinceAddress = companyProvinceAddress;
    }

    public String getCompanyProvinceAddressCode() {
        return companyProvinceAddressCode;
    }

    public void setCompanyProvinceAddressCode(String companyProvinceAddressCode) {
        this.companyProvinceAddressCode = companyProvinceAddressCode;
    }

    public String getCompanyCityAddress() {
        return companyCityAddress;
    }

    public void setCompanyCityAddress(String companyCityAddress) {
        this.companyCityAddress = companyCityAddress;
    }

    public String getCompanyCityAddressCode() {
        return companyCityAddressCode;
    }

    public void setCompanyCityAddressCode(String companyCityAddressCode) {
        this.companyCityAddressCode = companyCityAddressCode;
    }

    public String getCompanyCountyAddress() {
        return companyCountyAddress;
    }

    public void setCompanyCountyAddress(String companyCountyAddress) {
        this.companyCountyAddress = companyCountyAddress;
    }

    public String getCompanyCountyAddressCode() {
        return companyCountyAddressCode;
    }

    public void setCompanyCountyAddressCode(String companyCountyAddressCode) {
        this.companyCountyAddressCode = companyCountyAddressCode;
    }

    public String getCompanyDetailAddress() {
        return companyDetailAddress;
    }

    public void setCompanyDetailAddress(String companyDetailAddress) {
        this.companyDetailAddress = companyDetailAddress;
    }
}
