/*
 * Shows an order's status history as a vertical list, newest first, built once in initView from a
 * bean passed in through the launching intent.
 */
package com.sydavel.fbb.record2.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.OrderStatusBean;
import com.sydavel.fbb.global.WaterMarkActivity;
import com.sydavel.fbb.record.adapter.OrderDetailAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@WaterMarkActivity
public class OrderStatusActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_status;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("申请进度");

        // The launching intent must carry an OrderStatusBean under "status_data" with a non-null
        // dataList, since both are read below without a null check.
        OrderStatusBean status = (OrderStatusBean) getIntent().getSerializableExtra("status_data");
        rv.setNestedScrollingEnabled(false);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own bounds, so
        // it can skip a full layout pass for them.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The reverse below works on a copy, so the bean's own list keeps its order.
        List<OrderStatusBean.OrderStatus> data = new ArrayList<>(status.dataList);
        // Show the newest status first
        Collections.reverse(data);
        OrderDetailAdapter adapter = new OrderDetailAdapter(data);
        rv.setAdapter(adapter);
    }
}
