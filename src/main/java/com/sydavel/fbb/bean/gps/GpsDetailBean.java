/*
 * Holds one detail record as twenty-three independent string fields with plain getters and
 * setters: customer and vehicle data, a store contact, install location and times, and a state
 * trio. No method validates, converts or derives anything, so every value, including times and
 * codes, is kept exactly as set, and any of them may be null. The class implements neither
 * Serializable nor Parcelable, so an instance cannot go into an Android Intent extra or Bundle as
 * it is.
 */
package com.sydavel.fbb.bean.gps;

public class GpsDetailBean {
    /**
     * appCode and customerName are the field names this class shares with GpsListBean; no method
     * here converts one type into the other.
     */
    private String appCode;
    private String cableProductScheme;
    private String carModel;
    private String customerName;
    /**
     * Phone numbers are kept as strings, so leading zeros and plus signs survive; no format is
     * checked.
     */
    private String customerPhone;
    private String gpsManufacturer;
    /**
     * Each install place has a name field and a separate Code field; they are set independently,
     * so a caller that changes one must also update the other to keep them matching.
     */
    private String installCity;
    private String installCityCode;
    private String installCounty;
    private String installCountyCode;
    private String installProvince;
    private String installProvinceCode;
    /**
     * orderTime and precontractInstallTime are plain strings; comparing or sorting them needs
     * parsing by the caller, because no format is enforced here.
     */
    private String orderTime;
    private String partnerName;
    private String precontractInstallTime;
    /**
     * state, stateName and stateDescription have three unrelated setters; nothing here derives one
     * from another.
     */
    private String state;
    private String stateDescription;
    private String stateName;
    private String storeAddress;
    private String storeContactPerson;
    private String storeContactPhone;
    /**
     * vin is stored as given, without length or character checks.
     */
    private String vin;
    /**
     * wirelessNum is typed String, so a caller needing a number must parse it, and
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    private String wirelessNum;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getCableProductScheme() {
        return cableProductScheme;
    }

    public void setCableProductScheme(String cableProductScheme) {
        this.cableProductScheme = cableProductScheme;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getGpsManufacturer() {
        return gpsManufacturer;
    }

    public void setGpsManufacturer(String gpsManufacturer) {
        this.gpsManufacturer = gpsManufacturer;
    }

    public String getInstallCity() {
        return installCity;
    }

    public void setInstallCity(String installCity) {
        this.installCity = installCity;
    }

    public String getInstallCityCode() {
        return installCityCode;
    }

    public void setInstallCityCode(String installCityCode) {
        this.installCityCode = installCityCode;
    }

    public String getInstallCounty() {
        return installCounty;
    }

    public void setInstallCounty(String installCounty) {
        this.installCounty = installCounty;
    }

    public String getInstallCountyCode() {
        return installCountyCode;
    }

    public void setInstallCountyCode(String installCountyCode) {
        this.installCountyCode = installCountyCode;
    }

    public String getInstallProvince() {
        return installProvince;
    }

    public void setInstallProvince(String installProvince) {
        this.installProvince = installProvince;
    }

    public String getInstallProvinceCode() {
        return installProvinceCode;
    }

    public void setInstallProvinceCode(String installProvinceCode) {
        this.installProvinceCode = installProvinceCode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPrecontractInstallTime() {
        return precontractInstallTime;
    }

    public void setPrecontractInstallTime(String precontractInstallTime) {
        this.precontractInstallTime = precontractInstallTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public void setStateDescription(String stateDescription) {
        this.stateDescription = stateDescription;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreContactPerson() {
        return storeContactPerson;
    }

    public void setStoreContactPerson(String storeContactPerson) {
        this.storeContactPerson = storeContactPerson;
    }

    public String getStoreContactPhone() {
        return storeContactPhone;
    }

    public void setStoreContactPhone(String storeContactPhone) {
        this.storeContactPhone = storeContactPhone;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWirelessNum() {
        return wirelessNum;
    }

    public void setWirelessNum(String wirelessNum) {
        this.wirelessNum = wirelessNum;
    }
}
