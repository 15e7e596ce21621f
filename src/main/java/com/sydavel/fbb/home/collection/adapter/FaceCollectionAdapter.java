/*
 * Shows one billing period per row: the billing date followed by the period number in the form
 * "(第3期)" for period 3, the amount and a status.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListBean;

import java.util.List;

public class FaceCollectionAdapter extends BaseQuickAdapter<FaceCollectionListBean, BaseViewHolder> {
    public FaceCollectionAdapter(@Nullable List<FaceCollectionListBean> data) {
        super(R.layout.item_face_collection_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectionListBean item) {
        // A null money or state shows as empty text, not "null"; any other amount gets a
        // full-width yuan sign in front.
        helper.setText(R.id.tv_date, item.getBillingDate() + "(第" + item.getPeriods() + "期)")
                .setText(R.id.tv_amount,item.getMoney() == null ?"" :"￥" + item.getMoney())
                .setText(R.id.tv_status, item.getState() != null ? item.getState() : "");
    }
}
