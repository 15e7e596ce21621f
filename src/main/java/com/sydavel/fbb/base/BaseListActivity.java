/*
 * Base activity for a paged list with pull-to-refresh. initView builds the RecyclerView and
 * adapter, shows the loading view and calls requestData. The refresh, load-more and retry
 * listeners adjust currentPage before calling requestData again. The presenter answers through
 * showData or onError; these use loadingMore to tell an appended page from a full reload and
 * switch StateLayout between content, empty and error views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

public abstract class BaseListActivity<T, V extends BaseListView<T>, P extends BasePresenter<V>> extends BaseActivity<V, P> implements BaseListView<T>{
    protected List<T> dataList;
    protected BaseQuickAdapter<T,BaseViewHolder> adapter;
    @BindView(R.id.rv) protected RecyclerView rv;
    @BindView(R.id.srl) protected SmartRefreshLayout srl;
    @BindView(R.id.state_layout) protected StateLayout stateLayout;

    protected final int firstPage=0;
    protected int currentPage=0;
    /**
     * -1 means no refresh has saved a page yet; onRefresh stores the page it leaves so that a
     * failed refresh can restore it.
     */
    protected int savedPage=-1;
    protected int pageSize=10;
    /**
     * True only between onLoadMore and the next showData or onError, and both of those reset it.
     */
    protected boolean loadingMore = false;

    @Override
    protected void initView() {
        // initRecycler runs before initData, so createAdapter receives dataList as it stands at
        // that moment, which is null unless it was set earlier.
        this.initRecycler();
        this.initData();
        stateLayout.showLoadingView();
       this.requestData();
        this.initListeners();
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
        savedPage = currentPage;
        currentPage = firstPage;
        this.requestData();
    }

    private void onLoadMore(RefreshLayout refreshLayout){
        loadingMore = true;
        // The page is advanced before the request, and onError steps it back: page 2 becomes 3,
        // then returns to 2 on failure.
        currentPage++;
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
            // An empty first page shows the empty view and disables load-more, so the footer
            // cannot ask for a next page.
            if (data == null || data.size() == 0){
                showEmpty();
                srl.setEnableLoadMore(false);
            } else {
                this.dataList = data;
                adapter.setNewData(dataList);
                stateLayout.showContentView();
                srl.setEnableLoadMore(true);
                srl.setNoMoreData(false);
                rv.scrollToPosition(0);
                // A first page smaller than pageSize already holds the whole list, so load-more is
                // marked finished at once.
                if (data.size() < pageSize){
                    finishLoadMoreWithNoMoreData(srl);
                }
            }
        }
        loadingMore = false;
    }


    @Override
    public void onError(int code, String message) {
        hideRefresh(srl,false);
        if (loadingMore){
            currentPage--;
            finishLoadMore(srl,false);
        } else {
            // While the layout still reports a pull refresh, the current list stays on screen and
            // only the toast reports the failure.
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

    public void showEmpty(){
        // Classes annotated with CuishouActivity get their own image and caption; all others use
        // the default empty view.
        if(getClass().isAnnotationPresent(CuishouActivity.class)){
          stateLayout.showEmptyView(R.drawable.img_default_cuishou,"暂无记录");
        } else {
            stateLayout.showEmptyView();
        }
    }

    public void refresh(){
        stateLayout.showLoadingView();
        currentPage = firstPage;
        this.requestData();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list;
    }

    protected abstract void initData();
    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(List<T> data);
    public abstract void requestData();


}
