/*
 * Lets the user pick a frame-number entry for one car series and hands it back to the caller. The
 * series id arrives in the "car_series_id" extra, and requestData passes it to the presenter's
 * search, whose results the base list activity shows through CarframeNumAdapter. Tapping a row
 * puts that bean in "car_frame_bean" and finishes with RESULT_OK.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.agreement.CarframeBean;
import com.sydavel.fbb.home.agreement.adapter.CarframeNumAdapter;
import com.sydavel.fbb.home.agreement.contract.CarframeNumContract;
import com.sydavel.fbb.home.agreement.presenter.CarframeNumPresenter;

import java.util.List;

public class CarframeNumActivity extends BaseListNoRefreshActivity<CarframeBean, CarframeNumContract.View, CarframeNumContract.Presenter> implements CarframeNumContract.View {

    private String carSeriesId;

    @Override
    protected CarframeNumContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("车架号");
        // If the extra is missing, this stays null, and null is what search receives.
        carSeriesId = getIntent().getStringExtra("car_series_id");
    }

    @Override
    public BaseQuickAdapter createAdapter(List<CarframeBean> dataList) {
        return new CarframeNumAdapter(dataList);
    }

    @Override
    public void requestData() {
        presenter.search(carSeriesId);
    }

    protected CarframeNumContract.Presenter initRecycler() {
        return new CarframeNumPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The base class's listeners are installed first; this adds row selection on top of them.
        adapter.setOnItemClickListener(this::onCarframeItemClicked);
    }

    private void onCarframeItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes dataList directly to find the bean to return.
        CarframeBean item = dataList.get(position);
        Intent intent = new Intent();
        // The bean travels as an Intent extra, so CarframeBean has to be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("car_frame_bean", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
