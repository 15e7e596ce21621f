/*
 * Shows the detail of a single loss record as a list of mixed item types. initData reads the
 * application number and loss id from the "applyNum" and "id" extras, which
 * InsuranceRecordActivity sets. requestData passes both values to the presenter, so it sends nulls
 * if it runs before initData.
 */
package com.sydavel.fbb.home.collection.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.UIUtils;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.InsuranceRecordDetailAdapter;
import com.sydavel.fbb.home.collection.contract.InsuranceRecordDetailContract;
import com.sydavel.fbb.home.collection.presenter.InsuranceRecordDetailPresenter;

import java.util.List;

@CuishouActivity
public class InsuranceRecordDetailActivity extends BaseListNoRefreshActivity<MultiItemEntity, InsuranceRecordDetailContract.View, InsuranceRecordDetailContract.Presenter> implements InsuranceRecordDetailContract.View {

    private String applicationNum;
    private String lossId;

    @Override
    protected InsuranceRecordDetailContract.Presenter createPresenter() {
        // Goes through initRecycler, which a subclass can override to supply another presenter.
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("出险详情");
        // All four margins of rv are set to 0.
        UIUtils.setMargins(rv, 0, 0, 0, 0);
        applicationNum = getIntent().getStringExtra("applyNum");
        lossId = getIntent().getStringExtra("id");
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        // The data argument is ignored; the adapter starts with a null list.
        return new InsuranceRecordDetailAdapter(null);
    }

    @Override
    public void requestData() {
        presenter.
                loadInsuranceRecordDetail(applicationNum, lossId);
    }

    protected InsuranceRecordDetailContract.Presenter initRecycler() {
        return new InsuranceRecordDetailPresenter();
    }
}
