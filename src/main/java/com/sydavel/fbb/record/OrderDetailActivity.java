/*
 * Loads one order by the application number in the launching intent and shows its customer,
 * application number and status history. initView parses the number, stores it with
 * OrderUtils.setOrderId, prepares the list and asks the presenter to load. The presenter replies
 * through showOrderDetail or showMessage. On success, showOrderDetail also caches the record entry
 * and saves the input bean under the same number. Menu rows open the pre-check detail by router
 * path, the product plan, the attachments, or the financing preview. Only the financing preview
 * receives the number as an extra.
 */
package com.sydavel.fbb.record;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.OrderDetail;
import com.sydavel.fbb.bean.order.OrderStatusBean;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.record.adapter.OrderDetailAdapter;
import com.sydavel.fbb.record.attachment.ui.activity.AttachmentsActivity;
import com.sydavel.fbb.record.contract.OrderDetailContract;
import com.sydavel.fbb.record.presenter.OrderDetailPresenter;
import com.sydavel.fbb.record.product.ui.activity.ProductPlanActivity;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 订单详情主页
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.lrt_precheck)
    LRTextView lrtPrecheck;
    @BindView(R.id.lrt_order_input)
    LRTextView lrtOrderInput;
    @BindView(R.id.lrt_order_attachment)
    LRTextView lrtOrderAttachment;
    @BindView(R.id.lrt_order)
    LRTextView lrtOrder;
    @BindView(R.id.lrt_financing_plan)
    LRTextView lrtFinancingPlan;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;


    private OrderDetailAdapter adapter;
    /**
     * Kept as a String for the presenter and the router, while orderNumber holds the same value
     * parsed to a Long.
     */
    private String applicationNum;
    /**
     * This is the same list instance the adapter is created with and later receives in setNewData.
     */
    private List<OrderStatusBean.OrderStatus> orderStatusList;
    private Long orderNumber;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected OrderDetailPresenter newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("订单详情");
        applicationNum = getIntent().getStringExtra("applicationNum");
        // Long.parseLong throws NumberFormatException on a missing or non-numeric extra, so
        // callers must pass digits: "1024" becomes 1024L.
        orderNumber = Long.parseLong(applicationNum);
        // The id is stored before loading starts, and showOrderDetail later saves the order under
        // this same number.
        OrderUtils.setOrderId(orderNumber);
        initRecyclerView();
        stateLayout.showLoadingView();
        ((OrderDetailContract.Presenter) presenter).loadOrderDetail(applicationNum);
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);
    }

    /**
     * Repeats the same load after an error, using the stored application number.
     */
    private void onRefreshClick(View view) {
        ((OrderDetailContract.Presenter) presenter).loadOrderDetail(applicationNum);
    }

    private void initRecyclerView() {
        orderStatusList = new ArrayList<>();
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderDetailAdapter(orderStatusList);
        rv.setAdapter(adapter);
    }

    /**
     * lrt_order is left out of this list, so the header row that shows the customer is not
     * clickable.
     */
    @OnClick({R.id.lrt_precheck,R.id.lrt_order_input, R.id.lrt_order_attachment, R.id.lrt_financing_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_precheck:
                // The pre-check screen gets the application number as a String extra named
                // businessId.
                ARouter.getInstance().build("/app/preOrderDetail").withString("businessId",applicationNum).navigation();
                break;

            case R.id.lrt_order_input:
                // The product plan and attachments screens are started without extras.
                Intent intent2 = new Intent(context, ProductPlanActivity.class);
                startActivity(intent2);
                break;
            case R.id.lrt_order_attachment:
                Intent intent1 = new Intent(context, AttachmentsActivity.class);
                startActivity(intent1);
                break;

            case R.id.lrt_financing_plan:
                Intent intent = new Intent(context, FinancingPreviewActivity.class);
                // The financing preview receives the parsed Long under "recordOrderNumber".
                intent.putExtra("recordOrderNumber", orderNumber);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // The error view shows the message, and its refresh click retries the load.
        stateLayout.showErroView(message);
    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        stateLayout.showContentView();
        // orderInputBean, orderStatusBean and its dataList are used without null checks, so a null
        // in any of them throws NullPointerException.
        OrderInputBean recordInputBean = orderDetail.orderInputBean;
        OrderStatusBean beanContent = orderDetail.orderStatusBean;
        RecordEntry recordEntry = orderDetail.recordEntry;
        lrtOrder.setLeftText(beanContent.customerName);
        lrtOrder.setRightText("申请编号" + beanContent.applicationNumber);
        List<OrderStatusBean.OrderStatus> dataList = beanContent.dataList;
        orderStatusList.addAll(dataList);
        // Reverses the whole list in place, so a dataList of [a, b, c] is shown as [c, b, a].
        Collections.reverse(orderStatusList);
        adapter.setNewData(orderStatusList);
        // The edit flag is set before the save below, so the saved bean carries it.
        recordInputBean.setIsEdit("2");
        OrderUtils.cacheRecordEntry(recordEntry);
        // Saves the input bean under orderNumber, the same id given to OrderUtils.setOrderId in
        // initView.
        OrderUtils.saveOrder(recordInputBean, orderNumber);
    }
}
