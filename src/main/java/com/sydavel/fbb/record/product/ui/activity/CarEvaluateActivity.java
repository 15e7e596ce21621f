/*
 * Shows a second-hand car valuation built from values handed over in the launching Intent.
 * initView reads seven string extras and passes them to the presenter's evaluateCar call, and a
 * refresh tap on the state layout repeats the same call with the same values. The contract
 * callbacks drive the StateLayout: showLoading shows the loading view, showMessage shows the error
 * view plus a toast, hideLoading shows the empty view, and showCarEvaluate shows the content and
 * fills nine rows from the returned bean.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarEvaluateBean;
import com.sydavel.fbb.record.product.contract.CarEvaluateContract;
import com.sydavel.fbb.record.product.presenter.CarEvaluatePresenter;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;

/**
 * 评估车辆
 */
public class CarEvaluateActivity extends BaseActivity implements CarEvaluateContract.View {

    /**
     * Filled by CarEvaluateActivity_ViewBinding before initView runs. Each LRTextView row shows
     * its value through setRightText.
     */
    @BindView(R.id.tv_car_model)
    LRTextView tvCarModel;
    @BindView(R.id.tv_car_model_year)
    LRTextView tvCarModelYear;
    @BindView(R.id.tv_time_of_appearance)
    LRTextView tvTimeOfAppearance;
    @BindView(R.id.tv_emission_standard)
    LRTextView tvEmissionStandard;
    @BindView(R.id.tv_manufacturer_guidance_price)
    LRTextView tvManufacturerGuidancePrice;
    @BindView(R.id.tv_real_trading_provinces)
    LRTextView tvRealTradingProvinces;
    @BindView(R.id.tv_real_trading_city)
    LRTextView tvRealTradingCity;
    @BindView(R.id.tv_purchasing_price)
    LRTextView tvPurchasingPrice;
    @BindView(R.id.tv_selling_price)
    LRTextView tvSellingPrice;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    /**
     * The base class takes the presenter from here; the presenter is then cast back to the
     * contract type wherever evaluateCar is called.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected so that a subclass can supply a different CarEvaluateContract.Presenter without
     * changing createPresenter.
     */
    protected CarEvaluateContract.Presenter newPresenter(){
        return new CarEvaluatePresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("二手车估价信息");
        // getStringExtra returns null for any extra the caller did not put, so each of these
        // values may reach the presenter as null.
        String tradingProvinceAddressId = getIntent().getStringExtra("tradingProvinceAddressId");
        String tradingProvinceAddress = getIntent().getStringExtra("tradingProvinceAddress");
        String tradingCityAddressId = getIntent().getStringExtra("tradingCityAddressId");
        String tradingCityAddress = getIntent().getStringExtra("tradingCityAddress");
        String operationModeId = getIntent().getStringExtra("operationModeId");
        String travelMileage = getIntent().getStringExtra("travelMileage");
        String carModelId = getIntent().getStringExtra("carModelId");
        ((CarEvaluateContract.Presenter) presenter).evaluateCar(tradingProvinceAddressId, tradingProvinceAddress, tradingCityAddressId, tradingCityAddress,
                operationModeId, travelMileage, carModelId);
        // The lambda captures the seven values read above, so a retry always asks again for the
        // same car and location rather than re-reading the Intent.
        stateLayout.setOnRefreshClickListener(v -> loadData(tradingProvinceAddressId, tradingProvinceAddress,
                tradingCityAddressId, tradingCityAddress, operationModeId, travelMileage, carModelId, v));
    }

    private void loadData(String tradingProvinceAddressId, String tradingProvinceAddress, String tradingCityAddressId,
                          String tradingCityAddress, String operationModeId, String travelMileage, String carModelId,
                          View v) {
        ((CarEvaluateContract.Presenter) presenter).evaluateCar(tradingProvinceAddressId, tradingProvinceAddress, tradingCityAddressId, tradingCityAddress,
                operationModeId, travelMileage, carModelId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fbb_activity_car_evaluate;
    }

    @Override
    public void showLoading() {
        stateLayout.showLoadingView();
    }

    /**
     * Ending a load switches to the empty view, so the screen only shows content once
     * showCarEvaluate is called.
     */
    @Override
    public void hideLoading() {
        stateLayout.showEmptyView();
    }

    /**
     * The message goes both into the error view, where a refresh tap is available, and into a
     * toast.
     */
    @Override
    public void showMessage(String message) {
        stateLayout.showErroView(message);
        ToastUtils.show(message);
    }

    @Override
    public void showCarEvaluate(CarEvaluateBean carEvaluateBean) {
        stateLayout.showContentView();
        // The content view is shown even for a null bean, in which case the rows keep whatever
        // text they already had.
        if (carEvaluateBean == null) {
            return;
        }
        tvCarModel.setRightText(carEvaluateBean.getCarModel());
        tvCarModelYear.setRightText(carEvaluateBean.getCarModelYear());
        tvTimeOfAppearance.setRightText(carEvaluateBean.getTimeOfAppearance());
        tvEmissionStandard.setRightText(carEvaluateBean.getEmissionStandard());
        tvManufacturerGuidancePrice.setRightText(carEvaluateBean.getManufacturerGuidancePrice());
        // The province and city rows echo the addresses returned in the bean, not the extras sent
        // in the request.
        tvRealTradingProvinces.setRightText(carEvaluateBean.getTradingProvinceAddress());
        tvRealTradingCity.setRightText(carEvaluateBean.getTradingCityAddress());
        tvPurchasingPrice.setRightText(carEvaluateBean.getPurchasingPrice());
        tvSellingPrice.setRightText(carEvaluateBean.getSellingPrice());
    }
}
