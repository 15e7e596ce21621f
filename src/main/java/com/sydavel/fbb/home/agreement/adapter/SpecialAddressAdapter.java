/*
 * Lists SpecialAddressBean names in item_special_address rows; convert hands each row to
 * bindAddress.
 */
package com.sydavel.fbb.home.agreement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.agreement.SpecialAddressBean;

import java.util.List;

public class SpecialAddressAdapter extends BaseQuickAdapter<SpecialAddressBean, BaseViewHolder> {

    public SpecialAddressAdapter(@Nullable List<SpecialAddressBean> data) {
        super(R.layout.item_special_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialAddressBean item) {
        bindAddress(helper, item);
    }

    protected void bindAddress(BaseViewHolder helper, SpecialAddressBean item) {
        // v_common shows unless the holder's adapter position is mData.size() - 1: with 3 items,
        // positions 0 and 1 show it and position 2, the last, hides it.
        helper.setText(R.id.tv_thingw, item.getName())
                .setVisible(R.id.v_common, helper.getAdapterPosition() != mData.size() - 1);
    }
}
