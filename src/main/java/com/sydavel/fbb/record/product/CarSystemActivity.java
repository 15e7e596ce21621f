/*
 * Base paged-list screen for the car series of one brand, built on BaseListActivity, which
 * supplies adapter, dataList, pageSize and currentPage. initData sets the page size and the title,
 * reads the extras written by the brand screen plus the order id, and routes row taps to the
 * abstract onSystemSelected. Subclasses supply requestData and the navigation.
 */
package com.sydavel.fbb.record.product;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarSystem;
import com.sydavel.fbb.record.adapter.CarSystemAdapter;
import com.sydavel.fbb.record.product.contract.CarSystemContract;
import com.sydavel.fbb.record.product.presenter.CarSystemPresenter;
import com.sydavel.fbb.utils.OrderUtils;

import java.util.List;

public abstract class CarSystemActivity extends BaseListActivity<CarSystem, CarSystemContract.View, CarSystemContract.Presenter> implements CarSystemContract.View {

    protected String leasingType, brandId, brandName, vin;
    protected Long orderId;

    @Override
    protected CarSystemContract.Presenter createPresenter() {
        // Delegates to the overridable initRecycler hook, which builds the presenter.
        return initRecycler();
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new CarSystemAdapter(dataList);
    }

    protected CarSystemPresenter initRecycler() {
        return new CarSystemPresenter();
    }

    @Override
    protected void initData() {
        // Subclasses pass pageSize to the request, so each page asks for 20 series.
        pageSize = 20;
        tvHeadTitle.setText("车系选择");
        setupHeader();
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
        Intent intent = getIntent();
        leasingType = intent.getStringExtra("leasingType");
        // These keys match the extras put by CarBrandSelectActivity: brandId, brandName,
        // leasingType and vin.
        brandId = intent.getStringExtra("brandId");
        brandName = getIntent().getStringExtra("brandName");
        vin = getIntent().getStringExtra("vin");
        orderId = OrderUtils.getOrderId();
        // The position indexes dataList, the list the adapter shows; the cast is needed because
        // that list is used untyped here.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CarSystem data = (CarSystem) dataList.get(position);
            onSystemSelected(data);
        });
    }

    public abstract void onSystemSelected(CarSystem data);

    /**
     * Empty by default; it runs after the title is set so an override can add header controls.
     */
    public void setupHeader() {

    }
}
