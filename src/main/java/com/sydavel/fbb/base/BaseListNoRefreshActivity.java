/*
 * Base activity for a single-page list without pull refresh or paging. initView creates the
 * adapter, runs initData, shows the loading view and calls requestData. The presenter replies
 * through showData or onError, and the error view's retry button calls requestData again.
 */
package com.sydavel.fbb.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

public abstract class BaseListNoRefreshActivity<T, V extends BaseListView<T>, P extends BasePresenter<V>> extends BaseActivity<V, P> implements BaseListView<T>{
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    protected List<T> dataList ;
    @BindView(R.id.rv) protected RecyclerView rv;
    @BindView(R.id.state_layout) protected StateLayout stateLayout;

    @Override
    protected void initView() {
        this.initRecycler();
        this.initData();
        stateLayout.showLoadingView();
        requestData();
        this.initListeners();
    }

    protected void initListeners() {
        stateLayout.setOnRefreshClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view){
        this.requestData();
    }

    private void initRecycler() {
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter(dataList);
        rv.setAdapter(adapter);
    }

    @Override
    public void showData(List<T> data) {
        // Each call replaces the whole list; the adapter receives the data even when it is null or
        // empty, before the empty view shows.
        this.dataList = data;
        adapter.setNewData(dataList);
        if (data == null || data.size() == 0){
            showEmpty();
        } else {
             stateLayout.showContentView();
        }
    }


    @Override
    public void onError(int code, String message) {
        ToastUtils.show(message);
        // Both a toast and the error view carry the message, and the error view stays until a
        // retry's showData replaces it.
        stateLayout.showErroView(message);
    }

    public void showEmpty(){
        // Classes annotated with CuishouActivity get their own image and caption in the empty
        // view.
        if(getClass().isAnnotationPresent(CuishouActivity.class)){
            stateLayout.showEmptyView(R.drawable.img_default_cuishou,"暂无记录");
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_norefresh;
    }

    protected abstract void initData();
    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(List<T> data);
    public abstract void requestData();

}
