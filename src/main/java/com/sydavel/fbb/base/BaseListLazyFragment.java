/*
 * Paged list fragment with pull-to-refresh whose first request waits for lazyLoad. initView,
 * called from onActivityCreated, only prepares data, the loading view, the adapter and the
 * listeners; lazyLoad calls requestData once the fragment is visible. Responses arrive in showData
 * or onError, which use loadingMore to separate appended pages from full reloads and to manage
 * StateLayout and the footer.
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
import com.sydavel.fbb.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

public abstract class BaseListLazyFragment<T, V extends BaseListView<T>, P extends BasePresenter<V>>
        extends BaseLazyLoadFragment<V, P> implements BaseListView<T>{
    protected List<T> dataList ;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;

    @BindView(R.id.rv) protected RecyclerView rv;
    @BindView(R.id.srl) protected SmartRefreshLayout srl;
    @BindView(R.id.state_layout) protected StateLayout stateLayout;

    protected final int firstPage = 0;
    protected int currentPage = 0;
    protected int pageSize = 10;
    protected boolean loadingMore = false;
    protected int savedPage = -1;

    @Override
    public void initView() {
        // initData runs before initRecycler here, so data set in initData reaches createAdapter.
        this.initData();
        stateLayout.showLoadingView();
        this.initRecycler();
        this.initListeners();
    }

    @Override
    protected void lazyLoad() {
        this.requestData();
    }

    protected void initListeners() {
        stateLayout.setOnRefreshClickListener(this::onRetryClick);
        srl.setOnRefreshListener(this::onRefresh);
        srl.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRetryClick(View view){
        currentPage = firstPage;
        this.requestData();
    }

    private void onRefresh(RefreshLayout refreshLayout){
        // savedPage remembers the page left by the refresh, so onError can put it back if the
        // refresh fails.
        savedPage = currentPage;
        currentPage = firstPage;
        this.requestData();
    }

    private void onLoadMore(RefreshLayout refreshLayout){
        loadingMore = true;
        // The page is incremented before the request: page 1 becomes 2, and onError steps it back
        // to 1 if that request fails.
        currentPage++;
        this.requestData();
    }

    protected void initRecycler() {
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = createAdapter(dataList);
        rv.setAdapter(adapter);
    }

    @Override
    public void showData(List<T> data) {
        hideRefresh(srl);
        if (loadingMore){
            if (data == null || data.size()==0){
                finishLoadMoreWithNoMoreData(srl);
            } else if (data.size() < pageSize){
                adapter.addData(data);
                finishLoadMoreWithNoMoreData(srl);
            } else {
                adapter.addData(data);
                finishLoadMore(srl);
            }
        } else {
            if (data == null || data.size() == 0){
                stateLayout.showEmptyView();
                // Disabling load-more keeps the footer from asking for the next page of an empty
                // list.
                srl.setEnableLoadMore(false);
            } else {
                this.dataList = data;
                adapter.setNewData(dataList);
                stateLayout.showContentView();
                srl.setEnableLoadMore(true);
                srl.setNoMoreData(false);
                rv.scrollToPosition(0);
                // A first page under pageSize already holds every item, so load-more ends straight
                // away.
                if (data.size() < pageSize){
                    finishLoadMoreWithNoMoreData(srl);
                }
            }
        }
        loadingMore = false;

    }

    @Override
    public void onError(int code, String message) {
        hideRefresh(srl, false);
        if (loadingMore){
            currentPage--;
            finishLoadMore(srl,false);
        } else {
            // While a pull refresh is still reported, the list stays and only the toast shows;
            // otherwise the error view replaces the list.
            if (srl.getState()!= RefreshState.Refreshing){
                stateLayout.showErroView(message);
                srl.setEnableLoadMore(false);
            }
            if (savedPage != -1){
                currentPage = savedPage;
            }
        }
        ToastUtils.show(message);
        loadingMore = false;
    }

    /**
     * Unlike a pull refresh, this shows the loading view and does not save the current page.
     */
    public void refresh(){
        stateLayout.showLoadingView();
        currentPage = firstPage;
        this.requestData();
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(List<T> data);

    public abstract void requestData();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    protected abstract void initData();
}
