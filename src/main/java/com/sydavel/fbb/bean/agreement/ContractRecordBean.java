/*
 * Aggregates the state of one contract record: application and task ids, the lookup ids that
 * classify the deal, free-text fields, and completion flags. It nests a ContractRecordInfoBean and
 * a CustomerPayInfoBean, and holds a list of SignerBean entries for the signing step. All members
 * are plain getter and setter pairs with no cross-field logic, so each flag and nested bean is set
 * on its own by callers.
 */
package com.sydavel.fbb.bean.agreement;

import java.io.Serializable;
import java.util.List;

public class ContractRecordBean implements Serializable {

    /**
     * Pinned so Java-serialized copies stay readable across builds; the nested bean types shown
     * here are Serializable too, which the whole graph needs for serialization to succeed.
     */
    private static final long serialVersionUID = -7452012434482222242L;

    private String appCode;
    private String vehicleTypeId;//业务类型Id
    /**
     * Exposed as the bean property "done" through isDone()/setDone(), while the field itself is
     * named isDone, so tools that read fields and tools that read accessors see different names.
     */
    private boolean isDone;
    /**
     * A String rather than a boolean, so the edit state travels as text and no code here
     * interprets it.
     */
    private String isEdit;
    private String remark;
    private String productTypeId;//产品类型Id
    private String usedCarTypeId;//新老车标识Id
    private String vehicleCategoryId;//车辆类型Id
    private String rentTypeId;//租赁方式Id
    private String carSeriesId;//车型Id
    private String operateType;
    private String contractId;//合同ID
    private String taskId;//任务id
    private String userId;//用户信息
    /**
     * Also held as text; nothing in this class links it to whether bestSignInfoList is filled.
     */
    private String isBestSignFlag;
    /**
     * Null until set; the getter hands back the stored list itself, so edits made through it
     * change this bean.
     */
    private List<SignerBean> bestSignInfoList;

    /**
     * The nested bean has its own isDone flag, which is separate from the flag on this record.
     */
    private ContractRecordInfoBean contractRecordInfo;
    /**
     * Named for contract payment but typed as the customer pay-info bean; it is null until a
     * caller sets it.
     */
    private CustomerPayInfoBean contractPayInfo;
    /**
     * A completion flag for signers kept apart from isDone; setting one never updates the other.
     */
    private boolean isSignerDone;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * Returns only this record's own flag; it does not check the nested beans' flags.
     */
    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getUsedCarTypeId() {
        return usedCarTypeId;
    }

    public void setUsedCarTypeId(String usedCarTypeId) {
        this.usedCarTypeId = usedCarTypeId;
    }

    public String getVehicleCategoryId() {
        return vehicleCategoryId;
    }

    public void setVehicleCategoryId(String vehicleCategoryId) {
        this.vehicleCategoryId = vehicleCategoryId;
    }

    public String getRentTypeId() {
        return rentTypeId;
    }

    public void setRentTypeId(String rentTypeId) {
        this.rentTypeId = rentTypeId;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getContractId() {
        return contractId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getIsBestSignFlag() {
        return isBestSignFlag;
    }

    public void setIsBestSignFlag(String isBestSignFlag) {
        this.isBestSignFlag = isBestSignFlag;
    }

    public ContractRecordInfoBean getContractRecordInfo() {
        return contractRecordInfo;
    }

    public void setContractRecordInfo(ContractRecordInfoBean contractRecordInfo) {
        this.contractRecordInfo = contractRecordInfo;
    }

    public CustomerPayInfoBean getContractPayInfo() {
        return contractPayInfo;
    }

    public void setContractPayInfo(CustomerPayInfoBean contractPayInfo) {
        this.contractPayInfo = contractPayInfo;
    }

    public List<SignerBean> getBestSignInfoList() {
        return bestSignInfoList;
    }

    public void setBestSignInfoList(List<SignerBean> bestSignInfoList) {
        this.bestSignInfoList = bestSignInfoList;
    }

    /**
     * Reports the signer flag exactly as last set, defaulting to false on a new instance.
     */
    public boolean isSignerDone() {
        return isSignerDone;
    }

    public void setSignerDone(boolean signerDone) {
        isSignerDone = signerDone;
    }
}
