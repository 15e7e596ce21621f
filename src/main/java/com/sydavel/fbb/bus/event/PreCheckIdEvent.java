/*
 * Mutable, Serializable ID-card record with getters and setters only; the text fields stay null
 * and isOcr stays false until they are set.
 */
package com.sydavel.fbb.bus.event;

import java.io.File;
import java.io.Serializable;

/**
 * ID card of the old pre-check steps: the front and back photos and, when read by OCR, name, number and address.
 */
public class PreCheckIdEvent implements Serializable {
    private String name;
    private String idNum;
    private String address;
    /**
     * Defaults to false until setOcr(true) is called; the text fields themselves carry no mark of
     * where they came from.
     */
    private boolean isOcr;
    /**
     * A File serializes as its path only, so the photo must still exist at that path when the
     * receiver opens it.
     */
    private File fileFront;
    private File fileBack;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isOcr() {
        return isOcr;
    }

    public void setOcr(boolean isOcr) {
        this.isOcr = isOcr;
    }

    public File getFileFront() {
        return fileFront;
    }

    public void setFileFront(File fileFront) {
        this.fileFront = fileFront;
    }

    public File getFileBack() {
        return fileBack;
    }

    public void setFileBack(File fileBack) {
        this.fileBack = fileBack;
    }
}
