/*
 * Reuses the generic car-brand list for the calculator by swapping in the calculator brand
 * request. A chosen brand opens CalcCarSystemActivity, with its id and name passed as intent
 * extras.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;

import com.sydavel.fbb.bean.order.CarBrand;
import com.sydavel.fbb.record.product.CarBrandActivity;
import com.sydavel.fbb.record.product.contract.CarBrandContract;

public class CalcCarBrandActivity extends CarBrandActivity {
    @Override
    public void loadBrands() {
        // 为tool请求车辆品牌接口
        ((CarBrandContract.Presenter) presenter).requestCalcCarBrands();
    }

    @Override
    public void onBrandSelected(CarBrand data) {
        // 跳转到工具车辆系列
        Intent intent = new Intent(context, CalcCarSystemActivity.class);
        // Extras go under the keys brandId and brandName for the series screen.
        intent.putExtra("brandId", data.brandId);
        intent.putExtra("brandName", data.brandName);
        startActivity(intent);
    }
}
