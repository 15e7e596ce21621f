/*
 * Lists phone entries for one application under section headers and opens the phone dialer when an
 * entry is tapped. The application number comes in as the "applyNum" extra, is injected into
 * applicationNumber and is handed to the presenter by requestData. initData registers this
 * activity as the item click listener, and without that registration onItemClick is never reached.
 */
package com.sydavel.fbb.home.collection.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.UIUtils;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.PhoneInfoSection;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.PhoneInfoAdapter;
import com.sydavel.fbb.home.collection.contract.PhoneInfoContract;
import com.sydavel.fbb.home.collection.presenter.PhoneInfoPresenter;

import java.util.List;

@CuishouActivity
@Route(path = "/collection/phoneInfo")
public class PhoneInfoActivity extends BaseListNoRefreshActivity<PhoneInfoSection, PhoneInfoContract.View, PhoneInfoContract.Presenter> implements
        BaseQuickAdapter.OnItemClickListener, PhoneInfoContract.View {
    /**
     * Filled by the matching ARouter injector from the "applyNum" extra; it is null if the extra
     * was not supplied.
     */
    @Autowired(name = "applyNum")
    String applicationNumber;

    @Override
    protected PhoneInfoContract.Presenter createPresenter() {
        // Goes through initRecycler so a subclass can swap the presenter.
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("电话信息");
        adapter.setOnItemClickListener(this);
        // All four margins of rv are set to 0.
        UIUtils.setMargins(rv, 0, 0, 0, 0);
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        // The data argument is ignored; the adapter is created with a null list.
        return new PhoneInfoAdapter(null);
    }

    @Override
    public void requestData() {
        presenter.loadPhoneInfo(applicationNumber);
    }

    protected PhoneInfoContract.Presenter initRecycler() {
        return new PhoneInfoPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PhoneInfoSection mSection = (PhoneInfoSection) adapter.getData().get(position);
        // Header rows start no call, and a row whose t reports isEmpty() is skipped as well.
        if (mSection.isHeader) return;
        if (mSection.t.isEmpty()) return;
        // ACTION_DIAL opens the dialer with the "tel:" number already filled in but does not place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mSection.t.getPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
