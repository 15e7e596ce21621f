/*
 * Holds one pre-check list entry as eighteen string fields and moves it between Android components
 * as a Parcelable. writeToParcel emits the fields in a fixed sequence, and the protected Parcel
 * constructor, called through CREATOR, reads them back in that same sequence, which follows the
 * field declaration order. Getters and setters only store and return values, and a null field
 * survives a parcel round trip as null.
 */
package com.sydavel.fbb.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class PreCheckListBean implements Parcelable {
    /**
     * Several fields come as a plain field and a Code twin (businessMode, preAuditResult,
     * vehicleType, productType); each twin is set and parceled separately, so nothing keeps a pair
     * in step.
     */
    private String businessMode;
    private String preAuditResult;
    private String vehicleCategoryCode;
    private String depositBank;
    private String telephone;
    /**
     * idNo, telephone and bankNo are strings, so leading zeros and letters survive, and no format
     * check happens here.
     */
    private String idNo;
    private String customerName;
    private String vehicleKind;
    private String applyNo;
    private String bankNo;
    private String vehicleTypeCode;
    private String preAuditResultCode;
    private String businessModeCode;
    private String preAuditTime;
    private String vehicleType;
    private String productType;
    private String productTypeCode;
    /**
     * preAuditRemark is declared last and parceled last; adding a field means appending it to both
     * the write list and the read list at the same position.
     */
    private String preAuditRemark;

    /**
     * This getter and setter pair sits first even though the field is last; member order in the
     * class has no effect on the parcel layout.
     */
    public String getPreAuditRemark() {
        return preAuditRemark;
    }

    public void setPreAuditRemark(String preAuditRemark) {
        this.preAuditRemark = preAuditRemark;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public String getPreAuditResult() {
        return preAuditResult;
    }

    public void setPreAuditResult(String preAuditResult) {
        this.preAuditResult = preAuditResult;
    }

    public String getVehicleCategoryCode() {
        return vehicleCategoryCode;
    }

    public void setVehicleCategoryCode(String vehicleCategoryCode) {
        this.vehicleCategoryCode = vehicleCategoryCode;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getVehicleKind() {
        return vehicleKind;
    }

    public void setVehicleKind(String vehicleKind) {
        this.vehicleKind = vehicleKind;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getPreAuditResultCode() {
        return preAuditResultCode;
    }

    public void setPreAuditResultCode(String preAuditResultCode) {
        this.preAuditResultCode = preAuditResultCode;
    }

    public String getBusinessModeCode() {
        return businessModeCode;
    }

    public void setBusinessModeCode(String businessModeCode) {
        this.businessModeCode = businessModeCode;
    }

    public String getPreAuditTime() {
        return preAuditTime;
    }

    public void setPreAuditTime(String preAuditTime) {
        this.preAuditTime = preAuditTime;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these eighteen writes is the parcel layout. A write moved or added here without
     * the same change in the Parcel constructor makes every later read land in the wrong field,
     * and no error is raised because every value is a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessMode);
        dest.writeString(this.preAuditResult);
        dest.writeString(this.vehicleCategoryCode);
        dest.writeString(this.depositBank);
        dest.writeString(this.telephone);
        dest.writeString(this.idNo);
        dest.writeString(this.customerName);
        dest.writeString(this.vehicleKind);
        dest.writeString(this.applyNo);
        dest.writeString(this.bankNo);
        dest.writeString(this.vehicleTypeCode);
        dest.writeString(this.preAuditResultCode);
        dest.writeString(this.businessModeCode);
        dest.writeString(this.preAuditTime);
        dest.writeString(this.vehicleType);
        dest.writeString(this.productType);
        dest.writeString(this.productTypeCode);
        dest.writeString(this.preAuditRemark);
    }

    public PreCheckListBean() {
    }

    /**
     * Mirrors writeToParcel read for read; for example, swapping the telephone and idNo reads
     * would silently exchange those two values after a round trip.
     */
    protected PreCheckListBean(Parcel in) {
        this.businessMode = in.readString();
        this.preAuditResult = in.readString();
        this.vehicleCategoryCode = in.readString();
        this.depositBank = in.readString();
        this.telephone = in.readString();
        this.idNo = in.readString();
        this.customerName = in.readString();
        this.vehicleKind = in.readString();
        this.applyNo = in.readString();
        this.bankNo = in.readString();
        this.vehicleTypeCode = in.readString();
        this.preAuditResultCode = in.readString();
        this.businessModeCode = in.readString();
        this.preAuditTime = in.readString();
        this.vehicleType = in.readString();
        this.productType = in.readString();
        this.productTypeCode = in.readString();
        this.preAuditRemark = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild entries from a Parcel, for example
     * when an entry is passed as an Intent extra, and to allocate typed arrays of them.
     */
    public static final Creator<PreCheckListBean> CREATOR = new Creator<PreCheckListBean>() {
        @Override
        public PreCheckListBean createFromParcel(Parcel source) {
            return new PreCheckListBean(source);
        }

        @Override
        public PreCheckListBean[] newArray(int size) {
            return new PreCheckListBean[size];
        }
    };
}
