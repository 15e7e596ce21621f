/*
 * Serializable wrapper around one list of PartnerBean. The setter stores the given list reference
 * and returns this, and the getter returns null until the list is set.
 */
package com.sydavel.fbb.bean.partner;

import java.io.Serializable;
import java.util.List;

public class PartnerListRespBean implements Serializable {
    private static final long serialVersionUID = -6819942574391081216L;
    private List<PartnerBean> partner_list;

    public List<PartnerBean> getPartner_list() {
        return partner_list;
    }

    public PartnerListRespBean setPartner_list(List<PartnerBean> partner_list) {
        this.partner_list = partner_list;
        return this;
    }
}
