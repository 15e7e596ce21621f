/*
 * Serializable event bundling a bank card number, the bank's organ code and name, an OCR flag and
 * an image file. Unlike the chained beans, its setters return void, so each field has to be set in
 * its own statement.
 */
package com.sydavel.fbb.bus.event;

import java.io.File;
import java.io.Serializable;

public class PreCheckBankEvent implements Serializable {
    private static final long serialVersionUID = -7522509978828813097L;
    private String bankNum;
    private String bankOrganCode;
    private String bankName;
    /**
     * The accessors for this field are named isOcr and setOcr, following the usual boolean getter
     * style.
     */
    private boolean isOcr;
    private File fileImage;

    public String getBankOrganCode() {
        return bankOrganCode;
    }

    public void setBankOrganCode(String bankOrganCode) {
        this.bankOrganCode = bankOrganCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public boolean isOcr() {
        return isOcr;
    }

    public void setOcr(boolean ocr) {
        isOcr = ocr;
    }

    public File getFileImage() {
        return fileImage;
    }

    public void setFileImage(File fileImage) {
        this.fileImage = fileImage;
    }
}
