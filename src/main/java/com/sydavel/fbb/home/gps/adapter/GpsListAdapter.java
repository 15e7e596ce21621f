/*
 * Renders each GpsListBean with the item_gps_list layout, filling four text views: customer name,
 * app code, install-state name and dispatch time.
 */
package com.sydavel.fbb.home.gps.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.gps.GpsListBean;

import java.util.List;

public class GpsListAdapter extends BaseQuickAdapter<GpsListBean,BaseViewHolder> {
    public GpsListAdapter(@Nullable List<GpsListBean> data) {
        super(R.layout.item_gps_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GpsListBean item) {
        // Each setText returns the same holder, so all four fields are filled in one chained
        // statement.
        helper.setText(R.id.tvName,item.getCustomerName())
                .setText(R.id.tvCode,item.getAppCode())
                .setText(R.id.tvState,item.getInstallstateName())
                .setText(R.id.tvTime,item.getSendOrderTime());
    }
}
