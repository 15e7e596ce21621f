package com.sydavel.fbb.bean.order;

import java.util.List;

/**
 * Description:录入信息
 */

public class RecordEntry {
    public String applicationNumber;//预核申请单号
    public String customerName;//客户姓名
    public String reservedPhone;//买家预留手机号
    public String isType;//是否有其他公司审批过该车辆
    public String productType;//产品类型
    public String productTypeCode;//产品类型代码
    public String rentType;//租赁模式
    public String rentTypeId;//租赁模式Id
    public String vehicleCategory;//车辆类别
    public String vehicleCategoryCode;//车辆类别代码
    public String departFlag;//是否过户
    public String usedCarType;//如果是二手车，在这里添加二手车数据
    public String permanentRegisterAddress;//常驻登记地
    /**
     * The list is kept exactly as assigned; nothing here guards against it being null or empty.
     */
    public List<VehicleTypeBean> vehicleTypeList;//车辆类型集合
    public String hangUpEnterpriseId;//挂机企业
    public String hangUpEnterpriseName;//挂机企业名称
    /**
     * The only non-string field; it stays false unless set.
     */
    public boolean showChangeCarPrice;//是否显示修改车销
    public String pretrialOrderNumber;//预审单号
    public String pretrialOperatorName;//预审操作人姓名
    public String pretrialOperatorPhone;//预审操作人公司电话
}
