package com.sydavel.fbb.record.product;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.bus.event.CarModel;
import com.sydavel.fbb.record.product.contract.CarTypeContract;
import com.sydavel.fbb.record.product.ui.activity.ProductPlanActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Concrete model screen that requests one page of models for the chosen series. Selecting a model
 * packs the whole brand, series and model choice into a CarModel event, posts it on the default
 * EventBus, and opens the product plan screen. The header search icon opens the vehicle search
 * screen.
 */
public class CarTypeSelectActivity extends CarTypeActivity {
    @Override
    public void requestData() {
        ((CarTypeContract.Presenter) presenter).requestCarTypes(carSystemId, leasingType, currentPage, pageSize, vin, "" + orderId);
    }

    @Override
    public void onTypeSelected(CarType data) {
        String carModelId = data.carModelId;
        String carModelName = data.carModelName;
        CarModel carModel = new CarModel();
        carModel.carBrandName = carBrandName;
        carModel.carBrandId = brandId;
        carModel.carSystemName = carSystemName;
        carModel.carSystemId = carSystemId;
        carModel.carModelName = carModelName;
        carModel.carModelId = carModelId;
        // The item's carKindCode fills carKindCodeName, and its carKindCodeId fills carKindCode.
        carModel.carKindCodeName = data.carKindCode;
        carModel.carKindCode = data.carKindCodeId;
        // A plain post is not sticky, so only subscribers registered at this moment receive the
        // model.
        EventBus.getDefault().post(carModel);
        startActivity(new Intent(context, ProductPlanActivity.class));
    }

    @OnClick(R.id.iv_head_about)
    public void onViewClicked() {
        // Same search entry as on the brand and series screens.
        startActivity(new Intent(context, VehicleSearchActivity.class));
    }

    @Override
    public void setupHeader() {
        ivHeadAbout.setVisibility(View.VISIBLE);
        ivHeadAbout.setImageResource(R.drawable.se_img_search);
    }
}
