/*
 * Second step of the special-address picker: it lists the cities of the province chosen on
 * SpecialProvinceActivity. The two codes and the province come in as intent extras and go into a
 * "city" level search. Picking a city posts a SpecialAddressEvent built from the province and the
 * city. The activity stack is then unwound through ActivityUtils with SpecialProvinceActivity as
 * the target.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ActivityUtils;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.agreement.SpecialAddressBean;
import com.sydavel.fbb.bus.event.SpecialAddressEvent;
import com.sydavel.fbb.home.agreement.adapter.SpecialAddressAdapter;
import com.sydavel.fbb.home.agreement.contract.SpecialAddressContract;
import com.sydavel.fbb.home.agreement.presenter.SpecialAddressPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpecialCityActivity extends BaseListNoRefreshActivity<SpecialAddressBean, SpecialAddressContract.View, SpecialAddressContract.Presenter>
        implements SpecialAddressContract.View {

    /**
     * The province row chosen on the previous screen. Its code is the parent filter for the city
     * search, and its name and code fill the event.
     */
    private SpecialAddressBean provinceBean;
    /**
     * This code and commonCode are passed through unchanged from SpecialProvinceActivity to the
     * presenter.
     */
    private String allPrintCode;
    private String commonCode;

    @Override
    protected SpecialAddressContract.Presenter createPresenter() {
        return initRecycler();
    }

    protected SpecialAddressContract.Presenter initRecycler() {
        return new SpecialAddressPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("特殊城市");
        Intent intent = getIntent();
        allPrintCode = intent.getStringExtra("all_print_code");
        commonCode = intent.getStringExtra("common_code");
        // Must be present: requestData and onItemClick call getters on it without checking for
        // null.
        provinceBean = (SpecialAddressBean) intent.getSerializableExtra("province_bean");
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new SpecialAddressAdapter(dataList);
    }

    @Override
    public void requestData() {
        // The "city" level, with the province code as the parent. The province screen makes the
        // same call with "province" and null.
        presenter.search(allPrintCode, commonCode, "city", provinceBean.getCode());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SpecialAddressBean> data = adapter.getData();
        SpecialAddressBean specialAddressBean = data.get(position);
        // 选择当前城市
        SpecialAddressEvent specialAddressEvent = new SpecialAddressEvent();
        // The event's fields are filled in order: province gets the province name, city gets the
        // province code, county gets the city name, and detail gets the city code.
        specialAddressEvent.setProvince(provinceBean.getName());
        specialAddressEvent.setCity(provinceBean.getCode());
        specialAddressEvent.setCounty(specialAddressBean.getName());
        specialAddressEvent.setDetail(specialAddressBean.getCode());
        // Posted before the screens are closed, so subscribers get the selection while this screen
        // is still open.
        EventBus.getDefault().post(specialAddressEvent);

        // Closes screens back toward SpecialProvinceActivity. What the two true flags select is
        // defined in ActivityUtils.
        ActivityUtils.finishToActivity(SpecialProvinceActivity.class, true, true);
    }
}
