/*
 * Shows the loss records for one application as a list and opens a detail screen when a row is
 * tapped. The application number arrives as the "applyNum" extra and is injected into
 * applicationNumber. requestData hands it to the presenter. onItemClick forwards it to
 * InsuranceRecordDetailActivity together with the tapped record's loss id, so both screens work on
 * the same application.
 */
package com.sydavel.fbb.home.collection.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.InsuranceRecordBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.InsuranceRecordAdapter;
import com.sydavel.fbb.home.collection.contract.InsuranceRecordContract;
import com.sydavel.fbb.home.collection.presenter.InsuranceRecordPresenter;

import java.util.List;

@CuishouActivity
@Route(path = "/collection/insuranceRecord")
public class InsuranceRecordActivity extends BaseListNoRefreshActivity<InsuranceRecordBean, InsuranceRecordContract.View, InsuranceRecordContract.Presenter> implements
        BaseQuickAdapter.OnItemClickListener, InsuranceRecordContract.View {

    /**
     * Filled by the matching ARouter injector from the "applyNum" extra; it stays null if the
     * caller did not supply that extra.
     */
    @Autowired(name = "applyNum")
    String applicationNumber;

    @Override
    protected InsuranceRecordContract.Presenter createPresenter() {
        // Goes through initRecycler, so a subclass can supply a different presenter by overriding
        // that one method.
        return initRecycler();
    }

    protected InsuranceRecordContract.Presenter initRecycler() {
        return new InsuranceRecordPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("出险记录");
        adapter.setOnItemClickListener(this);
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        // The data argument is not used; the adapter is created with a null list.
        return new InsuranceRecordAdapter(null);
    }

    @Override
    public void requestData() {
        // Sends whatever applicationNumber holds, null included, so the injection must already
        // have run.
        presenter
                .loadInsuranceRecords(applicationNumber);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InsuranceRecordBean bean = (InsuranceRecordBean) adapter.getData().get(position);
        // A null entry in the adapter's data ends the click without opening an empty detail
        // screen.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(this, InsuranceRecordDetailActivity.class);
        // The keys "id" and "applyNum" are the ones InsuranceRecordDetailActivity.initData reads,
        // so a rename must be made on both sides.
        intent.putExtra("id", bean.getLossId());
        intent.putExtra("applyNum", applicationNumber);
        startActivity(intent);
    }
}
