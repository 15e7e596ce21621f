/*
 * Concrete brand screen that loads brands through the presenter using the leasing type, the frame
 * number and the order id. Choosing a brand opens the car series screen with the brand and the
 * leasing context. The header search icon opens the vehicle search screen.
 */
package com.sydavel.fbb.record.product;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.CarBrand;
import com.sydavel.fbb.record.product.contract.CarBrandContract;

public class CarBrandSelectActivity extends CarBrandActivity {
    @Override
    public void loadBrands() {
        ((CarBrandContract.Presenter) presenter).requestCarBrands(leasingType, carFrameNum, "" + orderId);
    }

    @Override
    public void onBrandSelected(CarBrand entity) {
        Intent intent = new Intent(context, CarSystemSelectActivity.class);
        String brandId = entity.brandId;
        String brandName = entity.brandName;
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("leasingType", leasingType);
        // The frame number is passed on under the key "vin", which is the key CarSystemActivity
        // reads.
        intent.putExtra("vin", carFrameNum);
        startActivity(intent);
    }

    @OnClick(R.id.iv_head_about)
    public void onViewClicked() {
        startActivity(new Intent(context, VehicleSearchActivity.class));
    }

    @Override
    public void setupHeader() {
        ivHeadAbout.setVisibility(View.VISIBLE);
        ivHeadAbout.setImageResource(R.drawable.se_img_search);
    }
}
