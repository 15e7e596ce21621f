/*
 * Holds one vehicle-detail record as plain mutable state: a Long key, a completion flag, and
 * String fields for the vehicle's type, brand, model, trading mode and address, frame number,
 * registration date, mileage, account number, operation mode, usage, condition, mortgage location
 * and transfer count. Most values come as a text and a code or id that the class never links, so
 * callers keep both halves in step. CarDetailDao stores and loads these beans by id and reads the
 * flag through getIsDone. No field is parsed or validated.
 */
package com.sydavel.fbb.db.record.carinfor;

public class CarDetailBean {
    /**
     * Boxed, so it is null under the no-argument constructor; CarDetailDao loads and deletes
     * records by a Long of this same kind.
     */
    private Long id;

    /**
     * Primitive, so it reads false until set; CarDetailDao.isDone returns this value for a stored
     * record.
     */
    private boolean isDone;

    /**
     * The id comes before the text in this pair, while the carBrand, carSystem, carModel and
     * actualTradingMode pairs below put the text first. Constructor arguments follow declaration
     * order, so each pair must be passed in its own order.
     */
    private String vehicleTypeId;

    private String vehicleType;

    private String carBrand;

    private String carBrandId;

    private String carSystem;

    private String carSystemId;

    private String carModel;

    private String carModelId;

    private String actualTradingMode;

    private String actualTradingModeId;

    /**
     * Frame number, first registration date and mileage are plain Strings: no date format, digit
     * count or numeric range is enforced, and empty strings are stored as given.
     */
    private String carFrameNumber;

    private String firstRegistrationDate;

    private String travelMileage;

    /**
     * The trading address has three levels, province, city and county, each with the name before
     * its code.
     */
    private String tradingProvinceAddress;

    private String tradingProvinceAddressCode;

    private String tradingCityAddress;

    private String tradingCityAddressCode;

    private String tradingCountyAddress;

    private String tradingCountyAddressCode;

    private String historicalAccountNumber;

    private String operationMode;

    private String operationModeId;

    /**
     * The code comes before the name here, but the vehicleCondition pair below puts the name
     * first, so check each pair's order when calling the constructor.
     */
    private String purchAutUsageCode;

    private String purchAutUsageName;

    private String vehicleConditionName;

    private String vehicleConditionCode;

    /**
     * The mortgage location has only province and city levels, unlike the trading address, which
     * also has a county.
     */
    private String mortgageProvince;

    private String mortgageProvinceCode;

    private String mortgageCity;

    private String mortgageCityCode;

    /**
     * Stored as a String like the mileage, so any arithmetic on it needs the caller to parse it
     * first.
     */
    private String latestTransferTimes;

    /**
     * Copies each argument to the field of the same name without checks, so a null argument stays
     * null. Every parameter after isDone is a String, so a misordered call still compiles and
     * fills the wrong fields.
     */
    public CarDetailBean(Long id, boolean isDone, String vehicleTypeId, String vehicleType, String carBrand, String carBrandId, String carSystem,
                         String carSystemId, String carModel, String carModelId, String actualTradingMode, String actualTradingModeId, String carFrameNumber,
                         String firstRegistrationDate, String travelMileage, String tradingProvinceAddress, String tradingProvinceAddressCode, String tradingCityAddress,
                         String tradingCityAddressCode, String tradingCountyAddress, String tradingCountyAddressCode, String historicalAccountNumber, String operationMode,
                         String operationModeId, String purchAutUsageCode, String purchAutUsageName, String vehicleConditionName, String vehicleConditionCode, String mortgageProvince,
                         String mortgageProvinceCode, String mortgageCity, String mortgageCityCode, String latestTransferTimes) {
        this.id = id;
        this.isDone = isDone;
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleType = vehicleType;
        this.carBrand = carBrand;
        this.carBrandId = carBrandId;
        this.carSystem = carSystem;
        this.carSystemId = carSystemId;
        this.carModel = carModel;
        this.carModelId = carModelId;
        this.actualTradingMode = actualTradingMode;
        this.actualTradingModeId = actualTradingModeId;
        this.carFrameNumber = carFrameNumber;
        this.firstRegistrationDate = firstRegistrationDate;
        this.travelMileage = travelMileage;
        this.tradingProvinceAddress = tradingProvinceAddress;
        this.tradingProvinceAddressCode = tradingProvinceAddressCode;
        this.tradingCityAddress = tradingCityAddress;
        this.tradingCityAddressCode = tradingCityAddressCode;
        this.tradingCountyAddress = tradingCountyAddress;
        this.tradingCountyAddressCode = tradingCountyAddressCode;
        this.historicalAccountNumber = historicalAccountNumber;
        this.operationMode = operationMode;
        this.operationModeId = operationModeId;
        this.purchAutUsageCode = purchAutUsageCode;
        this.purchAutUsageName = purchAutUsageName;
        this.vehicleConditionName = vehicleConditionName;
        this.vehicleConditionCode = vehicleConditionCode;
        this.mortgageProvince = mortgageProvince;
        this.mortgageProvinceCode = mortgageProvinceCode;
        this.mortgageCity = mortgageCity;
        this.mortgageCityCode = mortgageCityCode;
        this.latestTransferTimes = latestTransferTimes;
    }

    /**
     * Leaves id and every String field null and isDone false; each getter returns null until its
     * setter has been called.
     */
    public CarDetailBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * CarDetailDao.isDone calls this getter by this name, so renaming it breaks that caller.
     */
    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public String getVehicleTypeId() {
        return this.vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getCarBrand() {
        return this.carBrand;
    }

    public void setCarBrand(String cardBrand) {
        this.carBrand = cardBrand;
    }

    public String getCarBrandId() {
        return this.carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarSystem() {
        return this.carSystem;
    }

    public void setCarSystem(String carSystem) {
        this.carSystem = carSystem;
    }

    public String getCarSystemId() {
        return this.carSystemId;
    }

    public void setCarSystemId(String carSystemId) {
        this.carSystemId = carSystemId;
    }

    public String getCarModel() {
        return this.carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarModelId() {
        return this.carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getActualTradingMode() {
        return this.actualTradingMode;
    }

    /**
     * Changes only the text; actualTradingModeId keeps its old value unless its own setter is also
     * called.
     */
    public void setActualTradingMode(String actualTradingMode) {
        this.actualTradingMode = actualTradingMode;
    }

    public String getActualTradingModeId() {
        return this.actualTradingModeId;
    }

    public void setActualTradingModeId(String actualTradingModeId) {
        this.actualTradingModeId = actualTradingModeId;
    }

    public String getCarFrameNumber() {
        return this.carFrameNumber;
    }

    public void setCarFrameNumber(String carFrameNumber) {
        this.carFrameNumber = carFrameNumber;
    }

    public String getFirstRegistrationDate() {
        return this.firstRegistrationDate;
    }

    public void setFirstRegistrationDate(String firstRegistrationDate) {
        this.firstRegistrationDate = firstRegistrationDate;
    }

    public String getTravelMileage() {
        return this.travelMileage;
    }

    public void setTravelMileage(String travelMileage) {
        this.travelMileage = travelMileage;
    }

    public String getTradingProvinceAddress() {
        return this.tradingProvinceAddress;
    }

    public void setTradingProvinceAddress(String tradingProvinceAddress) {
        this.tradingProvinceAddress = tradingProvinceAddress;
    }

    public String getTradingProvinceAddressCode() {
        return this.tradingProvinceAddressCode;
    }

    public void setTradingProvinceAddressCode(String tradingProvinceAddressCode) {
        this.tradingProvinceAddressCode = tradingProvinceAddressCode;
    }

    public String getTradingCityAddress() {
        return this.tradingCityAddress;
    }

    public void setTradingCityAddress(String tradingCityAddress) {
        this.tradingCityAddress = tradingCityAddress;
    }

    public String getTradingCityAddressCode() {
        return this.tradingCityAddressCode;
    }

    public void setTradingCityAddressCode(String tradingCityAddressCode) {
        this.tradingCityAddressCode = tradingCityAddressCode;
    }

    public String getTradingCountyAddress() {
        return this.tradingCountyAddress;
    }

    public void setTradingCountyAddress(String tradingCountyAddress) {
        this.tradingCountyAddress = tradingCountyAddress;
    }

    public String getTradingCountyAddressCode() {
        return this.tradingCountyAddressCode;
    }

    public void setTradingCountyAddressCode(String tradingCountyAddressCode) {
        this.tradingCountyAddressCode = tradingCountyAddressCode;
    }

    public String getHistoricalAccountNumber() {
        return this.historicalAccountNumber;
    }

    public void setHistoricalAccountNumber(String historicalAccountMumber) {
        this.historicalAccountNumber = historicalAccountMumber;
    }

    public String getOperationMode() {
        return this.operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public String getOperationModeId() {
        return this.operationModeId;
    }

    public void setOperationModeId(String operationModeId) {
        this.operationModeId = operationModeId;
    }

    public String getPurchAutUsageCode() {
        return this.purchAutUsageCode;
    }

    public void setPurchAutUsageCode(String purchAutUsageCode) {
        this.purchAutUsageCode = purchAutUsageCode;
    }

    public String getPurchAutUsageName() {
        return this.purchAutUsageName;
    }

    public void setPurchAutUsageName(String purchAutUsageName) {
        this.purchAutUsageName = purchAutUsageName;
    }

    public String getVehicleConditionName() {
        return this.vehicleConditionName;
    }

    public void setVehicleConditionName(String vehicleConditionName) {
        this.vehicleConditionName = vehicleConditionName;
    }

    public String getVehicleConditionCode() {
        return this.vehicleConditionCode;
    }

    /**
     * Setting the code leaves vehicleConditionName untouched, so update both together to keep the
     * pair consistent.
     */
    public void setVehicleConditionCode(String vehicleConditionCode) {
        this.vehicleConditionCode = vehicleConditionCode;
    }

    public String getMortgageProvince() {
        return this.mortgageProvince;
    }

    public void setMortgageProvince(String mortgageProvince) {
        this.mortgageProvince = mortgageProvince;
    }

    public String getMortgageProvinceCode() {
        return this.mortgageProvinceCode;
    }

    public void setMortgageProvinceCode(String mortgageProvinceCode) {
        this.mortgageProvinceCode = mortgageProvinceCode;
    }

    public String getMortgageCity() {
        return this.mortgageCity;
    }

    public void setMortgageCity(String mortgageCity) {
        this.mortgageCity = mortgageCity;
    }

    public String getMortgageCityCode() {
        return this.mortgageCityCode;
    }

    public void setMortgageCityCode(String mortgageCityCode) {
        this.mortgageCityCode = mortgageCityCode;
    }

    public String getLatestTransferTimes() {
        return this.latestTransferTimes;
    }

    /**
     * Like every setter here it overwrites one field only; there is no bulk update, so a partial
     * edit leaves all other fields as they were.
     */
    public void setLatestTransferTimes(String latestTransferTimes) {
        this.latestTransferTimes = latestTransferTimes;
    }
}
