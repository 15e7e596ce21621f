/*
 * Binds each partner to an item_partner row, showing name, bind time, mobile number and an
 * authorized or pending label. convert delegates to bindPartner so subclasses can change the
 * binding.
 */
package com.sydavel.fbb.profile.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.partner.PartnerBean;

import java.util.List;

/**
 * @desc 合作人列表适配器
 */
public class PartnerAdapter extends BaseQuickAdapter<PartnerBean, BaseViewHolder> {
    public PartnerAdapter(@Nullable List<PartnerBean> data) {
        super(R.layout.item_partner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerBean item) {
        bindPartner(helper, item);
    }

    protected void bindPartner(BaseViewHolder helper, PartnerBean partner) {
        // Every space in the bind time becomes a line break, so "a b" shows as two lines; the bind
        // time must therefore be non-null. The status label is 已授权 when isAuthorize is true and
        // 待授权 otherwise.
        helper.setText(R.id.tv_partner_name, partner.getName())
                .setText(R.id.tv_add_time, partner.getBind_time().replace(" ", "\n"))
                .setText(R.id.tv_phone_no, partner.getMobile_no())
                .setText(R.id.tv_auth_status, partner.isAuthorize() ? "已授权" : "待授权");
    }
}
