/*
 * Binds GenContr tasks into item_contract_task rows; convert passes each row to bindTask, which
 * copies the customer name, app code and telephone fields into three text views.
 */
package com.sydavel.fbb.home.agreement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.agreement.GenContr;

import java.util.List;

public class ContractTaskAdapter extends BaseQuickAdapter<GenContr, BaseViewHolder> {

    public ContractTaskAdapter(@Nullable List<GenContr> data) {
        super(R.layout.item_contract_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenContr item) {
        bindTask(helper, item);
    }

    /**
     * Each setText returns the holder, which lets the three calls chain.
     */
    protected void bindTask(BaseViewHolder helper, GenContr task) {
        helper.setText(R.id.tv_customer_name, task.customerName)
                .setText(R.id.tv_credit_id, task.appCode)
                .setText(R.id.tv_customer_phone, task.telephone);
    }
}
