/*
 * Shows the face-sign list. Each FaceSignListBean fills an item_face_sign_list row with the person
 * name, the order id and its create time split into date and time.
 */
package com.sydavel.fbb.facesign.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.facesign.FaceSignListBean;

import java.util.List;

public class FaceSignListAdapter extends BaseQuickAdapter<FaceSignListBean, BaseViewHolder> {

    public FaceSignListAdapter(@Nullable List<FaceSignListBean> data) {
        super(R.layout.item_face_sign_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceSignListBean item) {
        fillViewHolder(helper, item);
    }

    protected void fillViewHolder(BaseViewHolder helper, FaceSignListBean bean) {
        // Splits on spaces, so "yyyy-MM-dd HH:mm:ss" gives the date in time[0] and the time in
        // time[1]. createTm must therefore contain a space, or time[1] does not exist.
        String[] time = bean.getCreateTm().split(" ");
        helper.setText(R.id.tv_item_name, bean.getRelatePersonNm())
                .setText(R.id.tv_item_apply_num, bean.getRelateOrderId())
                .setText(R.id.tv_item_date, time[0])
                .setText(R.id.tv_item_time, time[1]);
    }
}
