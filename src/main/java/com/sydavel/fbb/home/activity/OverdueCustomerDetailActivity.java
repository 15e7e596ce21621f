/*
 * Shows the overdue detail rows for one order in a list without pull-to-refresh. initData reads
 * the order number from the "orderNo" intent extra, which OverdueCustomerSearchActivity fills from
 * a tapped row's appCode. requestData then passes that number to the presenter.
 */
package com.sydavel.fbb.home.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.OverdueCustomerDetail;
import com.sydavel.fbb.home.adapter.OverdueDetailAdapter;
import com.sydavel.fbb.home.contract.OverdueDetailContract;
import com.sydavel.fbb.home.presenter.OverdueDetailPresenter;

import java.util.List;

/**
 * <br> ClassName:   OverdueCustomerDetailActivity
 * <br> Description:  逾期客户详情页面
 */
public class OverdueCustomerDetailActivity extends BaseListNoRefreshActivity<OverdueCustomerDetail, OverdueDetailContract.View, OverdueDetailContract.Presenter> implements OverdueDetailContract.View {

    private String orderNo;

    @Override
    protected OverdueDetailContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("我的逾期客户");
        // getStringExtra returns null when the extra is absent, and that null is what requestData
        // then sends.
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        return new OverdueDetailAdapter(data);
    }

    @Override
    public void requestData() {
        presenter.loadOverdueDetail(orderNo);
    }

    protected OverdueDetailContract.Presenter initRecycler() {
        // Overridable factory that createPresenter calls.
        return new OverdueDetailPresenter();
    }

}
