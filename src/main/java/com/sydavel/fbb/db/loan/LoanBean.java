/*
 * Holds one loan application's data as a mutable record, which LoanDao saves and reloads through
 * LoanBeanDao using appCode as the key it passes to load. Nearly every field is a String,
 * including dates, amounts and status codes, and nothing here parses, checks or converts them, so
 * any format rules belong to whoever sets them. The fields LoanDao reads and edits directly are
 * the two flags isDone and isAttachmentDone and the comma-separated deleteAttachmentIds list. The
 * attachment list payOutEnclosure is kept by reference, so the bean and whoever supplied the list
 * share one list.
 */
package com.sydavel.fbb.db.loan;

import com.sydavel.fbb.db.record.AttachmentBean;

import java.util.List;

/**
 * Every field can be null or false until it is set, and no getter supplies a default, so callers
 * must handle null for each String and for appCode.
 */
public class LoanBean {
    /**
     * Boxed Long key that LoanDao.query passes straight to load. Two beans with the same appCode
     * stand for the same stored row, so saving the second through insertOrReplace overwrites the
     * first.
     */
    private Long appCode;
    /**
     * Held as text rather than as a boolean, and nothing in this class interprets it, so compare
     * it as a string.
     */
    private String isEdit;
    private String orderStatusCode;
    private String orderStatus;
    private String vehicleTypeId;
    private String gpsInstallStatus;
    private String theftProtectionStatus;
    private String customerName;
    private String idno;
    private String powerType;
    private String productTypeId;
    private String vehicleCategoryId;
    private String partnerName;
    private String partnerCode;
    private String actualSellerName;
    private String loanModel;
    private String payeeUnitName;
    private String salesUnitName;
    private String gpsCardNo;
    private String theftProtectionCardNo;
    /**
     * Kept as a raw string, as is mortgageRegistDate. No date parsing happens here, so whatever
     * format is set is stored and returned unchanged.
     */
    private String purchaseInvoiceDate;
    /**
     * This amount and the tax and premium fields below are text. Any arithmetic needs the caller
     * to parse them, and an empty or null value passes through untouched.
     */
    private String purchaseInvoicepricetax;
    private String mortgageName;
    private String mortgageRegistDate;
    private String licenseNo;
    private String purchaseTax;
    private String totalCommercialPremium;
    private String totalcompulsoryPremium;
    private String operateType;
    private String remark;
    private String taskId;
    /**
     * A text list of ids kept apart from deleteAttachmentIds; nothing in this class splits or
     * edits it.
     */
    private String auditDataAttachIds;
    private String loanModelName;
    /**
     * Primitive, so a bean built by the no-arg constructor starts as false. LoanDao.isDone also
     * reports false when no row exists, so false does not tell "not done" apart from "no record".
     */
    private boolean isDone;
    /**
     * Follows the same pattern as isDone: it starts false and is read through
     * LoanDao.isAttachmentDone, which also returns false for a missing row.
     */
    private boolean isAttachmentDone;
    /**
     * Comma-separated file ids with no trailing comma, for example "3,5,9". LoanDao.setDeleteId
     * appends one id and saves the bean, while LoanDao.setAllDeleteId replaces the whole value
     * with every file id in payOutEnclosure without saving.
     */
    private String deleteAttachmentIds;
    /**
     * setAllDeleteId walks each AttachmentBean's file list to collect ids from here. A null or
     * empty list leaves nothing to mark.
     */
    private List<AttachmentBean> payOutEnclosure;


    /**
     * Assigns every field in parameter order with no checks. Keep call sites in the same order,
     * because adjacent String parameters accept a swapped argument without a compile error.
     */
    public LoanBean(Long appCode, String isEdit, String orderStatusCode,
                    String orderStatus, String vehicleTypeId, String gpsInstallStatus,
                    String theftProtectionStatus, String customerName, String idno,
                    String powerType, String productTypeId, String vehicleCategoryId,
                    String partnerName, String partnerCode, String actualSellerName,
                    String loanModel, String payeeUnitName, String salesUnitName,
                    String gpsCardNo, String theftProtectionCardNo,
                    String purchaseInvoiceDate, String purchaseInvoicepricetax,
                    String mortgageName, String mortgageRegistDate, String licenseNo,
                    String purchaseTax, String totalCommercialPremium,
                    String totalcompulsoryPremium, String operateType, String remark,
                    String taskId, String auditDataAttachIds, String loanModelName,
                    boolean isDone, boolean isAttachmentDone, String deleteAttachmentIds,
                    List<AttachmentBean> payOutEnclosure) {
        this.appCode = appCode;
        this.isEdit = isEdit;
        this.orderStatusCode = orderStatusCode;
        this.orderStatus = orderStatus;
        this.vehicleTypeId = vehicleTypeId;
        this.gpsInstallStatus = gpsInstallStatus;
        this.theftProtectionStatus = theftProtectionStatus;
        this.customerName = customerName;
        this.idno = idno;
        this.powerType = powerType;
        this.productTypeId = productTypeId;
        this.vehicleCategoryId = vehicleCategoryId;
        this.partnerName = partnerName;
        this.partnerCode = partnerCode;
        this.actualSellerName = actualSellerName;
        this.loanModel = loanModel;
        this.payeeUnitName = payeeUnitName;
        this.salesUnitName = salesUnitName;
        this.gpsCardNo = gpsCardNo;
        this.theftProtectionCardNo = theftProtectionCardNo;
        this.purchaseInvoiceDate = purchaseInvoiceDate;
        this.purchaseInvoicepricetax = purchaseInvoicepricetax;
        this.mortgageName = mortgageName;
        this.mortgageRegistDate = mortgageRegistDate;
        this.licenseNo = licenseNo;
        this.purchaseTax = purchaseTax;
        this.totalCommercialPremium = totalCommercialPremium;
        this.totalcompulsoryPremium = totalcompulsoryPremium;
        this.operateType = operateType;
        this.remark = remark;
        this.taskId = taskId;
        this.auditDataAttachIds = auditDataAttachIds;
        this.loanModelName = loanModelName;
        this.isDone = isDone;
        this.isAttachmentDone = isAttachmentDone;
        this.deleteAttachmentIds = deleteAttachmentIds;
        // The caller's list is stored itself, not a copy, so later changes to that list show up in
        // the bean.
        this.payOutEnclosure = payOutEnclosure;
    }

    /**
     * Leaves every reference field null and both flags false, so the bean is then filled through
     * the setters.
     */
    public LoanBean() {
    }


    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getGpsInstallStatus() {
        return gpsInstallStatus;
    }

    public void setGpsInstallStatus(String gpsInstallStatus) {
        this.gpsInstallStatus = gpsInstallStatus;
    }

    public String getTheftProtectionStatus() {
        return theftProtectionStatus;
    }

    public void setTheftProtectionStatus(String theftProtectionStatus) {
        this.theftProtectionStatus = theftProtectionStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getVehicleCategoryId() {
        return vehicleCategoryId;
    }

    public void setVehicleCategoryId(String vehicleCategoryId) {
        this.vehicleCategoryId = vehicleCategoryId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getActualSellerName() {
        return actualSellerName;
    }

    public void setActualSellerName(String actualSellerName) {
        this.actualSellerName = actualSellerName;
    }

    public String getLoanModel() {
        return loanModel;
    }

    public void setLoanModel(String loanModel) {
        this.loanModel = loanModel;
    }

    public String getPayeeUnitName() {
        return payeeUnitName;
    }

    public void setPayeeUnitName(String payeeUnitName) {
        this.payeeUnitName = payeeUnitName;
    }

    public String getSalesUnitName() {
        return salesUnitName;
    }

    public void setSalesUnitName(String salesUnitName) {
        this.salesUnitName = salesUnitName;
    }

    public String getGpsCardNo() {
        return gpsCardNo;
    }

    public void setGpsCardNo(String gpsCardNo) {
        this.gpsCardNo = gpsCardNo;
    }

    public String getTheftProtectionCardNo() {
        return theftProtectionCardNo;
    }

    public void setTheftProtectionCardNo(String theftProtectionCardNo) {
        this.theftProtectionCardNo = theftProtectionCardNo;
    }

    public String getPurchaseInvoiceDate() {
        return purchaseInvoiceDate;
    }

    public void setPurchaseInvoiceDate(String purchaseInvoiceDate) {
        this.purchaseInvoiceDate = purchaseInvoiceDate;
    }

    public String getPurchaseInvoicepricetax() {
        return purchaseInvoicepricetax;
    }

    public void setPurchaseInvoicepricetax(String purchaseInvoicepricetax) {
        this.purchaseInvoicepricetax = purchaseInvoicepricetax;
    }

    public String getMortgageName() {
        return mortgageName;
    }

    public void setMortgageName(String mortgageName) {
        this.mortgageName = mortgageName;
    }

    public String getMortgageRegistDate() {
        return mortgageRegistDate;
    }

    public void setMortgageRegistDate(String mortgageRegistDate) {
        this.mortgageRegistDate = mortgageRegistDate;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public String getTotalCommercialPremium() {
        return totalCommercialPremium;
    }

    public void setTotalCommercialPremium(String totalCommercialPremium) {
        this.totalCommercialPremium = totalCommercialPremium;
    }

    public String getTotalcompulsoryPremium() {
        return totalcompulsoryPremium;
    }

    public void setTotalcompulsoryPremium(String totalcompulsoryPremium) {
        this.totalcompulsoryPremium = totalcompulsoryPremium;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAuditDataAttachIds() {
        return auditDataAttachIds;
    }

    public void setAuditDataAttachIds(String auditDataAttachIds) {
        this.auditDataAttachIds = auditDataAttachIds;
    }

    public String getLoanModelName() {
        return loanModelName;
    }

    public void setLoanModelName(String loanModelName) {
        this.loanModelName = loanModelName;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes the bean.
     */
    public List<AttachmentBean> getPayOutEnclosure() {
        return payOutEnclosure;
    }

    public void setPayOutEnclosure(List<AttachmentBean> payOutEnclosure) {
        this.payOutEnclosure = payOutEnclosure;
    }

    public Long getAppCode() {
        return this.appCode;
    }

    public void setAppCode(Long appCode) {
        this.appCode = appCode;
    }


    /**
     * LoanDao.isDone calls this accessor by name, so renaming it means changing that caller too.
     */
    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }


    public boolean getIsAttachmentDone() {
        return this.isAttachmentDone;
    }

    public void setIsAttachmentDone(boolean isAttachmentDone) {
        this.isAttachmentDone = isAttachmentDone;
    }

    /**
     * Can return null or an empty string. LoanDao.setDeleteId treats both the same way through
     * TextUtils.isEmpty.
     */
    public String getDeleteAttachmentIds() {
        return this.deleteAttachmentIds;
    }

    /**
     * Stores the string exactly as given. Only LoanDao's methods keep the comma format; this
     * setter does not enforce it.
     */
    public void setDeleteAttachmentIds(String deleteAttachmentIds) {
        this.deleteAttachmentIds = deleteAttachmentIds;
    }
}
