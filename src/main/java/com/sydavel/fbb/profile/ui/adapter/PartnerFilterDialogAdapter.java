/*
 * Fills the rows of the partner authorization-status filter list, showing only each option's
 * display name in tv_auth_status. convert delegates to bindFilter so a subclass can override the
 * binding.
 */
package com.sydavel.fbb.profile.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.partner.PartnerAuthFilterBean;

import java.util.List;

/**
 * @desc 合作人授权状态选择器适配器
 */
public class PartnerFilterDialogAdapter extends BaseQuickAdapter<PartnerAuthFilterBean, BaseViewHolder> {
    public PartnerFilterDialogAdapter(@Nullable List<PartnerAuthFilterBean> data) {
        super(R.layout.item_partner_auth_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerAuthFilterBean item) {
        bindFilter(helper, item);
    }

    protected void bindFilter(BaseViewHolder helper, PartnerAuthFilterBean filter) {
        helper.setText(R.id.tv_auth_status, filter.getAuthorizeStatusName());
    }
}
