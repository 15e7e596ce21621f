/*
 * Fills each item_signcontract row from a ContractBean, putting its customerName, appCode and
 * entName into three text views; the adapter keeps no state and sets no click handling of its own.
 */
package com.sydavel.fbb.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.ContractBean;

import java.util.List;

public class SignContractAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    public SignContractAdapter(@Nullable List<ContractBean> data) {
        super(R.layout.item_signcontract, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        bindContractItem(helper, item);
    }

    protected void bindContractItem(BaseViewHolder helper, ContractBean item) {
        // The setText calls chain because each one returns the same holder.
        helper.setText(R.id.tv_name, item.customerName)
                .setText(R.id.tv_apply_id, item.appCode)
                .setText(R.id.tv_platform, item.entName);
    }
}
