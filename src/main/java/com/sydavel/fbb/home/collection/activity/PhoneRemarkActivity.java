/*
 * Shows the phone remarks recorded for one application. applyNum is injected from the launch
 * intent, and requestData passes it to the presenter. The results are displayed through a
 * PhoneRemarkAdapter that createAdapter builds.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.cuishou.PhoneRemarkBean;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.PhoneRemarkAdapter;
import com.sydavel.fbb.home.collection.contract.PhoneRemarkContract;
import com.sydavel.fbb.home.collection.presenter.PhoneRemarkPresenter;

import java.util.List;

@CuishouActivity
@Route(path = "/collection/phoneRemark")
public class PhoneRemarkActivity extends BaseListNoRefreshActivity<PhoneRemarkBean, PhoneRemarkContract.View, PhoneRemarkContract.Presenter> implements PhoneRemarkContract.View {
    @Autowired
    public String applyNum;

    @Override
    protected PhoneRemarkContract.Presenter createPresenter() {
        // Goes through initRecycler so a subclass can supply another presenter.
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("电话备注");
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        // Unlike InsuranceRecordActivity and PhoneInfoActivity, this adapter is built on the list
        // passed in rather than on null.
        return new PhoneRemarkAdapter(data);
    }

    @Override
    public void requestData() {
        presenter.loadPhoneRemarks(applyNum);
    }

    protected PhoneRemarkContract.Presenter initRecycler() {
        return new PhoneRemarkPresenter();
    }
}
