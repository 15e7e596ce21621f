/*
 * Holds dictionary-type keys used to request dropdown option lists, declared as constants inside
 * an annotation. With SOURCE retention the annotation itself is discarded at compile time. The
 * String fields are still implicitly public static final compile-time constants, and they are
 * inlined wherever they are used.
 */
package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 下拉框字典项
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DropDownBoxType {
    /**
     * Keys are case-sensitive and mix styles, for example "auto_operation_mode", "On_Job_Years"
     * and "carOwnership", so they must be copied exactly.
     */
    String OPER_MODE = "auto_operation_mode"; // 车辆经营方式auto_operation_mode
    String APPROVE_TYPE = "APPROVE_TYPE"; // 上传资料添加其他图片弹出框APPROVE_TYPE
    String VEHICLES_STATUS = "vehicles_status"; // 我的资料车辆新旧
    String APP_VEHICLE_CATEGORY = "appVehicleCategory"; // 车辆信息品牌车系车型appVehicleCategory
    String APP_VEHICLE_TYPE = "appVehicleType"; // app车辆类别格式字典值appVehicleType
    String ON_JOB_YEARS = "On_Job_Years"; // 就业年限On_Job_Years
    String CAR_OWNER_SHIP = "carOwnership"; // 车权归属carOwnership
    String COLLECTION_SEARCH_CONDITION = "collection_Search_condition"; // 逾期查询条件collection_Search_condition
    /**
     * This key is the short code "htlx" and not a descriptive name.
     */
    String CONTRACT_TYPE = "htlx"; // 合同类型htlx
    String SEX = "Sex"; // 性别Sex
    String DEGREE = "Degree"; // 学历学位Degree
    String MARRIAGE = "Marriage"; // 个人婚姻状况Marriage
    String PAY_MODE = "Pay_Mode"; // 申请表还款方式Pay_Mode
    String DRIVER_TYPE = "driver_Type"; // 驾驶证类型driver_Type
    String INDV_AND_LESSEE_RELA = "Indv_And_Lessee_Rela"; // 与承租人关系Indv_And_Lessee_Rela
    String POSITION = "Position"; // 职位Position
    String ID_TYPE = "Indv_id_Type"; // 证件类型
    String PURCH_AUT_USAGE = "Purch_Aut_Usage"; // 申请用途Purch_Aut_Usage
    String REGISTERED = "Registered"; // 迁移户口Registered
    String RESIDE_STATUS = "Reside_Status"; // 居住状况Reside_Status
    String RESIDE_YEARS = "Reside_Years"; // 居住年限Reside_Years
    String YES_OR_NO = "YesOrNo"; // 是否
    String INDUSTRY_TYPE = "Industry_Type"; // 所属行业类型
}
