/*
 * Shows a paged list of product plans for one car model and hands the chosen plan back to the
 * activity that opened it. initData reads the car model id from the launching intent. Each time
 * requestData runs, it sends that id with the base class's currentPage and pageSize. Tapping a row
 * puts the plan's id, name and car model id into the result intent and closes the screen.
 */
package com.sydavel.fbb.home.activity;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.HotProduct;
import com.sydavel.fbb.home.adapter.ProductProgrammeAdapter;
import com.sydavel.fbb.home.contract.DirectLeasingCalcContract;
import com.sydavel.fbb.home.presenter.CalcLeasingPresenter;

import java.util.List;

public class ProductPlanListActivity extends BaseListActivity<HotProduct, DirectLeasingCalcContract.View, DirectLeasingCalcContract.Presenter> implements DirectLeasingCalcContract.View {
    private String carModelId;

    @Override
    protected DirectLeasingCalcContract.Presenter createPresenter() {
        // The presenter comes from initRecycler, which a subclass can override to supply another
        // DirectLeasingCalcContract.Presenter.
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("产品方案");
        carModelId = getIntent().getStringExtra("carModelId");
    }

    @Override
    public BaseQuickAdapter createAdapter(List mList) {
        return new ProductProgrammeAdapter(mList);
    }

    @Override
    public void requestData() {
        // carModelId goes to the presenter exactly as read from the intent, including null when
        // the extra is missing.
        presenter.loadHotProducts(currentPage, pageSize, carModelId);
    }

    protected DirectLeasingCalcContract.Presenter initRecycler() {
        return new CalcLeasingPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped position indexes the base class's dataList.
            HotProduct product = (HotProduct) dataList.get(position);
            Intent intent = new Intent();
            intent.putExtra("programmeId", product.productProgrammeId);
            intent.putExtra("programmeName", product.productProgrammeName);
            intent.putExtra("carModelId", product.carModelId);
            // Setting the result before finish() lets the opening activity read the three extras
            // when this screen closes.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

}
