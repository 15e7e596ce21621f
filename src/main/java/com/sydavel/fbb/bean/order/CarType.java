package com.sydavel.fbb.bean.order;

/**
 * 车型
 */

public class CarType {

    public String carKindCodeId;
    public String carKindCode; //车型
    public String carModelId; // 车辆型号编码
    public String carModelName; //车辆型号
    /**
     * The price is a string, so string comparison orders "900" after "1000".
     */
    public String carPrice; //参考车辆价格
    public String power;  // 排量
    public String carTime; //上市时间

}
