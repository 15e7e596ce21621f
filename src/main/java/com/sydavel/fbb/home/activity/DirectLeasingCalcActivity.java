package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.bean.home.HotProduct;
import com.sydavel.fbb.home.adapter.DirectLeasingProductAdapter;
import com.sydavel.fbb.home.contract.DirectLeasingCalcContract;
import com.sydavel.fbb.home.presenter.CalcLeasingPresenter;

import java.util.List;

/**
 * Product list for the direct-leasing calculator, opened through the router path
 * "/app/directCalc". Paging, the adapter and dataList come from BaseListActivity.
 */
@Route(path = "/app/directCalc")
public class DirectLeasingCalcActivity extends BaseListActivity<HotProduct,
        DirectLeasingCalcContract.View, DirectLeasingCalcContract.Presenter> implements DirectLeasingCalcContract.View {

    @Override
    protected DirectLeasingCalcContract.Presenter createPresenter() {
        return initRecycler();
    }

    protected DirectLeasingCalcContract.Presenter initRecycler() {
        return new CalcLeasingPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_direct_leasing_calc;
    }

    @Override
    public void requestData() {
        presenter.loadHotProducts(currentPage, pageSize, null);
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new DirectLeasingProductAdapter(dataList);
    }

    @Override
    protected void initData() {
        pageSize = 15;
        tvHeadTitle.setText("直租计算器");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The lambda's adapter parameter hides the field of the same name. onItemClick reads from
        // dataList, not from that parameter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view,
                position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataList directly. This holds only while the adapter built in
        // createAdapter shows dataList in the same order.
        HotProduct hotProduct = dataList.get(position);
        Intent intent = new Intent(context, CalcToolActivity.class);
        // CalcToolActivity has to read these four extra keys under exactly these names.
        intent.putExtra("programmeId", hotProduct.productProgrammeId);
        intent.putExtra("programmeName", hotProduct.productProgrammeName);
        intent.putExtra("carModelId", hotProduct.carModelId);
        intent.putExtra("carModelName", hotProduct.carModelName);
        startActivity(intent);
    }

    /**
     * Tapping this view starts brand selection in CalcCarBrandActivity instead of choosing a
     * listed product.
     */
    @OnClick(R.id.rl_select_brand)
    public void onViewClicked(View view) {
        startActivity(new Intent(context, CalcCarBrandActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this activity is reused with a new intent, paging goes back to page 0.
        currentPage = 0;
        requestData();
    }
}
