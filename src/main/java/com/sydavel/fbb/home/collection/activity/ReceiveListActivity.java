/*
 * Paged list of received payments for one application. initData reads the "apply_num" extra. Each
 * requestData call passes that value to the presenter with the currentPage and pageSize held by
 * BaseListActivity.
 */
package com.sydavel.fbb.home.collection.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.bean.cuishou.ReceiveListBean;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.ReceiveListAdapter;
import com.sydavel.fbb.home.collection.contract.ReceiveListContract;
import com.sydavel.fbb.home.collection.presenter.ReceiveListPresenter;

import java.util.List;

@CuishouActivity
public class ReceiveListActivity extends BaseListActivity<ReceiveListBean, ReceiveListContract.View, ReceiveListContract.Presenter> implements ReceiveListContract.View {

    private String applyNum;

    @Override
    protected ReceiveListContract.Presenter createPresenter() {
        // Goes through initRecycler so a subclass can supply another presenter.
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("收款明细");
        // The key is "apply_num", the same one ReceiveDetailActivity reads.
        applyNum = getIntent().getStringExtra("apply_num");
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        // The adapter is built on the list passed in rather than on null.
        return new ReceiveListAdapter(data);
    }

    @Override
    public void requestData() {
        // requestData relies on initData having stored applyNum first; before that it sends null.
        presenter.loadReceiveList(applyNum, currentPage, pageSize);
    }

    protected ReceiveListContract.Presenter initRecycler() {
        return new ReceiveListPresenter();
    }

}
