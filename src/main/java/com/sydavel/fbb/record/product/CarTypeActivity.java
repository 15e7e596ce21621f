/*
 * Base paged-list screen for the car models of one series. initData sets a page size of 20 and the
 * title, runs the header hook, and reads the extras written by the series screen plus the order id
 * from OrderUtils. initListeners adds row-tap handling after the base listeners and hands each
 * tapped model to the abstract onTypeSelected. Subclasses supply requestData and what a selection
 * does.
 */
package com.sydavel.fbb.record.product;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.record.adapter.CarTypeAdapter;
import com.sydavel.fbb.record.product.contract.CarTypeContract;
import com.sydavel.fbb.record.product.presenter.CarTypePresenter;
import com.sydavel.fbb.utils.OrderUtils;

import java.util.List;

public abstract class CarTypeActivity extends BaseListActivity<CarType, CarTypeContract.View, CarTypeContract.Presenter> implements CarTypeContract.View {

    protected Long orderId;
    protected String brandId, carSystemId, carSystemName, leasingType, vin, carBrandName;

    @Override
    protected CarTypeContract.Presenter createPresenter() {
        // Delegates to the overridable initRecycler hook.
        return initRecycler();
    }

    protected CarTypeContract.Presenter initRecycler() {
        return new CarTypePresenter();
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new CarTypeAdapter(dataList);
    }

    @Override
    protected void initData() {
        // Subclasses pass pageSize to the request, so each page asks for 20 models.
        pageSize = 20;
        tvHeadTitle.setText("车型选择");
        setupHeader();
        Intent intent = getIntent();
        leasingType = intent.getStringExtra("leasingType");
        // These keys match the extras put by CarSystemSelectActivity, including the brand name
        // under "carBrandName".
        carSystemId = intent.getStringExtra("carSystemId");
        carSystemName = intent.getStringExtra("carSystemName");
        carBrandName = intent.getStringExtra("carBrandName");
        brandId = intent.getStringExtra("brandId");
        vin = intent.getStringExtra("vin");
        orderId = OrderUtils.getOrderId();
    }

    @Override
    protected void initListeners() {
        // The super call keeps the listeners the base list screen registers before the row click
        // handler is added.
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes dataList, the list behind the adapter; the cast is needed
            // because that list is used untyped here.
            CarType data = (CarType) dataList.get(position);
            onTypeSelected(data);
        });
    }

    public abstract void onTypeSelected(CarType data);

    protected void setupHeader() {

    }
}
