/*
 * First step of the special-address picker: it lists provinces with a "province" level search that
 * has no parent code. The two codes from its intent are used in that search and forwarded
 * unchanged to SpecialCityActivity. A tapped row is passed on as "province_bean". That city screen
 * then posts the choice and closes the picker screens.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.agreement.SpecialAddressBean;
import com.sydavel.fbb.home.agreement.adapter.SpecialAddressAdapter;
import com.sydavel.fbb.home.agreement.contract.SpecialAddressContract;
import com.sydavel.fbb.home.agreement.presenter.SpecialAddressPresenter;

import java.util.List;

public class SpecialProvinceActivity extends BaseListNoRefreshActivity<SpecialAddressBean, SpecialAddressContract.View, SpecialAddressContract
        .Presenter> implements SpecialAddressContract.View {

    /**
     * Read from the intent in initData, used for the province search and forwarded under the same
     * keys to the city screen.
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
        tvHeadTitle.setText("特殊省份");
        Intent intent = getIntent();
        allPrintCode = intent.getStringExtra("all_print_code");
        commonCode = intent.getStringExtra("common_code");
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
        SpecialAddressBean provinceBean = data.get(position);
        // The extra keys must match the ones SpecialCityActivity reads: "all_print_code",
        // "common_code" and "province_bean".
        Intent intent = new Intent(context, SpecialCityActivity.class);
        intent.putExtra("all_print_code", allPrintCode);
        intent.putExtra("common_code", commonCode);
        // The row goes in as a Serializable extra, and SpecialCityActivity casts it back to
        // SpecialAddressBean.
        intent.putExtra("province_bean", provinceBean);
        startActivity(intent);
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new SpecialAddressAdapter(dataList);
    }

    @Override
    public void requestData() {
        // A null parent code, because provinces are the top level. The city screen passes the
        // chosen province's code instead.
        presenter.search(allPrintCode, commonCode, "province", null);
    }
}
