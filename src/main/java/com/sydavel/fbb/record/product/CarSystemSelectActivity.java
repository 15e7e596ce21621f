/*
 * Concrete series screen that requests one page of series for the chosen brand. Choosing a series
 * opens the car model screen with the brand, series and leasing context. The header search icon
 * opens the vehicle search screen.
 */
package com.sydavel.fbb.record.product;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.CarSystem;
import com.sydavel.fbb.record.product.contract.CarSystemContract;

public class CarSystemSelectActivity extends CarSystemActivity {

    @Override
    public void requestData() {
        ((CarSystemContract.Presenter) presenter).requestCarSystems(brandId, leasingType, currentPage, pageSize, vin, "" + orderId);
    }

    @Override
    public void onSystemSelected(CarSystem data) {
        String carSystemId = data.carSystemId;
        String carSystemName = data.carSystemName;
        Intent intent = new Intent(context, CarTypeSelectActivity.class);
        intent.putExtra("leasingType", leasingType);
        intent.putExtra("carSystemId", carSystemId);
        intent.putExtra("carSystemName", carSystemName);
        // The brand name is forwarded as "carBrandName", the key CarTypeActivity reads.
        intent.putExtra("carBrandName", brandName);
        intent.putExtra("brandId", brandId);
        intent.putExtra("vin", vin);
        startActivity(intent);
    }

    @OnClick(R.id.iv_head_about)
    public void onViewClicked() {
        // Opens the keyword search screen, which reads the order context from OrderUtils rather
        // than from extras.
        startActivity(new Intent(context, VehicleSearchActivity.class));
    }

    @Override
    public void setupHeader() {
        ivHeadAbout.setVisibility(View.VISIBLE);
        ivHeadAbout.setImageResource(R.drawable.se_img_search);
    }
}
