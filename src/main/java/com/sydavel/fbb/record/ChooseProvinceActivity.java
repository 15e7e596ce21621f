/*
 * First step of the address picker. It loads the provinces with no arguments. On a tap it creates
 * a fresh AddressEvent holding the province and the address type, then starts the city screen. The
 * address_type and choose_city extras are only relayed from here: the type is stored on the event,
 * and the flag goes to the city screen, where it decides whether the picker stops after the city.
 */
package com.sydavel.fbb.record;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.record.adapter.ChooseProvinceAdapter;
import com.sydavel.fbb.record.contract.ChooseProvinceContract;
import com.sydavel.fbb.record.presenter.ChooseProvincePresenter;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

public class ChooseProvinceActivity extends BaseActivity implements ChooseProvinceContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    private ChooseProvinceAdapter adapter;
    private List<AddressProvinceBean> provinceList;
    /**
     * Null when the extra is missing; it is copied unchanged onto each new event.
     */
    private String addressType;
    /**
     * False when the extra is missing, which sends the flow on through the county step.
     */
    private boolean chooseCity;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChooseProvinceContract.Presenter newPresenter() {
        return new ChooseProvincePresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("省市区(县)选择");

        // The loading view covers the list until the presenter answers with content or an error.
        stateLayout.showLoadingView();
        readIntentExtras();
        initRecyclerView();

        ((ChooseProvinceContract.Presenter) presenter).loadProvinces();

        // Retry from the error view reloads the whole province list.
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View v) {
        ((ChooseProvinceContract.Presenter) presenter).loadProvinces();
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        addressType = intent.getStringExtra("address_type");
        chooseCity = intent.getBooleanExtra("choose_city", false);
    }

    private void initRecyclerView() {
        rv.setHasFixedSize(true);
        // No provinces are loaded yet at this point; showProvinces later replaces the adapter
        // data.
        adapter = new ChooseProvinceAdapter(provinceList);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onProvinceItemClick);
    }

    private void onProvinceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A new event is built for each tap, so going back and choosing another province does not
        // keep a city or county from an earlier pass.
        AddressEvent addressEvent = new AddressEvent();
        addressEvent.setProvinceBean(provinceList.get(position));
        addressEvent.setType(addressType);
        Intent intent = new Intent(context, ChooseCityActivity.class);
        intent.putExtra("address_event", addressEvent);
        // Forwarded so that the city screen can end the flow without the county step.
        intent.putExtra("choose_city", chooseCity);
        startActivity(intent);
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
        // The message appears both as a toast and in the error view, where the refresh button can
        // retry.
        stateLayout.showErroView(errorMsg);
    }


    @Override
    public void showProvinces(List<AddressProvinceBean> provinces) {
        stateLayout.showContentView();
        provinceList = provinces;
        adapter.setNewData(provinceList);
    }

    @Override
    protected int getLayoutResId() {
        // Shares the bank-chooser layout, which must contain the rv and stateLayout ids.
        return R.layout.activity_choose_bank;
    }
}
