/*
 * Shows contract files grouped under section headers. BaseSectionQuickAdapter picks
 * item_contract_download_head for header entries and item_contract_download for the rest, calling
 * convertHead or convert, which hand off to bindHeader or bindItem.
 */
package com.sydavel.fbb.home.agreement.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.agreement.ContractDownloadSectionBean;

import java.util.List;

public class ContractDownloadAdapter extends BaseSectionQuickAdapter<ContractDownloadSectionBean, BaseViewHolder> {

    public ContractDownloadAdapter(List<ContractDownloadSectionBean> data) {
        super(R.layout.item_contract_download, R.layout.item_contract_download_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractDownloadSectionBean item) {
        bindItem(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContractDownloadSectionBean item) {
        bindHeader(helper, item);
    }

    protected void bindHeader(BaseViewHolder helper, ContractDownloadSectionBean bean) {
        helper.setText(R.id.tv_contract_header, bean.header);
    }

    /**
     * Item rows read the file name through the wrapped object t, so t must be non-null for every
     * non-header entry.
     */
    protected void bindItem(BaseViewHolder helper, ContractDownloadSectionBean bean) {
        helper.setText(R.id.tv_contract_name, bean.t.getFileName());
    }
}
