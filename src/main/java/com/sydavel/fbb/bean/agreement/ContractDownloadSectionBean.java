/*
 * Adapts ContractDownloadItemBean into the sectioned-list entity of the BaseRecyclerViewAdapter
 * library, so one list can mix header rows and item rows.
 */
package com.sydavel.fbb.bean.agreement;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ContractDownloadSectionBean extends SectionEntity<ContractDownloadItemBean> {

    private static final long serialVersionUID = 2543856129225297116L;

    /**
     * Builds a header row that carries only its title text.
     */
    public ContractDownloadSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds an ordinary row that wraps one download item.
     */
    public ContractDownloadSectionBean(ContractDownloadItemBean item) {
        super(item);
    }
}
