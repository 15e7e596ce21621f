/*
 * Holds one product selection as plain mutable state: a frame number, paired text and id strings
 * for rent type, car brand, car system, car model, car kind code, set meal, large class and
 * programme, a row key and a done flag. ProductPlanDao stores and loads it by id through
 * ProductBeanDao, and its isDone check looks only at productProgrammeId. Nothing here validates or
 * links the pairs, so a caller that sets a text must also set its matching id.
 */
package com.sydavel.fbb.db.record.product;

public class ProductBean {
    /**
     * Row key used by ProductPlanDao for insertOrReplace, load and deleteByKey; it stays null on a
     * bean made with the no-argument constructor.
     */
    private Long id;
    /**
     * Flag written through setIsDone; ProductPlanDao.isDone does not read it and checks whether
     * productProgrammeId is non-null instead.
     */
    private boolean isDone;
    private String carFrameNumber;
    private String rentType;
    private String rentTypeId;
    private String carBrand;
    private String carBrandId;
    private String carSystem;
    private String carSystemId;
    private String carModel;
    private String carModelId;
    /**
     * Unlike every other text and id pair, the id field comes before its text here, and the full
     * constructor keeps that same order.
     */
    private String carKindCodeId;
    private String carKindCode;
    private String productSetMeal;
    private String productSetMealId;
    private String productLargeClass;
    private String productLargeClassId;
    /**
     * A non-null productProgrammeId is what ProductPlanDao.isDone reports as done, whatever the
     * isDone flag holds.
     */
    private String productProgramme;
    private String productProgrammeId;

    /**
     * Takes every field in declaration order. carKindCodeId comes before carKindCode, so swapping
     * two adjacent string arguments still compiles but stores the id and the text in each other's
     * fields.
     */
    public ProductBean(Long id, boolean isDone, String carFrameNumber, String rentType, String rentTypeId,
            String carBrand, String carBrandId, String carSystem, String carSystemId, String carModel,
            String carModelId, String carKindCodeId, String carKindCode, String productSetMeal,
            String productSetMealId, String productLargeClass, String productLargeClassId,
            String productProgramme, String productProgrammeId) {
        this.id = id;
        this.isDone = isDone;
        this.carFrameNumber = carFrameNumber;
        this.rentType = rentType;
        this.rentTypeId = rentTypeId;
        this.carBrand = carBrand;
        this.carBrandId = carBrandId;
        this.carSystem = carSystem;
        this.carSystemId = carSystemId;
        this.carModel = carModel;
        this.carModelId = carModelId;
        this.carKindCodeId = carKindCodeId;
        this.carKindCode = carKindCode;
        this.productSetMeal = productSetMeal;
        this.productSetMealId = productSetMealId;
        this.productLargeClass = productLargeClass;
        this.productLargeClassId = productLargeClassId;
        this.productProgramme = productProgramme;
        this.productProgrammeId = productProgrammeId;
    }

    /**
     * Leaves every reference field null and isDone false, so each getter returns null until its
     * setter runs.
     */
    public ProductBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCarFrameNumber() {
        return this.carFrameNumber;
    }

    public void setCarFrameNumber(String carFrameNumber) {
        this.carFrameNumber = carFrameNumber;
    }

    public String getRentType() {
        return this.rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getRentTypeId() {
        return this.rentTypeId;
    }

    public void setRentTypeId(String rentTypeId) {
        this.rentTypeId = rentTypeId;
    }

    public String getCarBrand() {
        return this.carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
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

    public String getCarKindCodeId() {
        return this.carKindCodeId;
    }

    public void setCarKindCodeId(String carKindCodeId) {
        this.carKindCodeId = carKindCodeId;
    }

    public String getCarKindCode() {
        return this.carKindCode;
    }

    public void setCarKindCode(String carKindCode) {
        this.carKindCode = carKindCode;
    }

    public String getProductSetMeal() {
        return this.productSetMeal;
    }

    public void setProductSetMeal(String productSetMeal) {
        this.productSetMeal = productSetMeal;
    }

    public String getProductSetMealId() {
        return this.productSetMealId;
    }

    public void setProductSetMealId(String productSetMealId) {
        this.productSetMealId = productSetMealId;
    }

    public String getProductLargeClass() {
        return this.productLargeClass;
    }

    public void setProductLargeClass(String productLargeClass) {
        this.productLargeClass = productLargeClass;
    }

    public String getProductLargeClassId() {
        return this.productLargeClassId;
    }

    public void setProductLargeClassId(String productLargeClassId) {
        this.productLargeClassId = productLargeClassId;
    }

    public String getProductProgramme() {
        return this.productProgramme;
    }

    public void setProductProgramme(String productProgramme) {
        this.productProgramme = productProgramme;
    }

    public String getProductProgrammeId() {
        return this.productProgrammeId;
    }

    public void setProductProgrammeId(String productProgrammeId) {
        this.productProgrammeId = productProgrammeId;
    }

    /**
     * Reads the same field as getIsDone, so the two getters always agree.
     */
    public boolean isDone() {
        return isDone;
    }

    /**
     * Sets only the flag; it changes neither productProgrammeId nor what ProductPlanDao.isDone
     * returns.
     */
    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public boolean getIsDone() {
        return this.isDone;
    }
}
