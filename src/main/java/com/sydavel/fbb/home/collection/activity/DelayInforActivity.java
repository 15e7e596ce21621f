/*
 * Lists overdue details for one application and is reached through the /collection/delayInfo
 * route. ARouter injection sets applyNum from the "applyNum" extra, such as the one
 * DelayCustomerInforActivity attaches when routing. requestData sends it to the presenter, whose
 * results DelayInforAdapter shows.
 */
package com.sydavel.fbb.home.collection.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListNoRefreshActivity;
import com.sydavel.fbb.bean.cuishou.DelayInforBean;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.DelayInforAdapter;
import com.sydavel.fbb.home.collection.contract.DelayInforContract;
import com.sydavel.fbb.home.collection.presenter.DelayInforPresenter;

import java.util.List;

@CuishouActivity
@Route(path = "/collection/delayInfo")
public class DelayInforActivity extends BaseListNoRefreshActivity<DelayInforBean, DelayInforContract.View, DelayInforContract.Presenter> implements DelayInforContract.View {
    /**
     * Public so the generated injector can assign it; it is read only when requestData runs.
     */
    @Autowired
    public String applyNum;

    @Override
    protected void initData() {
        tvHeadTitle.setText("逾期信息");
    }

    @Override
    public BaseQuickAdapter createAdapter(List datas) {
        return new DelayInforAdapter(datas);
    }

    @Override
    public void requestData() {
        presenter.loadDelayInfor(applyNum);
    }

    protected DelayInforContract.Presenter initRecycler() {
        return new DelayInforPresenter();
    }

    @Override
    protected DelayInforContract.Presenter createPresenter() {
        return initRecycler();
    }

}
