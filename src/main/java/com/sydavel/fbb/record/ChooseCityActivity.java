/*
 * Second step of the province, city and county picker. It lists the cities of the province carried
 * in the incoming AddressEvent. On a tap it either ends the selection or forwards the event to the
 * county step. initView reads the intent extras before asking the presenter for cities, because
 * the request needs the province code from that event; the presenter answers through showCities or
 * showError.
 */
package com.sydavel.fbb.record;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.record.adapter.ChooseCityAdapter;
import com.sydavel.fbb.record.contract.ChooseCityContract;
import com.sydavel.fbb.record.presenter.ChooseCityPresenter;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityActivity extends BaseActivity implements ChooseCityContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    private ChooseCityAdapter adapter;
    /**
     * Holds the list last delivered by showCities; item clicks index into it, so it must be the
     * same list the adapter shows.
     */
    private List<AddressCityBean> cityList;
    /**
     * Arrives from the province screen with the province already set; this screen adds the city
     * and passes the same object on.
     */
    private AddressEvent addressEvent;
    /**
     * When true the picker stops at city level; it is false when the extra is missing.
     */
    private boolean chooseCity;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChooseCityContract.Presenter newPresenter() {
        return new ChooseCityPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("省市区(县)选择");

        // The loading view covers the list until the presenter answers with content or an error.
        stateLayout.showLoadingView();
        readIntentExtras();
        initRecyclerView();

        ((ChooseCityContract.Presenter) presenter).loadCities(addressEvent.getProvinceBean().getProvinceCode());

        // Retry from the error view reissues the same request for the same province code.
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View v) {
        ((ChooseCityContract.Presenter) presenter).loadCities(addressEvent.getProvinceBean().getProvinceCode());
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        addressEvent = (AddressEvent) intent.getSerializableExtra("address_event");
        chooseCity = intent.getBooleanExtra("choose_city", false);
    }

    private void initRecyclerView() {
        rv.setHasFixedSize(true);
        // No cities are loaded yet at this point; showCities later replaces the adapter data.
        adapter = new ChooseCityAdapter(cityList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCityItemClick);
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        addressEvent.setCityBean(cityList.get(position));
        // In city-only mode the finished event is posted and both the province screen and this one
        // close, returning the user to the screen that opened the picker.
        if (chooseCity) {
            EventBus.getDefault().post(addressEvent);
            ActivityUtils.finishActivity(ChooseProvinceActivity.class);
            finish();
        } else {
            // Otherwise the event, now holding province and city, goes to the county screen, which
            // closes this screen once a county is picked.
            Intent intent = new Intent(context, ChooseCountyActivity.class);
            intent.putExtra("address_event", addressEvent);
            startActivity(intent);
        }
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
        // The message appears both as a toast and in the error view, where the refresh button can
        // retry.
        stateLayout.showErroView(errorMsg);
    }


    @Override
    public void showCities(List<AddressCityBean> cities) {
        stateLayout.showContentView();
        cityList = cities;
        adapter.setNewData(cityList);
    }

    @Override
    protected int getLayoutResId() {
        // Reuses the bank-chooser layout, which must contain the rv and stateLayout ids that the
        // binding looks up.
        return R.layout.activity_choose_bank;
    }
}
