/*
 * Last step of the address picker. It lists the counties of the city carried in the incoming
 * AddressEvent. When a county is tapped it completes the event and closes every picker screen.
 * initView must read the extras before loading, because the request needs the city code set by the
 * city screen; the presenter answers through showCounties or showError.
 */
package com.sydavel.fbb.record;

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
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.record.adapter.ChooseCountyAdapter;
import com.sydavel.fbb.record.contract.ChooseCountyContract;
import com.sydavel.fbb.record.presenter.ChooseCountyPresenter;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCountyActivity extends BaseActivity implements ChooseCountyContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    private ChooseCountyAdapter adapter;
    /**
     * Holds the list last delivered by showCounties; item clicks index into it, so it must be the
     * same list the adapter shows.
     */
    private List<AddressCountyBean> countyList;
    /**
     * Arrives with province and city already set; the county is added on tap.
     */
    private AddressEvent addressEvent;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChooseCountyContract.Presenter newPresenter() {
        return new ChooseCountyPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("省市区(县)选择");

        // The loading view covers the list until the presenter answers with content or an error.
        stateLayout.showLoadingView();
        readIntentExtras();
        initRecyclerView();

        ((ChooseCountyContract.Presenter) presenter).loadCounties(addressEvent.getCityBean().getCityCode());

        // Retry from the error view repeats the request for the same city code.
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View v) {
        ((ChooseCountyContract.Presenter) presenter).loadCounties(addressEvent.getCityBean().getCityCode());
    }


    private void readIntentExtras() {
        addressEvent = (AddressEvent) getIntent().getSerializableExtra("address_event");
    }

    private void initRecyclerView() {
        rv.setHasFixedSize(true);
        // No counties are loaded yet at this point; showCounties later replaces the adapter data.
        adapter = new ChooseCountyAdapter(countyList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCountyItemClick);
    }

    /**
     * Adds the county, posts the completed event, then closes the province and city screens and
     * this one, so control returns to the screen that started the picker.
     */
    private void onCountyItemClick(BaseQuickAdapter adapter, View view, int position) {
        addressEvent.setCountyBean(countyList.get(position));
        EventBus.getDefault().post(addressEvent);
        ActivityUtils.finishActivity(ChooseProvinceActivity.class);
        ActivityUtils.finishActivity(ChooseCityActivity.class);
        finish();
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
        // The message appears both as a toast and in the error view, where the refresh button can
        // retry.
        stateLayout.showErroView(errorMsg);
    }


    @Override
    public void showCounties(List<AddressCountyBean> counties) {
        stateLayout.showContentView();
        countyList = counties;
        adapter.setNewData(countyList);
    }

    @Override
    protected int getLayoutResId() {
        // Shares the bank-chooser layout, which must contain the rv and stateLayout ids.
        return R.layout.activity_choose_bank;
    }
}
