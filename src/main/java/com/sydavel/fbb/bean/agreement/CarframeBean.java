/*
 * Carries one vehicle's sale and pricing details as plain string fields behind getters and
 * setters. No method validates, converts or derives anything, so every value comes out exactly as
 * it was last set or deserialized. Fields left unset stay null.
 */
package com.sydavel.fbb.bean.agreement;

import java.io.Serializable;

public class CarframeBean implements Serializable {

    /**
     * Fixed so instances written with Java serialization can still be read back after unrelated
     * edits to the class, as long as the field set stays compatible.
     */
    private static final long serialVersionUID = -7789702375295914030L;

    private String freight;//运费
    private String actualSaleCode;//实际销售方编码
    private String actualSaleName;//实际销售方名称
    private String vin;//vin码
    /**
     * Unlike its neighbours this field has no note; it is stored and returned as-is like the other
     * amounts.
     */
    private String invoiceTax;
    /**
     * Stored as text, with no date format enforced here.
     */
    private String inventoryTime;//入库时间
    private String ein;//发动机编号
    /**
     * Money amounts such as this one, freight and invoicePrice are kept as text, so a caller that
     * needs arithmetic must parse them and handle null or non-numeric input itself.
     */
    private String purchasePrice;//购车款
    private String invoicePrice;//开票价


    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getActualSaleCode() {
        return actualSaleCode;
    }

    public void setActualSaleCode(String actualSaleCode) {
        this.actualSaleCode = actualSaleCode;
    }

    public String getActualSaleName() {
        return actualSaleName;
    }

    public void setActualSaleName(String actualSaleName) {
        this.actualSaleName = actualSaleName;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(String invoiceTax) {
        this.invoiceTax = invoiceTax;
    }


    public String getInventoryTime() {
        return inventoryTime;
    }

    public void setInventoryTime(String inventoryTime) {
        this.inventoryTime = inventoryTime;
    }

    public String getEin() {
        return ein;
    }

    public void setEin(String ein) {
        this.ein = ein;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }
}
