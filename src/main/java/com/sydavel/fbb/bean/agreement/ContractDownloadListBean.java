package com.sydavel.fbb.bean.agreement;

import java.util.List;

/**
 * A group of generated contract files under one name.
 */
public class ContractDownloadListBean {
    private String name;
    private List<ContractDownloadItemBean> contractlist;

    public String getName() {
        return name;
    }

    public List<ContractDownloadItemBean> getContractlist() {
        return contractlist;
    }
}
