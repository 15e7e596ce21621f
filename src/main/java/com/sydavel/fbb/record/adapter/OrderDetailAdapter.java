/*
 * Draws an order's status history as a vertical timeline. Each row shows the status name and its
 * time split into date and clock parts, with connector lines above and below the marker. The first
 * row is styled as the current step, with a red marker and red text. Other rows use the normal
 * status colour.
 */
package com.sydavel.fbb.record.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.OrderStatusBean;

import java.util.List;

/**
 * 订单详情适配器
 */

public class OrderDetailAdapter extends BaseQuickAdapter<OrderStatusBean.OrderStatus, BaseViewHolder> {
    public OrderDetailAdapter(@Nullable List<OrderStatusBean.OrderStatus> data) {
        super(R.layout.item_order_detail_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStatusBean.OrderStatus item) {
        bindStatus(helper, item);
    }

    protected void bindStatus(BaseViewHolder helper, OrderStatusBean.OrderStatus status) {
        int position = helper.getLayoutPosition();
        // statusTime must hold a date part and a time part separated by a space; only the first
        // two pieces are shown.
        String[] time = status.statusTime.split(" ");
        helper.setText(R.id.tv_content, status.statusName)
                .setText(R.id.tv_date, time[0])
                .setText(R.id.tv_time, time[1])
                .setVisible(R.id.v_line_top, position != 0)
                .setVisible(R.id.v_line_bottom, position != getItemCount() - 1);
        // Both branches set every styled property, so a recycled row never keeps the red look of
        // position 0.
        if (position == 0) {
            helper.setBackgroundRes(R.id.tv_circle, R.drawable.shape_order_detail_status_t)
                    .setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.colorPrimaryRed))
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.colorPrimaryRed));
        } else {
            helper.setBackgroundRes(R.id.tv_circle, R.drawable.shape_order_detail_status)
                    .setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.colorStatus))
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.colorStatus));
        }
    }
}
