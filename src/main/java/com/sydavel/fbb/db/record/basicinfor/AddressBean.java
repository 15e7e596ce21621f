package com.sydavel.fbb.db.record.basicinfor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 功能：以永久居住地址为关联的一张表（一对一表关系）
 */

@Entity
public class AddressBean {
    @Id
    private Long id;

    private boolean isDone;

    private String permanentAddress;

    /**
     * 永久居住地省name
     */
    private String liveProvinceAddress;

    /**
     * 永久居住地省code
     */
    private String liveProvinceAddressCode;

    /**
     * 永久居住地市name
     */
    private String liveCityAddress;

    /**
     * 永久居住地市code
     */
    private String liveCityAddressCode;

    /**
     * 永久居住地区name
     */
    private String liveCountyAddress;

    /**
     * 永久居住地区code
     */
    private String liveCountyAddressCode;

    /**
     * 永久居住详细地址
     */
    private String liveDetailAddress;

    /**
     * 居住房产性质
     */
    private String liveProperty;

    /**
     * 居住房产性质code
     */
    private String livePropertyId;

    /**
     * 居住年限code
     */
    private String resideYearsCode;

    /**
     * 居住年限name
     */
    private String resideYearsName;

    /**
     * 户口类型code
     */
    private String registerTypeCode;

    /**
     * 户口类型name
     */
    private String registerTypeName;

    /**
     * 户口所在地省code
     */
    private String registerProvinceCode;

    /**
     * 户口所在地省name
     */
    private String registerProvinceName;

    /**
     * 户口所在地市code
     */
    private String registerCityCode;

    /**
     * 户口所在地市name
     */
    private String registerCityName;

    /**
     * 户口所在地区code
     */
    private String registerCountyCode;

    /**
     * 户口所在地区name
     */
    private String registerCountyName;

    /**
     * 居住面积
     */
    private String livingSpace;

    /**
     * 产权证地址-省code
     */
    private String houseProvinceCode;

    /**
     * 产权证地址-省name
     */
    private String houseProvinceName;

    /**
     * 产权证地址-市code
     */
    private String houseCityCode;

    /**
     * 产权证地址-市name
     */
    private String houseCityName;

    /**
     * 产权证地址-区code
     */
    private String houseCountyCode;

    /**
     * 产权证地址-区name
     */
    private String houseCountyName;

    /**
     * 产权证地址-详细地址
     */
    private String houseDetailAddress;

    @Generated(hash = 1827154500)
    public AddressBean(Long id, boolean isDone, String permanentAddress,
            String liveProvinceAddress, String liveProvinceAddressCode, String liveCityAddress,
            String liveCityAddressCode, String liveCountyAddress, String liveCountyAddressCode,
            String liveDetailAddress, String liveProperty, String livePropertyId,
            String resideYearsCode, String resideYearsName, String registerTypeCode,
            String registerTypeName, String registerProvinceCode, String registerProvinceName,
            String registerCityCode, String registerCityName, String registerCountyCode,
            String registerCountyName, String livingSpace, String houseProvinceCode,
            String houseProvinceName, String houseCityCode, String houseCityName,
            String houseCountyCode, String houseCountyName, String houseDetailAddress) {
        this.id = id;
        this.isDone = isDone;
        this.permanentAddress = permanentAddress;
        this.liveProvinceAddress = liveProvinceAddress;
        this.liveProvinceAddressCode = liveProvinceAddressCode;
        this.liveCityAddress = liveCityAddress;
        this.liveCityAddressCode = liveCityAddressCode;
        this.liveCountyAddress = liveCountyAddress;
        this.liveCountyAddressCode = liveCountyAddressCode;
        this.liveDetailAddress = liveDetailAddress;
        this.liveProperty = liveProperty;
        this.livePropertyId = livePropertyId;
        this.resideYearsCode = resideYearsCode;
        this.resideYearsName = resideYearsName;
        this.registerTypeCode = registerTypeCode;
        this.registerTypeName = registerTypeName;
        this.registerProvinceCode = registerProvinceCode;
        this.registerProvinceName = registerProvinceName;
        this.registerCityCode = registerCityCode;
        this.registerCityName = registerCityName;
        this.registerCountyCode = registerCountyCode;
        this.registerCountyName = registerCountyName;
        this.livingSpace = livingSpace;
        this.houseProvinceCode = houseProvinceCode;
        this.houseProvinceName = houseProvinceName;
        this.houseCityCode = houseCityCode;
        this.houseCityName = houseCityName;
        this.houseCountyCode = houseCountyCode;
        this.houseCountyName = houseCountyName;
        this.houseDetailAddress = houseDetailAddress;
    }

    @Generated(hash = 1911866689)
    public AddressBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public String getPermanentAddress() {
        return this.permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getLiveProvinceAddress() {
        return this.liveProvinceAddress;
    }

    public void setLiveProvinceAddress(String liveProvinceAddress) {
        this.liveProvinceAddress = liveProvinceAddress;
    }

    public String getLiveProvinceAddressCode() {
        return this.liveProvinceAddressCode;
    }

    public void setLiveProvinceAddressCode(String liveProvinceAddressCode) {
        this.liveProvinceAddressCode = liveProvinceAddressCode;
    }

    public String getLiveCityAddress() {
        return this.liveCityAddress;
    }

    public void setLiveCityAddress(String liveCityAddress) {
        this.liveCityAddress = liveCityAddress;
    }

    public String getLiveCityAddressCode() {
        return this.liveCityAddressCode;
    }

    public void setLiveCityAddressCode(String liveCityAddressCode) {
        this.liveCityAddressCode = liveCityAddressCode;
    }

    public String getLiveCountyAddress() {
        return this.liveCountyAddress;
    }

    public void setLiveCountyAddress(String liveCountyAddress) {
        this.liveCountyAddress = liveCountyAddress;
    }

    public String getLiveCountyAddressCode() {
        return this.liveCountyAddressCode;
    }

    public void setLiveCountyAddressCode(String liveCountyAddressCode) {
        this.liveCountyAddressCode = liveCountyAddressCode;
    }

    public String getLiveDetailAddress() {
        return this.liveDetailAddress;
    }

    public void setLiveDetailAddress(String liveDetailAddress) {
        this.liveDetailAddress = liveDetailAddress;
    }

    public String getLiveProperty() {
        return this.liveProperty;
    }

    public void setLiveProperty(String liveProperty) {
        this.liveProperty = liveProperty;
    }

    public String getLivePropertyId() {
        return this.livePropertyId;
    }

    public void setLivePropertyId(String livePropertyId) {
        this.livePropertyId = livePropertyId;
    }

    public String getResideYearsCode() {
        return this.resideYearsCode;
    }

    public void setResideYearsCode(String resideYearsCode) {
        this.resideYearsCode = resideYearsCode;
    }

    public String getResideYearsName() {
        return this.resideYearsName;
    }

    public void setResideYearsName(String resideYearsName) {
        this.resideYearsName = resideYearsName;
    }

    public String getRegisterTypeCode() {
        return this.registerTypeCode;
    }

    public void setRegisterTypeCode(String registerTypeCode) {
        this.registerTypeCode = registerTypeCode;
    }

    public String getRegisterTypeName() {
        return this.registerTypeName;
    }

    public void setRegisterTypeName(String registerTypeName) {
        this.registerTypeName = registerTypeName;
    }

    public String getRegisterProvinceCode() {
        return this.registerProvinceCode;
    }

    public void setRegisterProvinceCode(String registerProvinceCode) {
        this.registerProvinceCode = registerProvinceCode;
    }

    public String getRegisterProvinceName() {
        return this.registerProvinceName;
    }

    public void setRegisterProvinceName(String registerProvinceName) {
        this.registerProvinceName = registerProvinceName;
    }

    public String getRegisterCityCode() {
        return this.registerCityCode;
    }

    public void setRegisterCityCode(String registerCityCode) {
        this.registerCityCode = registerCityCode;
    }

    public String getRegisterCityName() {
        return this.registerCityName;
    }

    public void setRegisterCityName(String registerCityName) {
        this.registerCityName = registerCityName;
    }

    public String getRegisterCountyCode() {
        return this.registerCountyCode;
    }

    public void setRegisterCountyCode(String registerCountyCode) {
        this.registerCountyCode = registerCountyCode;
    }

    public String getRegisterCountyName() {
        return this.registerCountyName;
    }

    public void setRegisterCountyName(String registerCountyName) {
        this.registerCountyName = registerCountyName;
    }

    public String getLivingSpace() {
        return this.livingSpace;
    }

    public void setLivingSpace(String livingSpace) {
        this.livingSpace = livingSpace;
    }

    public String getHouseProvinceCode() {
        return this.houseProvinceCode;
    }

    public void setHouseProvinceCode(String houseProvinceCode) {
        this.houseProvinceCode = houseProvinceCode;
    }

    public String getHouseProvinceName() {
        return this.houseProvinceName;
    }

    public void setHouseProvinceName(String houseProvinceName) {
        this.houseProvinceName = houseProvinceName;
    }

    public String getHouseCityCode() {
        return this.houseCityCode;
    }

    public void setHouseCityCode(String houseCityCode) {
        this.houseCityCode = houseCityCode;
    }

    public String getHouseCityName() {
        return this.houseCityName;
    }

    public void setHouseCityName(String houseCityName) {
        this.houseCityName = houseCityName;
    }

    public String getHouseCountyCode() {
        return this.houseCountyCode;
    }

    public void setHouseCountyCode(String houseCountyCode) {
        this.houseCountyCode = houseCountyCode;
    }

    public String getHouseCountyName() {
        return this.houseCountyName;
    }

    public void setHouseCountyName(String houseCountyName) {
        this.houseCountyName = houseCountyName;
    }

    public String getHouseDetailAddress() {
        return this.houseDetailAddress;
    }

    public void setHouseDetailAddress(String houseDetailAddress) {
        this.houseDetailAddress = houseDetailAddress;
    }
    
}
