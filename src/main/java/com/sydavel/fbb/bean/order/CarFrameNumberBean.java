/*
 * Serializable record of what a frame number resolves to: brand, series, model and kind, each kept
 * as an id plus a display name, together with the frame number itself. Setters store values as
 * given and return this for chaining. Each id and its name are set separately, so nothing here
 * keeps a pair consistent.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 车VIN（车架号 ）实体
 */
public class CarFrameNumberBean implements Serializable {

    /**
     * Explicit version id; changing it makes frame-number records serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5479247703646051208L;

    /* 车辆品牌ID */
    private String carBrandId;
    /* 车辆品牌名称 */
    private String carBrand;
    /* 车辆系列ID */
    private String carSystemId;
    /* 车辆系列名称 */
    private String carSystem;
    /* 车辆型号ID */
    private String carModelId;
    /* 车辆车型 */
    private String carModel;
    /* 车辆种类ID */
    private String carKindCodeId;
    /* 车辆种类 */
    private String carKindCode;
    /* 车架号 */
    private String carFrameNumber;

    public String getCarBrandId() {
        return carBrandId;
    }

    /**
     * Updating carBrandId alone leaves carBrand showing the old name; set both together.
     */
    public CarFrameNumberBean setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
        return this;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public CarFrameNumberBean setCarBrand(String carBrand) {
        this.carBrand = carBrand;
        return this;
    }

    public String getCarSystemId() {
        return carSystemId;
    }

    public CarFrameNumberBean setCarSystemId(String carSystemId) {
        this.carSystemId = carSystemId;
        return this;
    }

    public String getCarSystem() {
        return carSystem;
    }

    public CarFrameNumberBean setCarSystem(String carSystem) {
        this.carSystem = carSystem;
        return this;
    }

    public String getCarModelId() {
        return carModelId;
    }

    /**
     * Model id and carModel name are independent fields; changing the id does not refresh the
     * name.
     */
    public CarFrameNumberBean setCarModelId(String carModelId) {
        this.carModelId = carModelId;
        return this;
    }

    public String getCarModel() {
        return carModel;
    }

    public CarFrameNumberBean setCarModel(String carModel) {
        this.carModel = carModel;
        return this;
    }

    public String getCarKindCodeId() {
        return carKindCodeId;
    }

    /**
     * Same pairing rule as the other ids: carKindCode is not derived from carKindCodeId.
     */
    public CarFrameNumberBean setCarKindCodeId(String carKindCodeId) {
        this.carKindCodeId = carKindCodeId;
        return this;
    }

    public String getCarKindCode() {
        return carKindCode;
    }

    public CarFrameNumberBean setCarKindCode(String carKindCode) {
        this.carKindCode = carKindCode;
        return this;
    }

    public String getCarFrameNumber() {
        return carFrameNumber;
    }

    /**
     * Frame number is stored verbatim; no length or character check is applied here.
     */
    public CarFrameNumberBean setCarFrameNumber(String carFrameNumber) {
        this.carFrameNumber = carFrameNumber;
        return this;
    }
}
