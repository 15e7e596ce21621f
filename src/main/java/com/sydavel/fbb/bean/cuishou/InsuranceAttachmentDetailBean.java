/*
 * Groups the info rows and the attachment groups of one insurance detail, each in its own list.
 * The setters return this for chaining.
 */
package com.sydavel.fbb.bean.cuishou;

import java.io.Serializable;
import java.util.List;

public class InsuranceAttachmentDetailBean implements Serializable {
    private static final long serialVersionUID = -3980269151603116581L;
    /**
     * Both element types are Serializable, but the List implementation assigned must be too, or
     * serializing this object fails.
     */
    private List<InsuranceInfoItemBean> infoList;
    private List<InsuranceAttachmentItemBean> attachmentList;

    public List<InsuranceInfoItemBean> getInfoList() {
        return infoList;
    }

    public InsuranceAttachmentDetailBean setInfoList(List<InsuranceInfoItemBean> infoList) {
        this.infoList = infoList;
        return this;
    }

    public List<InsuranceAttachmentItemBean> getAttachmentList() {
        return attachmentList;
    }

    public InsuranceAttachmentDetailBean setAttachmentList(List<InsuranceAttachmentItemBean> attachmentList) {
        this.attachmentList = attachmentList;
        return this;
    }
}
