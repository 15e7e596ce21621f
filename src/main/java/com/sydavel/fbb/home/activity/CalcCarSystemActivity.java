/*
 * Reuses the car-series list for the calculator: requests series of the inherited brandId page by
 * page. A chosen series opens CalcCarTypeActivity, carrying the series and brand ids and names.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;

import com.sydavel.fbb.bean.order.CarSystem;
import com.sydavel.fbb.record.product.CarSystemActivity;
import com.sydavel.fbb.record.product.contract.CarSystemContract;

public class CalcCarSystemActivity extends CarSystemActivity {
    /**
     * Paging uses the inherited currentPage and pageSize, so the base class controls which page is
     * requested.
     */
    @Override
    public void requestData() {
        // 为tool请求车系接口
        ((CarSystemContract.Presenter) presenter).requestCarSystems(brandId, currentPage, pageSize);
    }

    @Override
    public void onSystemSelected(CarSystem data) {
        // 跳转到tool车型
        String carSystemId = data.carSystemId;
        String carSystemName = data.carSystemName;
        Intent intent = new Intent(context, CalcCarTypeActivity.class);
        intent.putExtra("carSystemId", carSystemId);
        intent.putExtra("carSystemName", carSystemName);
        // Brand name and id are forwarded alongside the series so the type screen has the whole
        // selection chain.
        intent.putExtra("carBrandName", brandName);
        intent.putExtra("brandId", brandId);
        startActivity(intent);
    }
}
