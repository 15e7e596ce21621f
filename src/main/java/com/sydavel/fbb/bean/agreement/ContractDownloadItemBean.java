package com.sydavel.fbb.bean.agreement;

/**
 * One generated contract file: its name and the full URL it is downloaded from.
 */
public class ContractDownloadItemBean {
    private String fileName;
    private String fullPath;

    public String getFileName() {
        return fileName;
    }

    public String getFullPath() {
        return fullPath;
    }
}
