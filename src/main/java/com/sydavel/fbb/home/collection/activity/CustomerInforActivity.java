/*
 * Lists customer information for one application and is opened through the
 * /collection/customerInfo route. The application number arrives through ARouter injection into
 * applyNum. It is the only argument requestData sends to the presenter, whose results
 * CustomerInforAdapter renders.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.cuishou.CustomerInforBean;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.CustomerInforAdapter;
import com.sydavel.fbb.home.collection.contract.CustomerInforContract;
import com.sydavel.fbb.home.collection.presenter.CustomerInforPresenter;

import java.util.List;

@CuishouActivity
@Route(path = "/collection/customerInfo")
public class CustomerInforActivity extends BaseListNoRefreshActivity<CustomerInforBean, CustomerInforContract.View, CustomerInforContract.Presenter> implements CustomerInforContract.View {
    /**
     * Must stay public and non-final because the generated injector class assigns it directly.
     */
    @Autowired
    public String applyNum;

    @Override
    protected void initData() {
        tvHeadTitle.setText("客户信息");
    }

    @Override
    public BaseQuickAdapter createAdapter(List datas) {
        return new CustomerInforAdapter(datas);
    }

    @Override
    public void requestData() {
        // If the extra was missing, a null applyNum is passed on as it is.
        presenter.loadCustomerInfor(applyNum);
    }

    @Override
    protected CustomerInforContract.Presenter createPresenter() {
        return initRecycler();
    }

    protected CustomerInforContract.Presenter initRecycler() {
        return new CustomerInforPresenter();
    }

}
