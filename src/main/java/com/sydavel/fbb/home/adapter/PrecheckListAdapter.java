/*
 * Binds each pre-check record to an item_precheck_list row. convert passes every item to
 * bindPrecheckItem, which fills four text views with name, phone, time and result, then colours
 * the result text according to the record's result code.
 */
package com.sydavel.fbb.home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.PreCheckListBean;

import java.util.List;

public class PrecheckListAdapter extends BaseQuickAdapter<PreCheckListBean, BaseViewHolder> {
    public PrecheckListAdapter(@Nullable List<PreCheckListBean> data) {
        super(R.layout.item_precheck_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreCheckListBean item) {
        bindPrecheckItem(helper, item);
    }

    protected void bindPrecheckItem(BaseViewHolder helper, PreCheckListBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_phone, item.getTelephone())
                .setText(R.id.tv_time, item.getPreAuditTime())
                .setText(R.id.tv_result, item.getPreAuditResult());

        // A result code of exactly "1" turns the result text f_super_red. Any other code,
        // including an empty string, falls through to f_light_green. The code is dereferenced
        // here, so a null result code throws.
        if (item.getPreAuditResultCode().equals("1")) {
            helper.setTextColor(R.id.tv_result, ContextCompat.getColor(mContext, R.color.f_super_red));
        } else {
            helper.setTextColor(R.id.tv_result, ContextCompat.getColor(mContext, R.color.f_light_green));
        }
    }

}
