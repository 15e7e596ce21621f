/*
 * Vehicle type picker item holding an ID and a name, with fluent setters and two string constants.
 */
package com.sydavel.fbb.bean.order;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Description:车辆类型
 */

public class VehicleTypeBean implements IPickerViewData {
    /**
     * These are strings, so compare with equals, e.g. NEW_VEHICLE.equals(value), which gives false
     * for a null value instead of throwing.
     */
    public static final String NEW_VEHICLE = "1";//新车
    public static final String SECOND_HAND_VEHICLE = "2";//二手车
    private String vehicleTypeId;//车辆类型id
    private String vehicleType;//车辆类型

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public VehicleTypeBean setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
        return this;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public VehicleTypeBean setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        return this;
    }

    /**
     * Prints both fields in quotes, e.g. VehicleTypeBean{vehicleTypeId='1', vehicleType='x'}; an
     * unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "VehicleTypeBean{" +
                "vehicleTypeId='" + vehicleTypeId + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                '}';
    }

    @Override
    public String getPickerViewText() {
        return vehicleType;
    }
}
