/*
 * Pairs a brand-model id and name with the id and name of the series it belongs to, set through
 * chained setters. Unlike CarFrameNumberBean, it does not implement Serializable, so it cannot be
 * passed where a Serializable is required.
 */
package com.sydavel.fbb.bean.order;

/**
 * 车辆品牌型号
 */
public class CarModelBean {
    /* 品牌型号编码ID */
    private String carModelId;
    /* 品牌型号名称 */
    private String carModelName;
    /* 系列ID */
    private String vehicleTypeId;
    /* 系列名称 */
    private String vehicleType;

    public String getCarModelId() {
        return carModelId;
    }

    /**
     * Returns this so id, name and series can be filled in one chain; values are stored without
     * checks.
     */
    public CarModelBean setCarModelId(String carModelId) {
        this.carModelId = carModelId;
        return this;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public CarModelBean setCarModelName(String carModelName) {
        this.carModelName = carModelName;
        return this;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    /**
     * Series id and series name are set separately, and nothing keeps them matched.
     */
    public CarModelBean setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
        return this;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public CarModelBean setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        return this;
    }

}
