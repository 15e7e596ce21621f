/*
 * Reuses the car-type list for the calculator, requesting types of the inherited carSystemId page
 * by page and handing the chosen type to the presenter.
 */
package com.sydavel.fbb.home.activity;

import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.record.product.CarTypeActivity;
import com.sydavel.fbb.record.product.contract.CarTypeContract;

public class CalcCarTypeActivity extends CarTypeActivity {
    @Override
    public void requestData() {
        // 为tool请求车型接口
        ((CarTypeContract.Presenter) presenter).requestCarTypes(carSystemId, currentPage, pageSize);
    }

    /**
     * Unlike the brand and series screens, selection starts no activity here; the presenter's
     * selectCarType handles it.
     */
    @Override
    public void onTypeSelected(CarType data) {
        ((CarTypeContract.Presenter) presenter).selectCarType(data);
    }
}
