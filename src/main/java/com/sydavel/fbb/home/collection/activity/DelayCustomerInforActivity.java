/*
 * Shows the overdue-customer menu for an application and forwards the user to the page each item
 * names. initData reads the application number from the "appliyNum" extra, which
 * DelaySearchActivity writes under that same spelling; the list itself is loaded without it.
 * Tapping an item routes through ARouter to the item's menu URL. The number is passed on as
 * "applyNum", the key the routed activities read into their @Autowired field.
 */
package com.sydavel.fbb.home.collection.activity;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.DelayCustomerInforBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.DelayCustomerInforAdapter;
import com.sydavel.fbb.home.collection.contract.DelayCustomerInforContract;
import com.sydavel.fbb.home.collection.presenter.DelayCustomerInforPresenter;

import java.util.List;

/**
 * 逾期客户信息
 */
@CuishouActivity
public class DelayCustomerInforActivity extends BaseListNoRefreshActivity<DelayCustomerInforBean, DelayCustomerInforContract.View, DelayCustomerInforContract.Presenter> implements DelayCustomerInforContract.View {
    private String appNum;

    @Override
    protected DelayCustomerInforContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("逾期客户信息");
        // This key's spelling must match the sender's putExtra call, or appNum stays null.
        appNum = getIntent().getStringExtra("appliyNum");
    }

    @Override
    public BaseQuickAdapter createAdapter(List datas) {
        return new DelayCustomerInforAdapter(datas);
    }

    @Override
    public void requestData() {
        presenter.loadDelayCustomerInfor();
    }

    protected DelayCustomerInforContract.Presenter initRecycler() {
        return new DelayCustomerInforPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int pos) {
        DelayCustomerInforBean bean = dataList.get(pos);
        ARouter.getInstance().build(Uri.parse(bean.getMenuUrl()))
                .withString("applyNum", appNum)
                .navigation();
    }
}
