/*
 * Adapter listing repayment negotiation records, one item_repayment_consult row per nested list
 * bean. Each row shows the bean's serial number, arrival date and collection status.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.collection2.RepaymentConsultBean;

import java.util.List;

/**
 * @desc 协商记录
 */

public class RepaymentConsultAdapter extends BaseQuickAdapter<RepaymentConsultBean.RepaymentConsultListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RepaymentConsultBean.RepaymentConsultListBean item) {
        convertItem(helper, item);
    }

    public RepaymentConsultAdapter(@Nullable List<RepaymentConsultBean.RepaymentConsultListBean> data) {
        super(R.layout.item_repayment_consult, data);
    }

    /**
     * Fills the three text views through chained setters on the holder. convert routes every bound
     * item here, so changes to row content belong in this method.
     */
    protected void convertItem(BaseViewHolder helper, RepaymentConsultBean.RepaymentConsultListBean item) {
        helper.setText(R.id.tv_num, item.getSerialNumber())
                .setText(R.id.tv_date, item.getArrivalDate())
                .setText(R.id.tv_status, item.getCollectionStatus());
    }
}
